package com.fendenor.plugin.gabresponseformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

/**
 * MBean contract for a configurator for a GABResponseFormatter
 */
public interface GABResponseFormatterMngMBean extends FormatterPluginMBean{
       
    /**
     * Get the LocalRef .
     * @return The Account LocalRef .
     */
    public String getAccount_Local_Ref();

    /**
     * Get the Debit_Amount_Field
     * @return The Debit_Amount_Field
     */
    public String getDebit_Amount_Field();

    /**
     * Update the Account LocalRef
     * @param accountLocalRef The new Account LocalRef
     */
    public void setAccount_Local_Ref(String accountLocalRef);
    
    /**
     * Update the Debit_Amount_Field
     * @param debitAmount The new Debit_Amount_Field
     */
    public void setDebit_Amount_Field(String debitAmount);

}
