/*
 * Supplies the descriptive texts for the FTP sender listener management bean. The bean, its
 * constructor and each parameter get constant strings. Per-attribute texts are used only when the
 * inherited description comes back empty.
 */
package com.fendenor.plugin.ftpsenderlistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

public class FTPSenderListenerMngMBeanDescription extends ListenerPLUGINMBeanDescription {

	public String getMBeanDescription() {
        return "FTPSenderListener Configurator MBean.";
    }

    public String getConstructorDescription( Constructor constructor ) {
    	return "FTPSenderListener configuration";
	}
	
	/**
	 * Every parameter index gets the name "type", whatever constructor is passed.
	 */
	public String getConstructorParameterName( Constructor constructor, int paramIndex ) {
		String paramName = "type";
		return paramName;
	}

	public String getConstructorParameterDescription( Constructor constructor, int paramIndex ) {
		return "No Parameter for TCS";
	}

	public String getAttributeDescription(String attribute) {
		
		String attrDesc = super.getAttributeDescription(attribute);
		// An attribute the base class already describes keeps that text; only an empty result
		// reaches the local table below.
		if (attrDesc.equals(""))
		{
			// This is the default for names that match none of the eleven branches; matching is
			// exact and case-sensitive.
			attrDesc = "Attribute unspecified for FTPSenderListener";
	    	if (attribute.equals("Source_Dir")) {
	    		attrDesc = "The source directory";
	    	}
	    	else if (attribute.equals("Target_Dir")) {
	    		attrDesc = "The target directory";
	    	}
	    	else if (attribute.equals("Source_Ext")) {
	    		attrDesc = "The extension of the source file to transfer (empty=all)";
	    	}
	    	else if (attribute.equals("Target_Ext")) {
	    		attrDesc = "The extension of the transferred file (empty=no changes)";
	    	}
	    	else if (attribute.equals("Rename_Ext")) {
	    		attrDesc = "The extension of the source file after being transfered";
	    	}
	    	else if (attribute.equals("Hostname")) {
	    		attrDesc = "The hostname or ip address to connect";
	    	}	    		
		    else if (attribute.equals("FTP_User")) {
	    		attrDesc = "The FTP user name to use (default=anonymous)";
	    	}	    		
		    else if (attribute.equals("FTP_Password")) {
	    		attrDesc = "The FTP password to use";
	    	}	    		
		    else if (attribute.equals("FTP_Port")) {
	    		attrDesc = "The FTP port to use (default=21)";
	    	}	    		
		    else if (attribute.equals("FTP_Encoding")) {
	    		// This attribute is served by getFTP_Encoding, which reads the FILE_ENCODING key.
	    		attrDesc = "The FTP transfer type (ascii or binary)";
	    	}	    		
		    else if (attribute.equals("Delete_Source")) {
	    		attrDesc = "Delete the source file after the transfer if set to true";
	    	}	    		
		}
		return attrDesc;
	}

}
//End of File
