/*
 * Exposes three adapter settings, a port, a default client and an EBCDIC flag, through the PORT,
 * DEFAULTCLIENT and EBCDIC parameters of the AdapterPlugin base class. Getters read their
 * parameter on every call and fall back to a default when it is absent; setters turn the value
 * into text, write it through, and print any exception instead of passing it on.
 */
package com.fendenor.plugin.bytesadapter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.AdapterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class BytesAdapterMng extends AdapterPlugin implements BytesAdapterMngMBean {

    private final static String DEF_CLIENT = "127.0.0.1";

    public BytesAdapterMng(XMLElement xml, String id,
                           Plugin pi, boolean bMngClass) {
        super(xml, id, pi, true);
    }

    /**
     * An absent parameter gives 0; a stored value that is not an integer, such as "80a", makes
     * parseInt throw NumberFormatException to the caller.
     */
    public int getPort() {
        if (super.retrieveParam("PORT") != null) {
            return Integer.parseInt(super.retrieveParam("PORT"));
        }
        return 0;
    }

    public String getDefault_Client() {
        if (super.retrieveParam("DEFAULTCLIENT") != null) {
            return super.retrieveParam("DEFAULTCLIENT");
        }
        return DEF_CLIENT;
    }

    /**
     * The match ignores case, so "TRUE" gives true, while "yes", "1" or an absent parameter gives
     * false.
     */
    public boolean getEBCDIC() {
        if (super.retrieveParam("EBCDIC") != null) {
            return super.retrieveParam("EBCDIC").equalsIgnoreCase("true");
        }
        return false;
    }

    public void setPort(int port) {
        try {
            super.updateParam("PORT", Integer.toString(port));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDefault_Client(String DefaultClientName) {
        try {
            super.updateParam("DEFAULTCLIENT", DefaultClientName);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setEBCDIC(boolean ebcdic) {
        try {
            if (ebcdic)
                super.updateParam("EBCDIC", "true");
            else
                super.updateParam("EBCDIC", "false");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
