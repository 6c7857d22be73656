/*
 * Declares the Directory and Pattern attributes as get/set pairs; the description class matches
 * these same attribute names.
 */
package com.fendenor.plugin.filewriteradapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBean;

public interface FileWriterAdapterMngMBean extends AdapterPluginMBean {
    /*
     * Attribute Management Methods
     */
    public String getDirectory();

    public String getPattern();

    public void setDirectory(String dir);

    public void setPattern(String pattern);
}

// End of File
