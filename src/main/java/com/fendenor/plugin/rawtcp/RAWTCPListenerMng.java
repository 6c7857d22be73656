/*
 * Manages the TCP port setting of a raw TCP listener plugin. The port is stored as the string
 * parameter PORT in the inherited parameter store and converted to and from int by the getter and
 * setter.
 */
package com.fendenor.plugin.rawtcp;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class RAWTCPListenerMng extends ListenerPLUGIN implements RAWTCPListenerMngMBean {
    int Port;

    public RAWTCPListenerMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
        super(xml, id, pi, true);
        Port = 0;
    }

    public int getPort() {
        // An absent PORT gives 0, and a stored value that is not a decimal integer makes parseInt
        // throw NumberFormatException.
        if (super.retrieveParam("PORT")!=null)
            return Integer.parseInt(super.retrieveParam("PORT"));
        return 0;
    }       

    public void setPort(int i) {
        try {
            super.updateParam("PORT", Integer.toString(i));
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
