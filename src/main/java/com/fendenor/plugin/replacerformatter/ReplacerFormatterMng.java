/*
 * Manages the settings of a replacer formatter plugin: the FROM and TO strings and the TRIM_DATA
 * flag, all kept as string parameters in the inherited store. The string getters return "" for an
 * absent key, and the boolean flag is stored as the text TRUE or FALSE.
 */
package com.fendenor.plugin.replacerformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class ReplacerFormatterMng extends FormatterPlugin implements ReplacerFormatterMngMBean
{
    int Port;

    public ReplacerFormatterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass)
    {
        // bMngClass is not forwarded; the parent always receives true.
        super(xml, id, pi, true);
        Port = 0;
    }

    public String getFrom()
    {
        if (super.retrieveParam("FROM") != null)
            return super.retrieveParam("FROM");
        else
            return "";
    }

    public String getTo()
    {
        if (super.retrieveParam("TO") != null)
            return super.retrieveParam("TO");
        else
            return "";
    }

    public void setFrom(String s)
    {
        try
        {
            super.updateParam("FROM", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTo(String s)
    {
        try
        {
            super.updateParam("TO", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public boolean getTrim_Data()
    {
        // Matching ignores case, so "true", "TRUE" or "True" give true, while any other stored
        // text such as "yes", and an absent key, give false.
        if (super.retrieveParam("TRIM_DATA") != null)
            return super.retrieveParam("TRIM_DATA").equalsIgnoreCase("true");
        else
            return false;
    }

    public void setTrim_Data(boolean b)
    {
        try
        {
            if (b)
                super.updateParam("TRIM_DATA", "TRUE");
            else
                super.updateParam("TRIM_DATA", "FALSE");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
