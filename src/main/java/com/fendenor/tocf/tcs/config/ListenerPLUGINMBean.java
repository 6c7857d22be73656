package com.fendenor.tocf.tcs.config;

import java.util.HashMap;

/**
 * 
 * This interface lists every methods implemented in the ListenerPLUGIN class.
 * These methods lets the plugin developer extend them the ones to suit the
 * needs. If the management class implements all the following method, the plugin 
 * does not necessarily need a management class. 
 * 
 */

public interface ListenerPLUGINMBean extends CfgAbstractListenerMBean
{
    /**
     * This method return the plugin id value.
     * @return String The plugin Id Value
     */
    String getPluginType();

    /**
     * This method returns the additional parameters of the listener in a HashMap.
     * @return HashMap return the XML Element parameter
     */
    HashMap selfDescribe();

    /**
     * This method returns the additional parameters of the listener in a HashMap.
     * @param bYes return the parameters if true
     * @return HashMap return the XML Element parameter
     */
    HashMap selfDescribe(boolean bYes);
    
    /**
     * This method update a parameter value from the management console.
     * @param sParamName Parameter name.
     * @param requestValue Parameter value.
     * @return true for success otherwise return false and send an exception message
     */
    boolean updateParam(String sParamName, String requestValue) throws Exception;

}
