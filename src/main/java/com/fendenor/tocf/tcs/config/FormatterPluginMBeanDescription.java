/*
 * Returns fixed description texts for the formatter plugin MBean through the MX4J description
 * adapter: one text for the MBean, one for every constructor, the name "type" and one text for
 * every constructor parameter whatever its index, and a text per known attribute.
 */
package com.fendenor.tocf.tcs.config;

import java.lang.reflect.Constructor;

import mx4j.MBeanDescriptionAdapter;

/**
 * This class provide a description for <code>FormatterPluginMBean</code>
 * 
 */
public class FormatterPluginMBeanDescription extends MBeanDescriptionAdapter
{
    public String getMBeanDescription()
    {
        return "Formatter Configurator MBean.";
    }

    public String getConstructorDescription(Constructor constructor)
    {
        return "Manage formatters configuration";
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

        // Attribute names match case-insensitively, so "PluginType" and "plugintype" both get the
        // plugin type text; any other name gets an empty string.
        if (s.equalsIgnoreCase("id"))
            sDesc = "The formatter ID";
        else if (s.equalsIgnoreCase("type"))
            sDesc = "The formatter type";
        else if (s.equalsIgnoreCase("plugintype"))
            sDesc = "The plugin type";

        return sDesc;
    }

}
