package com.fendenor.plugin.smtpadapter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.AdapterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/** This class is a wrapping between the MBean and the Java class
 * of the plugin instance.
 * This class allows to introspect a plugin.
 */
public class SMTPAdapterMng extends AdapterPlugin implements SMTPAdapterMngMBean {

    /**
     * Used when SMTP_PORT is absent or not a valid integer.
     */
    private static final int DEF_PORT = 25;
    /**
     * 180000 ms is 180 s, matching the "default=180s" text in the description class. It is used
     * when SMTP_TIMEOUT is absent or unparsable.
     */
    private static final int DEF_TIMEOUT = 180000;
    
    /** Main constructor for this class.
     * @param xml The XML parameters read in the configuration file.
     * @param id The name of the MBean for this plugin.
     * @param pi The plugin associated with this MBean.
     * @param bMngClass ignored; the superclass always receives <b>true</b>.
     */
    public SMTPAdapterMng(XMLElement xml, String id, Plugin pi,
                          boolean bMngClass) {

        super(xml, id, pi, true);
    }

    /** Gets the SMTP host name or IP address.
     * @return The host value.
     */
    public String getSMTP_Host() {

        // A missing string parameter maps to "" so the getter never returns null.
        return (super.retrieveParam("SMTP_HOST") != null) ?
        		super.retrieveParam("SMTP_HOST") : "";
    }

    /** Gets the SMTP user login.
     * @return The login.
     */
    public String getSMTP_Login() {

        return (super.retrieveParam("SMTP_LOGIN") != null) ?
        		super.retrieveParam("SMTP_LOGIN") : "";
    }

    /** Gets the SMTP password.
     * @return The password.
     */
    public String getSMTP_Password() {

        return (super.retrieveParam("SMTP_PASSWORD") != null) ?
        		super.retrieveParam("SMTP_PASSWORD") : "";
    }

    /** Gets the SMTP full header if any.
     * @return When defined, the mail header.
     */
    public String getSMTP_Header() {

        return (super.retrieveParam("SMTP_HEADER") != null) ?
        		super.retrieveParam("SMTP_HEADER") : "";
    }

    /** Gets the SMTP port.
     * @return The port number (25 if not defined or invalid).
     */
    public int getSMTP_Port() {

        // A non-numeric or overflowing value, e.g. "abc" or "99999999999", makes parseInt throw
        // and falls back to 25. There is no range check, so "0" or "-1" is returned as parsed.
        try {
        return (super.retrieveParam("SMTP_PORT") != null) ?
        		Integer.parseInt (super.retrieveParam("SMTP_PORT")) : DEF_PORT;
        } catch (Exception e) {
            return DEF_PORT;
        }
    }

    /** Gets the SMTP timeout value.
     * @return The timeout value in milliseconds (0 means no timeout).
     */
    public int getSMTP_Timeout() {

        // The same fallback as the port: an unparsable value gives 180000, while "0" parses to 0,
        // which means no timeout.
        try {
        return (super.retrieveParam("SMTP_TIMEOUT") != null) ?
        		Integer.parseInt (super.retrieveParam("SMTP_TIMEOUT")) : DEF_TIMEOUT;
        } catch (Exception e) {
            return DEF_TIMEOUT;
        }
    }

    /** Indicate if the SSL encryption is activated.
     * @return <b>true</b> if activated, <b>false</b> otherwise.
     */
    public boolean getUse_SSL() {

        // Only "true", in any letter case, enables SSL. "yes", "1" or a missing value all give
        // false.
        return (super.retrieveParam("USE_SSL") != null) ?
        		(super.retrieveParam("USE_SSL").equalsIgnoreCase("true")) : false;
    }

    /** Gets the directory containing the file attachments (be careful
     * with tokens in the attachment name, it may look like a replication
     * path!).
     * @return The directory path.
     */
    public String getAttachment_Dir() {

        return (super.retrieveParam("ATTACHMENT_DIR") != null) ?
        		super.retrieveParam("ATTACHMENT_DIR") : "";
    }

    /** Indicate if the body and attachments of the message are enconded
     * using Base64.
     * @return <b>true</b> if they are, <b>false</b> otherwise.
     */
    public boolean getBase64_Encoding() {

        // As with USE_SSL, only a case-insensitive "true" counts as enabled.
        return (super.retrieveParam("BASE64_ENCODING") != null) ?
        		(super.retrieveParam("BASE64_ENCODING").equalsIgnoreCase("true")) : false;
    }

    /** Modifies the SMTP host name or IP address.
     * @param value The host value.
     */
    public void setSMTP_Host(String value) {

        // Failures are printed and swallowed, so the JMX caller never sees an exception from this
        // setter.
        try {
        	super.updateParam("SMTP_HOST", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Modifies the SMTP user login.
     * @param value The login.
     */
    public void setSMTP_Login(String value) {

        try {
        	super.updateParam("SMTP_LOGIN", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Modifies the SMTP password.
     * @param value The password.
     */
    public void setSMTP_Password(String value) {

        try {
        	super.updateParam("SMTP_PASSWORD", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Modifies the SMTP full header if any.
     * @param value The mail header.
     */
    public void setSMTP_Header(String value) {

        try {
        	super.updateParam("SMTP_HEADER", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Modifies the SMTP port.
     * @param value The port number.
     */
    public void setSMTP_Port(int value) {

        try {
        	// Stored as a decimal string, so getSMTP_Port's parseInt reads the same value back.
        	// Negative values are stored unchanged.
        	super.updateParam("SMTP_PORT", Integer.toString(value));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Modifies the SMTP timeout value.
     * @param value The timeout value (0 means no timeout).
     */
    public void setSMTP_Timeout(int value) {

        try {
        	super.updateParam("SMTP_TIMEOUT", Integer.toString(value));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Modifies the SSL encryption flag.
     * @param enabled <b>true</b> to use it, <b>false</b> otherwise.
     */
    public void setUse_SSL(boolean enabled) {

        try {
            // Booleans are stored as the literals "true" and "false", which the getter compares
            // case-insensitively.
            if (enabled) {
            	super.updateParam("USE_SSL", "true");
            } else {
            	super.updateParam("USE_SSL", "false");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Modifies the directory containing the file attachments.
     * @param value The directory path.
     */
    public void setAttachment_Dir(String value) {

        try {
        	super.updateParam("ATTACHMENT_DIR", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Modifies the Base64 encoding flag for the attachments.
     * @param enabled <b>true</b> if they are, <b>false</b> otherwise.
     */
    public void setBase64_Encoding(boolean enabled) {

        try {
            if (enabled) {
            	super.updateParam("BASE64_ENCODING", "true");
            } else {
            	super.updateParam("BASE64_ENCODING", "false");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
