package com.fendenor.plugin.gabrequestformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

/**
 * MBean contract for a configurator for a GABRequestFormatter
 */
public interface GABRequestFormatterMngMBean extends FormatterPluginMBean{
	
    /**
     * Get the T24Login
     * @return The T24Login
     */
    public String getT24Login();

    /**
     * Get the T24Password
     * @return The T24Password
     */
    public String getT24Password();

    /**
     * Get the Account_local_ref value for account
     * @return The Account_Local_Ref value
     */
    public String getAccount_Local_Ref();
        
    /**
     * Get the Account_local_ref for id pos (gab pos)
     * @return The Account_Local_Ref value
     */
    public String getGAB_Local_Ref();
    
    /**
     * Get the VERSION_WITHDRAWAL
     * @return The VERSION_WITHDRAWAL
     */
    public String getVersion_Withdrawal();
    
    /**
     * Get the ENQUIRY_BALANCE
     * @return The ENQUIRY_BALANCE used
     */
    public String getEnquiry_Balance();
    
    /**
     * Get the ENQUIRY_STATEMENT
     * @return The ENQUIRY_STATEMENT
     */
    public String getEnquiry_Statement();

   /**
    * Update the T24Login for GABRequestFormatter 
    * @param T24Login The new T24Login
    */
    public void setT24Login(String T24Login);

    /**
    * Update the T24Password for GABRequestFormatter 
    * @param T24Password The new T24Password
    */
    public void setT24Password(String T24Password);

    /**
     * Update the Account Local Ref
     * @param AccountLocalRef The new Account Local Ref
     */
    public void setAccount_Local_Ref(String AccountLocalRef);
    
    /**
     * Update the Account Local Ref for POS
     * @param AccountLocalRef The new Local Ref for id pos (gab pos)
     */
    public void setGAB_Local_Ref(String AccountLocalRef);
    
    /**
     * Update the VERSION_WITHDRAWAL
     * @param version The new VERSION_WITHDRAWAL
     */
    public void setVersion_Withdrawal(String version);
    
    /**
     * Update the ENQUIRY_BALANCE
     * @param balance The new ENQUIRY_BALANCE
     */
    public void setEnquiry_Balance(String balance);
    
    /**
     * Update the ENQUIRY_STATEMENT
     * @param statement The new ENQUIRY_STATEMENT
     */
    public void setEnquiry_Statement(String statement);

}
