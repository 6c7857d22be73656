/*
 * Exposes the configuration of a Reuters listener plugin as management attributes. These cover
 * connection settings (server host, port, TCID, three timeouts and a socket timeout), a group of
 * T24 settings and a group of test values. Every getter reads one key from the inherited parameter
 * store and falls back to a fixed default, empty text or 0 when the key is absent. Every setter
 * writes one key back as text with updateParam. Integers are stored as decimal strings and
 * booleans as Y or N, and the class keeps no state besides its constants.
 */
package com.fendenor.plugin.reuterslistener;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * Attribute names and stored keys differ. A double underscore in an attribute name stands for a
 * slash in the key, so T24__Login is read from "T24/LOGIN" and Test__Mnemonic from
 * "TEST/MNEMONIC", while DealingServerName uses "HOSTNAME".
 */
public class ReutersListenerMng extends ListenerPLUGIN implements ReutersListenerMngMBean
{
    /**
     * The values the getters return when a parameter is absent.
     */
    private static final int DEF_TIMEOUT1 = 5000;
    /**
     * The defaults are only returned and never stored. For example, getTimeout2 yields 1000 while
     * TIMEOUT2 is absent, and calling setTimeout2(getTimeout2()) turns that default into a stored
     * parameter.
     */
    private static final int DEF_TIMEOUT2 = 1000;
    private static final int DEF_TIMEOUT3 = 20000;
    private static final int DEF_SOCK_TIMEOUT = 3000;
    private static final String DEF_T24_LOGIN = "INPUTT";
    private static final String DEF_T24_PASSWORD = "PASSWORD_PLACEHOLDER";
    private static final String DEF_T24_MMLOANS = "00000";
    private static final String DEF_T24_MMDEPOSITS = "00000";
    private static final String DEF_T24_DDESK = "00";
    private static final String DEF_T24_SWAP_TRCODE = "SWRB";
    private static final String DEF_T24_FOREX_VERSION = "FOREX,";
    private static final String DEF_T24_MM_VERSION = "MM,";
    private static final String DEF_T24_FRA_VERSION = "FRA.DEAL,";
    private static final String DEF_T24_LOCAL_REF_N = "L.RTD3000.TCID";

    public ReutersListenerMng(XMLElement xml, String id, Plugin pi, boolean bMngClass)
    {
        // bMngClass is ignored and the parent always receives true, as in the other plugin
        // managers.
        super(xml, id, pi, true);
    }

    public String getDealingServerName()
    {
        // An absent HOSTNAME gives empty text rather than null.
        if(super.retrieveParam("HOSTNAME") != null)
            return super.retrieveParam("HOSTNAME");
        else
            return "";
    }

    public int getPort()
    {
        // Unlike the timeouts, PORT has no default constant and reads as 0 when absent. Text that
        // is not a decimal int, such as "80a", makes parseInt throw NumberFormatException to the
        // caller.
        if(super.retrieveParam("PORT") != null)
            return Integer.parseInt(super.retrieveParam("PORT"));
        else
            return 0;
    }

    public String getTCID()
    {
        if(super.retrieveParam("TCID") != null)
            return super.retrieveParam("TCID");
        else
            return "";
    }

    public int getTimeout1()
    {
        // A stored TIMEOUT1 of "2500" gives 2500, and only a missing key falls back to 5000. An
        // empty stored string counts as present and makes parseInt throw.
        if(super.retrieveParam("TIMEOUT1") != null)
            return Integer.parseInt(super.retrieveParam("TIMEOUT1"));
        else
            return DEF_TIMEOUT1;
    }

    public int getTimeout2()
    {
        // TIMEOUT2 follows the same rule, falling back to 1000.
        if(super.retrieveParam("TIMEOUT2") != null)
            return Integer.parseInt(super.retrieveParam("TIMEOUT2"));
        else
            return DEF_TIMEOUT2;
    }

    public int getTimeout3()
    {
        // TIMEOUT3 falls back to 20000.
        if(super.retrieveParam("TIMEOUT3") != null)
            return Integer.parseInt(super.retrieveParam("TIMEOUT3"));
        else
            return DEF_TIMEOUT3;
    }

    public int getSocket_Timeout()
    {
        // Same pattern under the key SOCKET_TIMEOUT, defaulting to 3000.
        if(super.retrieveParam("SOCKET_TIMEOUT") != null)
            return Integer.parseInt(super.retrieveParam("SOCKET_TIMEOUT"));
        else
            return DEF_SOCK_TIMEOUT;
    }

    public String getT24__Login()
    {
        // The T24 string getters return their default constant, not empty text, when the key is
        // absent; a stored empty string is returned as is.
        if(super.retrieveParam("T24/LOGIN") != null)
            return super.retrieveParam("T24/LOGIN");
        else
            return DEF_T24_LOGIN;
    }

    public String getT24__Password()
    {
        // The fallback comes from DEF_T24_PASSWORD, so this getter returns empty text only when an
        // empty value was stored.
        if(super.retrieveParam("T24/PASSWORD") != null)
            return super.retrieveParam("T24/PASSWORD");
        else
            return DEF_T24_PASSWORD;
    }

    public String getT24__Category_MMLoans()
    {
        // CATEG_MMLOANS and CATEG_MMDEPOSITS fall back to separate constants that hold the same
        // text, so changing one default leaves the other alone.
        if(super.retrieveParam("T24/CATEG_MMLOANS") != null)
            return super.retrieveParam("T24/CATEG_MMLOANS");
        else
            return DEF_T24_MMLOANS;
    }

    public String getT24__Category_MMDeposits()
    {
        if(super.retrieveParam("T24/CATEG_MMDEPOSITS") != null)
            return super.retrieveParam("T24/CATEG_MMDEPOSITS");
        else
            return DEF_T24_MMDEPOSITS;
    }

    public String getT24__DealerDesk_Default()
    {
        if(super.retrieveParam("T24/DDESK_DEFAULT") != null)
            return super.retrieveParam("T24/DDESK_DEFAULT");
        else
            return DEF_T24_DDESK;
    }

    public String getT24__Swap_TrCode()
    {
        if(super.retrieveParam("T24/SWAP_TRCODE") != null)
            return super.retrieveParam("T24/SWAP_TRCODE");
        else
            return DEF_T24_SWAP_TRCODE;
    }

    /**
     * The three version getters return their defaults including the trailing comma, for example
     * "MM," for an absent T24/MM_VERSION.
     */
    public String getT24__Forex_Version()
    {
        if(super.retrieveParam("T24/FOREX_VERSION") != null)
            return super.retrieveParam("T24/FOREX_VERSION");
        else
            return DEF_T24_FOREX_VERSION;
    }

    public String getT24__MM_Version()
    {
        if(super.retrieveParam("T24/MM_VERSION") != null)
            return super.retrieveParam("T24/MM_VERSION");
        else
            return DEF_T24_MM_VERSION;
    }

    public String getT24__FRA_Version()
    {
        if(super.retrieveParam("T24/FRA_VERSION") != null)
            return super.retrieveParam("T24/FRA_VERSION");
        else
            return DEF_T24_FRA_VERSION;
    }

    public boolean getT24__Use_Mnemonic()
    {
        // The flag defaults to true and turns false only for a stored "n" or "N". Any other text,
        // including "", "no" or "false", reads as true.
        if(super.retrieveParam("T24/USE_MNEMONIC") != null)
            return !super.retrieveParam("T24/USE_MNEMONIC").equalsIgnoreCase("n");
        else
            return true;
    }

    public String getT24__LocalRef_Name()
    {
        // An absent T24/LOCAL_REF_NAME falls back to DEF_T24_LOCAL_REF_N.
        if(super.retrieveParam("T24/LOCAL_REF_NAME") != null)
            return super.retrieveParam("T24/LOCAL_REF_NAME");
        else
            return DEF_T24_LOCAL_REF_N;
    }

    public boolean getT24__Reorg_SeqNumber()
    {
        // This is the opposite rule from Use_Mnemonic: only "y" or "Y" gives true, so "yes",
        // "true" or an absent key all give false.
        if(super.retrieveParam("T24/REORG_SEQN") != null)
            return super.retrieveParam("T24/REORG_SEQN").equalsIgnoreCase("y");
        else
            return false;
    }

    public boolean getT24__Notify_Once()
    {
        // Same rule as Reorg_SeqNumber, with an absent NOTIFY_ONCE meaning false.
        if(super.retrieveParam("T24/NOTIFY_ONCE") != null)
            return super.retrieveParam("T24/NOTIFY_ONCE").equalsIgnoreCase("y");
        else
            return false;
    }

    public String getTest__Deal_Date()
    {
        // The TEST/ values have no defaults and read as empty text when absent.
        if(super.retrieveParam("TEST/DEAL_DATE") != null)
            return super.retrieveParam("TEST/DEAL_DATE");
        else
            return "";
    }

    public String getTest__Value_Date_P1_1()
    {
        if(super.retrieveParam("TEST/VALUE_DATE_P1_1") != null)
            return super.retrieveParam("TEST/VALUE_DATE_P1_1");
        else
            return "";
    }

    public String getTest__Value_Date_P1_2()
    {
        if(super.retrieveParam("TEST/VALUE_DATE_P1_2") != null)
            return super.retrieveParam("TEST/VALUE_DATE_P1_2");
        else
            return "";
    }

    public String getTest__Value_Date_P2_1()
    {
        if(super.retrieveParam("TEST/VALUE_DATE_P2_1") != null)
            return super.retrieveParam("TEST/VALUE_DATE_P2_1");
        else
            return "";
    }

    public String getTest__Value_Date_P2_2()
    {
        if(super.retrieveParam("TEST/VALUE_DATE_P2_2") != null)
            return super.retrieveParam("TEST/VALUE_DATE_P2_2");
        else
            return "";
    }

    public String getTest__Mnemonic()
    {
        if(super.retrieveParam("TEST/MNEMONIC") != null)
            return super.retrieveParam("TEST/MNEMONIC");
        else
            return "";
    }

    public void setDealingServerName(String s)
    {
        try
        {
            // Every setter in this class catches any exception from updateParam, prints its stack
            // trace and returns normally, so a failed write is not reported to the caller.
            super.updateParam("HOSTNAME", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setPort(int i)
    {
        try
        {
            // No range check is made: setPort(-1) stores "-1", which getPort parses back to -1.
            super.updateParam("PORT", Integer.toString(i));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTCID(String s)
    {
        try
        {
            super.updateParam("TCID", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTimeout1(int i)
    {
        try
        {
            // After any write the key exists, so getTimeout1 no longer falls back to DEF_TIMEOUT1.
            // For example, setTimeout1(5000) stores "5000" even though it equals the default.
            super.updateParam("TIMEOUT1", Integer.toString(i));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTimeout2(int i)
    {
        try
        {
            super.updateParam("TIMEOUT2", Integer.toString(i));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTimeout3(int i)
    {
        try
        {
            super.updateParam("TIMEOUT3", Integer.toString(i));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setSocket_Timeout(int i)
    {
        try
        {
            // Stored under SOCKET_TIMEOUT, the same key getSocket_Timeout parses.
            super.updateParam("SOCKET_TIMEOUT", Integer.toString(i));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__Login(String s)
    {
        try
        {
            super.updateParam("T24/LOGIN", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__Password(String s)
    {
        try
        {
            super.updateParam("T24/PASSWORD", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__Category_MMLoans(String s)
    {
        try
        {
            super.updateParam("T24/CATEG_MMLOANS", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__Category_MMDeposits(String s)
    {
        try
        {
            super.updateParam("T24/CATEG_MMDEPOSITS", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__DealerDesk_Default(String s)
    {
        try
        {
            super.updateParam("T24/DDESK_DEFAULT", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__Swap_TrCode(String s)
    {
        try
        {
            super.updateParam("T24/SWAP_TRCODE", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__Forex_Version(String s)
    {
        try
        {
            super.updateParam("T24/FOREX_VERSION", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__MM_Version(String s)
    {
        try
        {
            super.updateParam("T24/MM_VERSION", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__FRA_Version(String s)
    {
        try
        {
            super.updateParam("T24/FRA_VERSION", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__Use_Mnemonic(boolean flag)
    {
        try
        {
            // Writes "Y" or "N", which getT24__Use_Mnemonic reads back correctly because it only
            // tests for n ignoring case.
            if(flag)
                super.updateParam("T24/USE_MNEMONIC", "Y");
            else
                super.updateParam("T24/USE_MNEMONIC", "N");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__LocalRef_Name(String s)
    {
        try
        {
            super.updateParam("T24/LOCAL_REF_NAME", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__Reorg_SeqNumber(boolean flag)
    {
        try
        {
            // Writes "Y" or "N", and the getter's case-insensitive test for "y" turns "Y" back
            // into true.
            if(flag)
                super.updateParam("T24/REORG_SEQN", "Y");
            else
                super.updateParam("T24/REORG_SEQN", "N");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setT24__Notify_Once(boolean flag)
    {
        try
        {
            // Same Y/N encoding as the other boolean setters, matching getT24__Notify_Once.
            if(flag)
                super.updateParam("T24/NOTIFY_ONCE", "Y");
            else
                super.updateParam("T24/NOTIFY_ONCE", "N");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTest__Deal_Date(String s)
    {
        try
        {
            // The test values are stored exactly as given, with no date or format check.
            super.updateParam("TEST/DEAL_DATE", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTest__Value_Date_P1_1(String s)
    {
        try
        {
            super.updateParam("TEST/VALUE_DATE_P1_1", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTest__Value_Date_P1_2(String s)
    {
        try
        {
            super.updateParam("TEST/VALUE_DATE_P1_2", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTest__Value_Date_P2_1(String s)
    {
        try
        {
            super.updateParam("TEST/VALUE_DATE_P2_1", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTest__Value_Date_P2_2(String s)
    {
        try
        {
            super.updateParam("TEST/VALUE_DATE_P2_2", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setTest__Mnemonic(String s)
    {
        try
        {
            // Last of the TEST/ setters; like the others, it stores the text verbatim under its
            // slash key.
            super.updateParam("TEST/MNEMONIC", s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
