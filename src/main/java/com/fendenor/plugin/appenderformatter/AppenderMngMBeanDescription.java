/*
 * Supplies fixed descriptive text for the appender manager MBean. Every constructor and parameter
 * index gets the same text. Attribute descriptions come from the superclass, and local text is
 * used only when the superclass returns an empty string.
 */
package com.fendenor.plugin.appenderformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * Appender manager MBean description
 */
public class AppenderMngMBeanDescription extends FormatterPluginMBeanDescription {

    public AppenderMngMBeanDescription() {
    }

    @Override
    public String getMBeanDescription() {
        return("Appender Configurator MBean.");
    }

    @Override
    public String getConstructorDescription(Constructor p_Constructor) {
        return("Manage Appender configuration");
    }

    @Override
    public String getConstructorParameterName(Constructor p_Constructor, int p_Index) {
        return("type");
    }

    @Override
    public String getConstructorParameterDescription(Constructor p_Constructor, int p_Index) {
        return("No Parameter for TCS");
    }

    /**
     * get the description of the passed attribute
     */
    @Override
    public String getAttributeDescription(String p_AttName) {
        String l_Descript=super.getAttributeDescription(p_AttName);
        
        // Only an empty superclass description is replaced. "Prefix" and "Suffix" match the
        // getPrefix/setPrefix and getSuffix/setSuffix pairs, and any other name gets the generic
        // text.
        if( l_Descript.equals("") ) {
            l_Descript="Attribute unspecified for Appender";
            if( p_AttName.equals("Prefix") ) l_Descript="The appender prefix";
            else if( p_AttName.equals("Suffix") ) l_Descript="The appender suffix";
        }
        return l_Descript;
    }
}
