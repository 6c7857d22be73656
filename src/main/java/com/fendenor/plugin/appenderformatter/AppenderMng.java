package com.fendenor.plugin.appenderformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * Appender manager, defining an interface for manager MBean
 * for the appender
 */
public class AppenderMng extends FormatterPlugin implements AppenderMngMBean {

    /**
     * Reading a parameter returns "" rather than null when it is not configured, so JMX clients
     * never see null.
     */
    int Port = 0;

    /**
     * Construction of the component
     * @param xml XML configuration for the component
     * @param id id of the component
     * @param pi plugin of the component
     * @param bMngClass ignored, the superclass always receives true
     */
    public AppenderMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
        super(xml, id, pi, true);
    }

    /**
     * get the prefix (empty if not initialized)
     */
    public String getPrefix() {
        if( super.retrieveParam("PREFIX") != null ) {
            return super.retrieveParam("PREFIX");
        } else {
            return("");
        }
    }

    /**
     * get the suffix (empty if not initialized)
     */
    public String getSuffix() {
        if( super.retrieveParam("SUFFIX") != null ) {
            return super.retrieveParam("SUFFIX");
        } else {
            return("");
        }
    }

    /**
     * set the prefix
     */
    public void setPrefix(String p_Value) {
        // A failed update is only printed; the caller and the JMX client get no error back.
        try {
            super.updateParam("PREFIX", p_Value);
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * set the suffix
     */
    public void setSuffix(String p_Value) {
        try {
            super.updateParam("SUFFIX", p_Value);
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }
}
