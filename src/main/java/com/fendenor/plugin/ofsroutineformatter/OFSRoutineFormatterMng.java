/*
 * Exposes four string settings of an OFS routine formatter plugin (routine, login, password and
 * comma replacement) as management attributes. They are read from and written to the inherited
 * parameter store under upper-case keys. Each getter turns an absent parameter into an empty
 * string, and each setter writes the new value back with updateParam.
 */
package com.fendenor.plugin.ofsroutineformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class OFSRoutineFormatterMng extends FormatterPlugin implements OFSRoutineFormatterMngMBean {

    public OFSRoutineFormatterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
        // The bMngClass argument is ignored; the parent always receives true.
        super(xml, id, pi, true);
    }

    public String  getT24_Routine() {
        // retrieveParam is called twice, once to test for null and once to return the value, so a
        // missing key yields "" rather than null.
        if (super.retrieveParam("T24_ROUTINE")!=null)
            return super.retrieveParam("T24_ROUTINE");
        return "";
    }

    public String getT24_Login() {
        if (super.retrieveParam("T24_LOGIN")!=null)
            return super.retrieveParam("T24_LOGIN");
        return "";
    }

    public String getT24_Password() {
        if (super.retrieveParam("T24_PASSWORD")!=null)
           return super.retrieveParam("T24_PASSWORD");
        return "";
    }

    public String getComma_Replacement() {
        if (super.retrieveParam("COMMA_REPLACEMENT")!=null)
           return super.retrieveParam("COMMA_REPLACEMENT");
        return "";
    }

    public void setT24_Routine(String s) {
        try {
            // Any exception from updateParam is printed and swallowed, so a failed update is not
            // reported to the caller of this setter.
            super.updateParam("T24_ROUTINE", s);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setT24_Login(String s) {
        try {
            super.updateParam("T24_LOGIN", s);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setT24_Password(String s) {
        try {
            super.updateParam("T24_PASSWORD", s);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setComma_Replacement(String s) {
        try {
            super.updateParam("COMMA_REPLACEMENT", s);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
