package com.fendenor.plugin.byteslistener;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * Exposes the PORT param as the Port attribute of a listener plugin.
 */
public class BytesListenerMng extends ListenerPLUGIN implements BytesListenerMngMBean {

    int Port = 0;

    public BytesListenerMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
        super(xml, id, pi, true);
    }

    /**
     * The port is read from the params on every call, so it always reflects
     * the currently stored value.
     */
    public int getPort() {
        if (super.retrieveParam("PORT") != null) {
            // Throws NumberFormatException if the stored PORT is not a decimal integer; an absent
            // PORT reads as 0.
            return Integer.parseInt(super.retrieveParam("PORT"));
        }
        return 0;
    }

    public void setPort(int port) {
        // Exceptions from updateParam are printed and not rethrown.
        try {
            super.updateParam("PORT", Integer.toString(port));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
