package com.fendenor.plugin.gabresponseformatter;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * MGmt of a GABResponseFormatter
 */
public class GABResponseFormatterMng extends FormatterPlugin implements GABResponseFormatterMngMBean{

    public GABResponseFormatterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass)
    {
    	super(xml, id, pi, true);
    }

    /**
     * Get the Account LocalRef
     * @return The Account LocalRef
     */
    public String getAccount_Local_Ref() {
        return Util.emptyIfNull(super.retrieveParam("ACCT_LOCAL_REF"));
    }

    /**
     * Get the Debit_Amount
     * @return The Debit_Amount
     */
    public String getDebit_Amount_Field() {
        // The stored key is DEBIT_AMOUNT_FIELD, and JMX exposes it as the attribute
        // Debit_Amount_Field.
        return Util.emptyIfNull(super.retrieveParam("DEBIT_AMOUNT_FIELD"));
    }

    /**
     * Update the Account LocalRef
     * @param accountLocalRef the new Account LocalRef
     */
    public void setAccount_Local_Ref(String accountLocalRef) {
        // Any exception from updateParam is printed and swallowed, so the caller always sees a
        // normal return.
        try
        {
        	super.updateParam("ACCT_LOCAL_REF", accountLocalRef);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Update the Debit_Amount 
     * @param debitAmount the new Debit_Amount
     */
    public void setDebit_Amount_Field(String debitAmount) {
        try
        {
        	super.updateParam("DEBIT_AMOUNT_FIELD", debitAmount);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

}
