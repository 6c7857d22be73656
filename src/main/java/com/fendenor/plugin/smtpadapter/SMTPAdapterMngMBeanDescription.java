package com.fendenor.plugin.smtpadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/** This class describes the SMTP Adapter MBean information */

public class SMTPAdapterMngMBeanDescription extends AdapterPluginMBeanDescription {

    /** Gets the description for the MBean.
     * @return The description of the Adapter.
     */
    public String getMBeanDescription() {

        return "SMTP Adapter Configurator MBean.";
    }

    /** Gets the description for the MBean constructor.
     * @param constructor The MBean constructor.
     * @return The description of the Adapter constructor.
     */
    public String getConstructorDescription(Constructor constructor) {

        return "Manage SMTP Adapter configuration";
    }

    /** Gets the constructor parameter name.
     * @param constructor The MBean constructor.
     * @param index The parameter index.
     * @return The name of the constructor parameter.
     */
    public String getConstructorParameterName(Constructor constructor,
                                              int index) {

        return "type";
    }

    /** Gets the constructor parameter description.
     * @param constructor The MBean constructor.
     * @param index The parameter index.
     * @return The description of the constructor parameter.
     */
    public String getConstructorParameterDescription(Constructor constructor,
                                                     int index) {

        return "No Parameter for TCS";
    }

    /**
     * The parent's text has priority. The names below must match the attributes exposed by
     * SMTPAdapterMngMBean, e.g. "Use_SSL" from getUse_SSL. The quoted defaults mirror DEF_PORT 25
     * and DEF_TIMEOUT 180000 ms in SMTPAdapterMng and need changing alongside them.
     */
    public String getAttributeDescription(String pName) {
        String rc = super.getAttributeDescription(pName);
        if (rc.equals("")) {
            // Set first so that an unknown attribute name still gets a non-empty description.
            rc = "Attribute unspecified for SMTP Adapter";
            if (pName.equals("SMTP_Host")) rc = "SMTP Host name or IP address";
            else if (pName.equals("SMTP_Login")) rc = "SMTP server login (if any)";
            else if (pName.equals("SMTP_Password")) rc = "SMTP server password (if any)";
            else if (pName.equals("SMTP_Header")) rc = "Replacement of the standard mail header";
            else if (pName.equals("SMTP_Port")) rc = "SMTP port (default = 25)";
            else if (pName.equals("SMTP_Timeout")) rc = "SMTP timeout in milliseconds (0=no timeout default=180s)";
            else if (pName.equals("Use_SSL")) rc = "Use SSL encryption (true or false default=false)";
            else if (pName.equals("Attachment_Dir")) rc = "Absolute path to the directory containing the attachments";
            else if (pName.equals("Base64_Encoding")) rc = "Enable/Disable the \"Base64\" encoding of the attachment";
        }
        return rc;
    }

}
