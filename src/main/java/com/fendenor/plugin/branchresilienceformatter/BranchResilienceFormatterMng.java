/*
 * Exposes two string settings of a formatter plugin, a separator and a file name, through getters
 * and setters that read and write the SEPARATOR and FILE_NAME parameters held by the
 * FormatterPlugin base class. Nothing is cached here: each getter looks its parameter up on every
 * call, and each setter writes straight through and prints any exception instead of passing it to
 * the caller.
 */
package com.fendenor.plugin.branchresilienceformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class BranchResilienceFormatterMng extends FormatterPlugin implements BranchResilienceFormatterMngMBean {

    int Port = 0;

    public BranchResilienceFormatterMng(XMLElement xml, String id,
                                        Plugin pi, boolean bMngClass) {
        super(xml, id, pi, true);
    }

    /**
     * An absent parameter yields an empty string rather than null; the file name getter does the
     * same.
     */
    public String getSeparator() {
        if (super.retrieveParam("SEPARATOR") != null) {
            return super.retrieveParam("SEPARATOR");
        }
        return "";
    }

    public String getFileName() {
        if (super.retrieveParam("FILE_NAME") != null) {
            return super.retrieveParam("FILE_NAME");
        }
        return "";
    }

    public void setSeparator(String Separator) {
        try {
            super.updateParam("SEPARATOR", Separator);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFileName(String FileName) {
        try {
            super.updateParam("FILE_NAME", FileName);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
