package com.fendenor.plugin.gabrequestformatter;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * MGmt of a GABRequestFormatter
 */
public class GABRequestFormatterMng extends FormatterPlugin implements GABRequestFormatterMngMBean{

    public GABRequestFormatterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass)
    {
    	super(xml, id, pi, true);
    }

    /**
     * Get the ENQUIRY_BALANCE 
     * @return The ENQUIRY_BALANCE 
     */
    public String getEnquiry_Balance() {
        // Each getter reads one configuration key and passes it through Util.emptyIfNull. JMX
        // clients see the getter name without "get" (Enquiry_Balance), while the stored key stays
        // ENQUIRY_BALANCE. Renaming a getter changes the attribute name but not the key it reads.
        return Util.emptyIfNull(super.retrieveParam("ENQUIRY_BALANCE"));	
    }
    
    /**
     * Get the ENQUIRY_STATEMENT 
     * @return The ENQUIRY_STATEMENT 
     */
    public String getEnquiry_Statement() {
        return Util.emptyIfNull(super.retrieveParam("ENQUIRY_STATEMENT"));
    }
    
    /**
     * Get the LOCAL.REF field for account
     * @return The LOCAL.REF field for account
     */
    public String getAccount_Local_Ref() {
        return Util.emptyIfNull(super.retrieveParam("ACCT_LOCAL_REF"));
    }

    /**
     * Get the LOCAL.REF field for ID POS
     * @return The LOCAL.REF field for ID POS
     */
    public String getGAB_Local_Ref() {
        return Util.emptyIfNull(super.retrieveParam("GAB_LOCAL_REF"));
    }

    /**
     * Get the T24Login 
     * @return The T24Login 
     */
    public String getT24Login() {
        return Util.emptyIfNull(super.retrieveParam("T24_LOGIN"));
    }

    /**
     * Get the T24Password
     * @return The T24Password 
     */
    public String getT24Password(){
        return Util.emptyIfNull(super.retrieveParam("T24_PASSWORD"));
    }

    /**
     * Get the VERSION_WITHDRAWAL
     * @return The VERSION_WITHDRAWAL
     */
    public String getVersion_Withdrawal(){
        return Util.emptyIfNull(super.retrieveParam("VERSION_WITHDRAWAL"));
    }

    /**
     * Update the ENQUIRY_BALANCE
     * @param balance the new ENQUIRY_BALANCE
     */
    public void setEnquiry_Balance(String balance) {
        // Every setter catches any exception from updateParam and only prints the stack trace. A
        // failed update still returns normally, so the caller cannot tell it from a success.
        try
        {
        	// The value is not checked here, so null or empty strings go straight to updateParam.
        	super.updateParam("ENQUIRY_BALANCE", balance);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Update the ENQUIRY_STATEMENT
     * @param statement the new ENQUIRY_STATEMENT
     */
    public void setEnquiry_Statement(String statement) {
        try
        {
        	super.updateParam("ENQUIRY_STATEMENT", statement);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Update the LOCAL.REF for account.
     * @param localRef the new LOCAL.REF
     */
    public void setAccount_Local_Ref(String localRef) {
        try
        {
        	super.updateParam("ACCT_LOCAL_REF", localRef);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Update the LOCAL.REF for ID POS
     * @param localRef the new LOCAL.REF
     */
    public void setGAB_Local_Ref(String localRef) {
        try
        {
        	super.updateParam("GAB_LOCAL_REF", localRef);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Update the T24 Login
     * @param login the new login
     */
    public void setT24Login(String login){
        try
        {
        	super.updateParam("T24_LOGIN", login);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Update the T24 Password
     * @param password the new T24 password
     */
    public void setT24Password(String password){
        try
        {
        	super.updateParam("T24_PASSWORD", password);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Update the VERSION_WITHDRAWAL
     * @param version the new VERSION_WITHDRAWAL
     */
    public void setVersion_Withdrawal(String version){
        try
        {
        	super.updateParam("VERSION_WITHDRAWAL", version);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

}
