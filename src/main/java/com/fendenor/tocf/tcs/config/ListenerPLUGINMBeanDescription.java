/*
 * Returns fixed description texts for the listener plugin MBean through the MX4J description
 * adapter: one text for the MBean, one for every constructor, the name "type" and one text for
 * every constructor parameter regardless of its index, and a text for each known listener
 * attribute.
 */
package com.fendenor.tocf.tcs.config;

import java.lang.reflect.Constructor;

import mx4j.MBeanDescriptionAdapter;

/**
 * This class provide a description for <code>ListenerPLUGINMBean</code>
 * 
 */
public class ListenerPLUGINMBeanDescription extends MBeanDescriptionAdapter
{
    public String getMBeanDescription()
    {
        return "Listener Configurator MBean.";
    }

    public String getConstructorDescription(Constructor constructor)
    {
        return "Manage listeners configuration";
    }

    public String getConstructorParameterName(Constructor constructor, int i)
    {
        return "type";
    }

    public String getConstructorParameterDescription(Constructor constructor, int i)
    {
        return "No Parameter for TCS";
    }

    public String getAttributeDescription(String s)
    {
        String sDesc = "";

        // Attribute names match case-insensitively and without separators, so "RequestFormatter"
        // matches but "REQUEST_FORMATTER" does not; any unmatched name gets an empty string.
        if (s.equalsIgnoreCase("id"))
            sDesc = "The listener ID";
        else if (s.equalsIgnoreCase("type"))
            sDesc = "The listener type";
        else if (s.equalsIgnoreCase("active"))
            sDesc = "Enable or disable the listener";
        else if (s.equalsIgnoreCase("plugintype"))
            sDesc = "The plugin type";
        else if (s.equalsIgnoreCase("adapterid"))
            sDesc = "The adapter ID connected to this listener";
        else if (s.equalsIgnoreCase("requestformatter"))
            sDesc = "The request formatter list";
        else if (s.equalsIgnoreCase("responseformatter"))
            sDesc = "The response formatter list";

        return sDesc;
    }

}
