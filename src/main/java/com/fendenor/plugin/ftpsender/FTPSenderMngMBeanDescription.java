/*
 * Returns fixed descriptions for the FTP Sender management bean, its constructor and its
 * parameters. For attributes it prefers the inherited text and uses its own four entries only when
 * that text is empty.
 */
package com.fendenor.plugin.ftpsender;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

public class FTPSenderMngMBeanDescription extends ListenerPLUGINMBeanDescription {

	public String getMBeanDescription() {
        return "FTP Sender Configurator MBean.";
    }

    public String getConstructorDescription( Constructor constructor ) {
    	return "Manage FTP Sender configuration";
	}
	
	/**
	 * Returns the same name for every index, regardless of the constructor given.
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
		if (attrDesc.equals(""))
		{
			// This generic text remains for any name outside the four matched below.
			attrDesc = "Attribute unspecified for FTP Sender";
	    	if (attribute.equals("Outgoing_Dir")) {
	    		attrDesc = "The outgoing directory";
	    	}	    		
		    else if (attribute.equals("Destination_Host")) {
	    		attrDesc = "The host name";
	    	}	    		
		    else if (attribute.equals("Destination_Port")) {
	    		attrDesc = "The port number";
	    	}	    		
		    else if (attribute.equals("File_Encoding")) {
	    		attrDesc = "The file encoding type";
	    	}	    		
		}
		return attrDesc;
	}

}
//End of File
