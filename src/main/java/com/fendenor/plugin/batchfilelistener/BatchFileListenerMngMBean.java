/*
 * Declares the batch file listener manager's attributes. Under the standard MBean naming rule,
 * each getX/setX pair forms one attribute named X, including the boolean Delete_Source, which is
 * read through a get method. BatchFileListenerMng implements it and keeps each value in a string
 * parameter.
 */
package com.fendenor.plugin.batchfilelistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

/**
 * BatchFileListener manager, defining an interface for manager MBean
 * for the batch file listener
 */
public interface BatchFileListenerMngMBean extends ListenerPLUGINMBean {

    public String getDir_In();
    public String getDir_Out();
    public String getDir_Err();
    public int getMax_Process();
    public String getExtension_ToProcess();
    public String getExtension_Processed();
    public String getExtension_Index();
    public String getExtension_Error();
    public String getExtension_Response();
    public String getRequest_Separator();
    public boolean getDelete_Source();

    /**
     * OverrideIp is the only attribute here whose implemented getter returns null when unset.
     */
    public String getOverrideIp();
    public void setOverrideIp(String p_ip);

    public void setDir_In(String p_Value);
    public void setDir_Out(String p_Value);
    public void setDir_Err(String p_Value);
    public void setMax_Process(int p_Value);
    public void setExtension_ToProcess(String p_Value);
    public void setExtension_Processed(String p_Value);
    public void setExtension_Index(String p_Value);
    public void setExtension_Error(String p_Value);
    public void setExtension_Response(String p_Value);
    public void setRequest_Separator(String p_Value);
    public void setDelete_Source(boolean p_Value);
}
