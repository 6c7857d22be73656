package com.fendenor.tocf.tcs.config;

import java.util.HashMap;

/**
 * 
 * This interface lists every methods implemented in the FormatterPlugin class.
 * These methods lets the plugin developer extend them the ones to suit the
 * needs. If the management class implements all the following method, the plugin 
 * does not necessarily need a management class. 
 * 
 */
public interface FormatterPluginMBean extends CfgAbstractFormatterMBean
{
    /**
     * This method return the plugin id value.
     * <pre>
     * @return String The plugin Id Value
     * </pre>
     */
    String getPluginType();

    /**
     * This method returns the additional parameters of the formatter in a HashMap.
     * <pre>
     * @return HashMap return the XML Element parameter
     * </pre>
     */
    HashMap selfDescribe();
    
    /**
     * This method returns the additional parameters of the formatter in a HashMap.
     * <pre>
     * @param bYes return the parameters if true
     * @return HashMap return the XML Element parameter
     * </pre>
     */
    HashMap selfDescribe(boolean bYes);

    /**
     * This method update a parameter value from the management console.
     *
     * <pre>
     * @param paramName Parameter name.
     * @param paramValue Parameter value.
     * </pre>
     * 
     * @return true for success otherwise return false and send an exception message
     */
    boolean updateParam(String paramName, String paramValue) throws Exception;

    /**
     * This method resets the MBean and saves it.
     * 
     * @exception Exception Cannot reset the MBean
     */
    void resetAndSave() throws Exception;

}
