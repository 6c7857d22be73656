/*
 * Supplies the fixed texts that a management console shows for the ReutersListener configuration
 * MBean: an overall description, a constructor description, one constructor parameter name and
 * description, and per-attribute descriptions. The attribute lookup asks the listener base class
 * first. It falls back to its own table only when that class returns an empty string, so inherited
 * attributes keep their shared wording. Any name missing from the table gets a generic
 * "unspecified" text instead of an empty one.
 */
package com.fendenor.plugin.reuterslistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

/** This class describes the ReutersListener MBean information */

public class ReutersListenerMngMBeanDescription extends ListenerPLUGINMBeanDescription {

    
    /** Gets the description for the MBean.
     * @return The description of the Listener.
     */
    public String getMBeanDescription() {

        // Constant text; nothing about the instance or its configuration is read.
        return "ReutersListener Configurator MBean.";
    }

    /** Gets the description for the MBean constructor.
     * @param constructor The MBean constructor.
     * @return The description of the Listener constructor.
     */
    public String getConstructorDescription(Constructor constructor) {

        // The constructor argument is never inspected, so every constructor gets this same
        // description.
        return "Manage ReutersListener configuration";
    }

    /** Gets the constructor parameter name.
     * @param constructor The MBean constructor.
     * @param index The parameter index.
     * @return The name of the constructor parameter.
     */
    public String getConstructorParameterName(Constructor constructor,
                                              int index) {

        // Neither argument is read, so every constructor and every parameter index yields the same
        // name.
        return "type";
    }

    /** Gets the constructor parameter description.
     * @param constructor The MBean constructor.
     * @param index The parameter index.
     * @return The description of the constructor parameter.
     */
    public String getConstructorParameterDescription(Constructor constructor,
                                                     int index) {

        // As with the name, the text is the same for any constructor and index.
        return "No Parameter for TCS";
    }

    /**
     * Returns a description for an attribute name by layering the base class texts, this class's
     * table and a generic default.
     */
    public String getAttributeDescription(String pName) {
        // The result is used without a null check, so the base class is expected to return a
        // non-null string for unknown names.
        String rc = super.getAttributeDescription(pName);
        // An empty string here means the base class has no text for this name, so only then does
        // the local table apply.
        if (rc.equals("")) {
            // Set before the chain so that an unmatched name keeps this text; for example "Foo"
            // ends as "Attribute unspecified for ReutersListener".
            rc = "Attribute unspecified for ReutersListener";
            // Matching uses equals, so it is exact and case-sensitive: "port" falls through to the
            // generic text, and names with a double underscore must match exactly. A null name
            // that reaches this line throws a NullPointerException.
            if (pName.equals("Port")) rc = "The port number (The Dealing Server port for TCP/IP mode)";
            else if (pName.equals("TCID")) rc = "The Reuters TCID identifier";
            else if (pName.equals("DealingServerName")) rc = "The Dealing Server name or IP address";
            else if (pName.equals("Timeout1")) rc = "The value (in milliseconds) of the Reuters \"No response timeout\"";
            else if (pName.equals("Timeout2")) rc = "The value (in milliseconds) of the Reuters \"Inter-character timeout\"";
            else if (pName.equals("Timeout3")) rc = "The value (in milliseconds) of the Reuters \"No message timeout\"";
            else if (pName.equals("Socket_Timeout")) rc = "The value (in milliseconds) of the server socket timeout";
            else if (pName.equals("T24__Login")) rc = "The T24 user";
            else if (pName.equals("T24__Password")) rc = "The T24 password";
            else if (pName.equals("T24__Category_MMLoans")) rc = "The T24 category code to use for the MM Loans";
            else if (pName.equals("T24__Category_MMDeposits")) rc = "The T24 category code to use for the MM Deposits";
            else if (pName.equals("T24__DealerDesk_Default")) rc = "The T24 DEALER.DESK id to use by default";
            else if (pName.equals("T24__Swap_TrCode")) rc = "The T24 swap transaction type";
            else if (pName.equals("T24__Forex_Version")) rc = "The T24 version to use for forex operations";
            else if (pName.equals("T24__MM_Version")) rc = "The T24 version to use for money market operations";
            else if (pName.equals("T24__FRA_Version")) rc = "The T24 version to use for FRA operations";
            else if (pName.equals("T24__Use_Mnemonic")) rc = "Indicate if you want to use the MNEMONIC table (Y) or a local reference (N)";
            else if (pName.equals("T24__LocalRef_Name")) rc = "The T24 local reference name (if used)";
            else if (pName.equals("T24__Reorg_SeqNumber")) rc = "Indicate if you want to reoganize automatically the Reuters Sequence Number table";
            else if (pName.equals("T24__Notify_Once")) rc = "Enable/Disable the unique notification of T24 errors";
            else if (pName.equals("Test__Deal_Date")) rc = "Force the deal date to the value entered (Reuters format)";
            else if (pName.equals("Test__Value_Date_P1_1")) rc = "Force the value date for period 1 currency 1 to the value entered (Reuters format)";
            else if (pName.equals("Test__Value_Date_P1_2")) rc = "Force the value date for period 1 currency 2 to the value entered (Reuters format)";
            else if (pName.equals("Test__Value_Date_P2_1")) rc = "Force the value date for period 2 currency 1 to the value entered (Reuters format)";
            else if (pName.equals("Test__Value_Date_P2_2")) rc = "Force the value date for period 2 currency 2 to the value entered (Reuters format)";
            else if (pName.equals("Test__Mnemonic")) rc = "Force the mnemonic to the value entered";
        }
        // Either the non-empty base text, a table entry or the generic default, so the result is
        // never empty here.
        return rc;
    }
}
