package com.fendenor.plugin.filewriteradapter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.AdapterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * Exposes the DIRECTORY and PATTERN parameters as the JMX attributes Directory and Pattern.
 * Renaming a getter or setter renames the attribute that the description class matches on.
 */
public class FileWriterAdapterMng extends AdapterPlugin implements
        FileWriterAdapterMngMBean {

    /*
     * Default pattern, used when no PATTERN parameter is set.
     */
    private static final String DEF_PATTERN = "${time}";

    /*
     * Passes the configuration element, id and plugin to the base
     * class; the base class flag is always set to true
     */
    public FileWriterAdapterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
        super(xml, id, pi, true);
    }

    /*
     * Retrieves the directory parameter
     * If the parameter is not set, returns an empty string
     * 
     * @return the configured directory.
     */
    public String getDirectory() {
        if (super.retrieveParam("DIRECTORY") != null) {
        	return super.retrieveParam("DIRECTORY");
        } else {
            return "";
        }
    }

    /*
     * Retrieves the pattern parameter
     * If the parameter is not set, returns the default pattern ${time}
     * 
     * @return the configured pattern or the default one.
     */
    public String getPattern() {
    	// get the parameter for the Pattern
    	if (super.retrieveParam("PATTERN") != null) {
        	return super.retrieveParam("PATTERN");
        } else {
        	return DEF_PATTERN;
        }
    }
    
    /*
     * Sets the directory parameter.
     * 
     * @param dir 	the directory
     */
    public void setDirectory(String dir) {
        try {
            // A failed update is only printed. The setter still returns normally, so callers
            // cannot tell that the directory was not stored.
            super.updateParam("DIRECTORY", dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Sets the pattern parameter
     * 
     * @param pattern 	the pattern
     */
    public void setPattern(String pattern) {
        try {
            // As in setDirectory, an exception here is printed and swallowed.
            super.updateParam("PATTERN", pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
