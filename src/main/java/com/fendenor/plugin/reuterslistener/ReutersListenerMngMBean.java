/*
 * Management interface of the Reuters listener. Each getter/setter pair declares one read-write
 * attribute, so names such as T24__Login or Test__Value_Date_P1_1 are the attribute names a JMX
 * client sees. Port and the four timeouts are int attributes, three T24 switches are boolean, and
 * the rest are strings.
 */
package com.fendenor.plugin.reuterslistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface ReutersListenerMngMBean extends ListenerPLUGINMBean {

    public String getDealingServerName();
    public int getPort();
    public String getTCID();
    public int getTimeout1();
    public int getTimeout2();
    public int getTimeout3();
    public int getSocket_Timeout();
    public String getT24__Login();
    public String getT24__Password();
    public String getT24__Category_MMLoans();
    public String getT24__Category_MMDeposits();
    public String getT24__DealerDesk_Default();
    public String getT24__Swap_TrCode();
    public String getT24__Forex_Version();
    public String getT24__MM_Version();
    public String getT24__FRA_Version();
    /**
     * Unlike the other two boolean attributes, this one reads as true when no value is stored.
     */
    public boolean getT24__Use_Mnemonic();
    public String getT24__LocalRef_Name();
    public boolean getT24__Reorg_SeqNumber();
    public boolean getT24__Notify_Once();
    /**
     * The Test__ attributes have no default and read as empty text until set.
     */
    public String getTest__Deal_Date();
    public String getTest__Value_Date_P1_1();
    public String getTest__Value_Date_P1_2();
    public String getTest__Value_Date_P2_1();
    public String getTest__Value_Date_P2_2();
    public String getTest__Mnemonic();

    /**
     * Each setter takes the same type as its getter returns, so a client can write back any value
     * it reads.
     */
    public void setDealingServerName(String s);
    public void setPort(int i);
    public void setTCID(String s);
    public void setTimeout1(int i);
    public void setTimeout2(int i);
    public void setTimeout3(int i);
    public void setSocket_Timeout(int i);
    public void setT24__Login(String s);
    public void setT24__Password(String s);
    public void setT24__Category_MMLoans(String s);
    public void setT24__Category_MMDeposits(String s);
    public void setT24__DealerDesk_Default(String s);
    public void setT24__Swap_TrCode(String s);
    public void setT24__Forex_Version(String s);
    public void setT24__MM_Version(String s);
    public void setT24__FRA_Version(String s);
    public void setT24__Use_Mnemonic(boolean flag);
    public void setT24__LocalRef_Name(String s);
    public void setT24__Reorg_SeqNumber(boolean flag);
    public void setT24__Notify_Once(boolean flag);
    public void setTest__Deal_Date(String s);
    public void setTest__Value_Date_P1_1(String s);
    public void setTest__Value_Date_P1_2(String s);
    public void setTest__Value_Date_P2_1(String s);
    public void setTest__Value_Date_P2_2(String s);
    public void setTest__Mnemonic(String s);
}
