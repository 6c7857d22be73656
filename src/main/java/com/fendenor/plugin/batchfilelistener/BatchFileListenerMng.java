/*
 * Exposes the batch file listener's settings as MBean attributes, each stored as a string
 * parameter in the superclass under an upper-case key such as DIR_IN. Getters read through
 * retrieveParam and fall back when it returns null: "" for directories and the separator, 0 for
 * the process limit, false for source deletion, null for the override IP and the DEF_EXT_
 * constants for the extensions. Setters turn the value into a string and write it with
 * updateParam.
 */
package com.fendenor.plugin.batchfilelistener;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * BatchFileListener manager, defining an interface for manager MBean
 * for the batch file listener
 */
public class BatchFileListenerMng extends ListenerPLUGIN implements BatchFileListenerMngMBean {

    /**
     * These are the fallbacks returned by the extension getters when no parameter is stored; this
     * class never writes them as parameters.
     */
    private static final String DEF_EXT_TPR = "tpr"; //to process
    private static final String DEF_EXT_PRO = "pro"; //processed
    private static final String DEF_EXT_IDX = "idx"; //index
    private static final String DEF_EXT_RES = "rsp"; //response
    private static final String DEF_EXT_ERR = "err"; //error

    /**
     * Construction of the component 
     */
    public BatchFileListenerMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
        // The bMngClass argument is not used; the superclass always receives true.
        super(xml, id, pi, true);
    }

    /**
     * Calls retrieveParam twice, once to test for null and once for the value. An unset directory
     * comes back as "" rather than null.
     */
    public String getDir_In() {
        if ( super.retrieveParam("DIR_IN") != null )
            return( super.retrieveParam("DIR_IN") );
        else
            return( "" );
    }

    public String getDir_Out() {
        if( super.retrieveParam("DIR_OUT") != null )
            return( super.retrieveParam("DIR_OUT") );
        else
            return( "" );
    }

    public String getDir_Err() {
        if( super.retrieveParam("DIR_ERR") != null )
            return( super.retrieveParam("DIR_ERR") );
        else
            return( "" );
    }

    /**
     * A stored value that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException to the caller. An unset value gives 0, which the attribute description
     * treats as no check.
     */
    public int getMax_Process() {
        if( super.retrieveParam("MAX_PROCESS") != null )
            return( Integer.parseInt(super.retrieveParam("MAX_PROCESS")) );
        else
            return( 0 );
    }

    /**
     * Example: with no EXTENSION_TOPROCESS stored this returns "tpr". Any non-null stored value is
     * returned as is instead.
     */
    public String getExtension_ToProcess() {
        if( super.retrieveParam("EXTENSION_TOPROCESS") != null )
            return( super.retrieveParam("EXTENSION_TOPROCESS") );
        else
            return( DEF_EXT_TPR );
    }

    public String getExtension_Processed() {
        if( super.retrieveParam("EXTENSION_PROCESSED") != null )
            return( super.retrieveParam("EXTENSION_PROCESSED") );
        else
            return( DEF_EXT_PRO );
    }

    public String getExtension_Index() {
        if( super.retrieveParam("EXTENSION_INDEX") != null )
            return( super.retrieveParam("EXTENSION_INDEX") );
        else
            return( DEF_EXT_IDX );
    }

    public String getExtension_Error() {
        if( super.retrieveParam("EXTENSION_ERROR") != null )
            return( super.retrieveParam("EXTENSION_ERROR") );
        else
            return( DEF_EXT_ERR );
    }

    public String getExtension_Response() {
        if( super.retrieveParam("EXTENSION_RESPONSE") != null )
            return( super.retrieveParam("EXTENSION_RESPONSE") );
        else
            return( DEF_EXT_RES );
    }

    public String getRequest_Separator() {
        if( super.retrieveParam("REQ_SEPARATOR") != null )
            return( super.retrieveParam("REQ_SEPARATOR") );
        else
            return( "" );
    }

    /**
     * Like every setter here, an exception from updateParam is only printed, so the caller cannot
     * tell whether the value was stored.
     */
    public void setDir_In(String p_Value) {
        try { super.updateParam("DIR_IN", p_Value); }
        catch( Exception e ) { e.printStackTrace(); }
    }

    public void setDir_Out(String p_Value) {
        try { super.updateParam("DIR_OUT", p_Value); }
        catch( Exception e ) { e.printStackTrace(); }
    }

    public void setDir_Err(String p_Value) {
        try { super.updateParam("DIR_ERR", p_Value); }
        catch( Exception e ) { e.printStackTrace(); }
    }

    /**
     * The int is stored in decimal form; for example, 25 becomes "25", which getMax_Process parses
     * back.
     */
    public void setMax_Process(int p_Value) {
        try { super.updateParam("MAX_PROCESS", Integer.toString(p_Value)); }
        catch( Exception e ) { e.printStackTrace(); }
    }

    public void setExtension_ToProcess(String p_Value) {
        try { super.updateParam("EXTENSION_TOPROCESS", p_Value); }
        catch( Exception e ) { e.printStackTrace(); }
    }
    public void setExtension_Processed(String p_Value) {
        try { super.updateParam("EXTENSION_PROCESSED", p_Value); }
        catch( Exception e ) { e.printStackTrace(); }
    }
    public void setExtension_Index(String p_Value) {
        try { super.updateParam("EXTENSION_INDEX", p_Value); }
        catch( Exception e ) { e.printStackTrace(); }
    }
    public void setExtension_Error(String p_Value) {
        try { super.updateParam("EXTENSION_ERROR", p_Value); }
        catch( Exception e ) { e.printStackTrace(); }
    }

    public void setExtension_Response(String p_Value) {
        try { super.updateParam("EXTENSION_RESPONSE", p_Value); }
        catch( Exception e ) { e.printStackTrace(); }
    }
    
    public void setRequest_Separator(String p_Value) {
        try { super.updateParam("REQ_SEPARATOR", p_Value); }
        catch( Exception e ) { e.printStackTrace(); }
    }

    /**
     * Only a stored "true" in any letter case yields true. Other text, such as "yes" or "1", and
     * an unset value all yield false.
     */
    public boolean getDelete_Source() {
        if( super.retrieveParam("DELETE_SOURCE") != null ) {
            return( super.retrieveParam("DELETE_SOURCE").equalsIgnoreCase("true") );
        } else {
            return( false );
        }
    }

    public void setDelete_Source(boolean p_Value) {
        try {
            // Writes upper-case "TRUE" or "FALSE"; the getter compares ignoring case, so both read
            // back correctly.
            if( p_Value ) super.updateParam("DELETE_SOURCE", "TRUE");
            else super.updateParam("DELETE_SOURCE", "FALSE");
        } catch( Exception e ) { e.printStackTrace(); }
    }

    /**
     * Unlike the other string getters, an unset value gives null rather than "", so callers must
     * check for null.
     */
    public String getOverrideIp() {
        if( super.retrieveParam("OVERRIDE_IP") != null ) {
            return( super.retrieveParam("OVERRIDE_IP"));
        }
        return null;
    }

    public void setOverrideIp(String p_ip) {
        try { super.updateParam("OVERRIDE_IP", p_ip); }
        catch( Exception e ) { e.printStackTrace(); }
    }
}
