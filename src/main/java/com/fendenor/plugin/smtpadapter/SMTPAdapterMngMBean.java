package com.fendenor.plugin.smtpadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBean;

/**
 * Standard MBean naming applies: the interface is the implementing class name plus "MBean". Each
 * getX/setX pair becomes a read-write attribute named X, e.g. SMTP_Port or Use_SSL.
 * SMTPAdapterMngMBeanDescription looks these names up verbatim, so renaming a method here changes
 * the attribute name it must match.
 */
public interface SMTPAdapterMngMBean extends AdapterPluginMBean {

    /** Gets the SMTP host name or IP address.
     * @return value The host value.
     */
    public String getSMTP_Host();

    /** Gets the SMTP user login.
     * @return The login.
     */
    public String getSMTP_Login();

    /** Gets the SMTP password.
     * @return The password.
     */
    public String getSMTP_Password();

    /** Gets the SMTP full header if any.
     * @return When defined, the mail header.
     */
    public String getSMTP_Header();

    /** Gets the SMTP port.
     * @return The port number.
     */
    public int getSMTP_Port();

    /** Gets the SMTP timeout value.
     * @return The timeout value (0 means no timeout).
     */
    public int getSMTP_Timeout();

    /** Indicate if the SSL encryption is activated.
     * @return <b>true</b> if activated, <b>false</b> otherwise.
     */
    public boolean getUse_SSL();

    /** Gets the directory containing the file attachments (be careful
     * with tokens in the attachment name, it may look like a replication
     * path!).
     * @return The directory path.
     */
    public String getAttachment_Dir();

    /** Indicate if the body and attachments of the message are enconded
     * using Base64.
     * @return <b>true</b> if they are, <b>false</b> otherwise.
     */
    public boolean getBase64_Encoding();

    /** Modifies the SMTP host name or IP address.
     * @param value The host value.
     */
    public void setSMTP_Host(String value);

    /** Modifies the SMTP user login.
     * @param value The login.
     */
    public void setSMTP_Login(String value);

    /** Modifies the SMTP password.
     * @param value The password.
     */
    public void setSMTP_Password(String value);

    /** Modifies the SMTP full header if any.
     * @param value The mail header.
     */
    public void setSMTP_Header(String value);

    /** Modifies the SMTP port.
     * @param value The port number.
     */
    public void setSMTP_Port(int value);

    /** Modifies the SMTP timeout value.
     * @param value The timeout value (0 means no timeout).
     */
    public void setSMTP_Timeout(int value);

    /** Modifies the SSL encryption flag.
     * @param enabled <b>true</b> to use it, <b>false</b> otherwise.
     */
    public void setUse_SSL(boolean enabled);

    /** Modifies the directory containing the file attachments.
     * @param value The directory path.
     */
    public void setAttachment_Dir(String value);

    /** Modifies the Base64 encoding flag for the attachments.
     * @param enabled <b>true</b> if they are, <b>false</b> otherwise.
     */
    public void setBase64_Encoding(boolean enabled);

}
