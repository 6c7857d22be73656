/*
 * Supplies fixed descriptive text for the batch file listener manager MBean. Constructor and
 * parameter queries return the same text for every constructor and index. Attribute descriptions
 * come from the superclass first; only when it returns an empty string does this class choose one
 * of its own by attribute name.
 */
package com.fendenor.plugin.batchfilelistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * BatchFileListener manager MBean description
 */
public class BatchFileListenerMngMBeanDescription extends ListenerPLUGINMBeanDescription {

    public BatchFileListenerMngMBeanDescription() {
    }

    @Override
    public String getMBeanDescription() {
        return("BatchFileListener Configurator MBean.");
    }

    @Override
    public String getConstructorDescription(Constructor p_Constructor) {
        return("BatchFileListener configuration");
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
        
        // Names must match exactly and case-sensitively, as in "Dir_In" for getDir_In/setDir_In.
        // An unlisted name such as "dir_in" gets the generic text.
        if( l_Descript.equals("") ) {
            l_Descript="Attribute unspecified for BatchFileListener";
            // The Max_Process text says that 0 means no check, and 0 is also what getMax_Process
            // returns when nothing is stored.
            if( p_AttName.equals("Dir_In") ) l_Descript="The input directory";
            else if( p_AttName.equals("Dir_Out") ) l_Descript="The output directory";
            else if( p_AttName.equals("Dir_Err") ) l_Descript="The error directory";
            else if( p_AttName.equals("Max_Process") ) l_Descript="The maximum differential between processed files and files to process (0=no check)";
            else if( p_AttName.equals("Extension_ToProcess") ) l_Descript="The \"file to process\" extension";
            else if( p_AttName.equals("Extension_Processed") ) l_Descript="The \"file processed\" extension";
            else if( p_AttName.equals("Extension_Index") ) l_Descript="The \"index file\" extension";
            else if( p_AttName.equals("Extension_Error") ) l_Descript="The \"error file\" extension";
            else if( p_AttName.equals("Extension_Response") ) l_Descript="The \"response file\" extension";
            else if( p_AttName.equals("Request_Separator") ) l_Descript="The request separator (special separators = crlf, cr, lf, tab)";
            else if( p_AttName.equals("Delete_Source") ) l_Descript="Delete the source file and index file after completion";
            else if( p_AttName.equals("OverrideIp") ) l_Descript="Ip address to override this one";
        }
        // Whenever the superclass text was non-empty, it is returned unchanged, so the entries
        // above only fill gaps.
        return l_Descript;
    }
}
