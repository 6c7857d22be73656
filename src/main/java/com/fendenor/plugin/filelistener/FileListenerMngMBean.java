/*
 * Declares the management interface of the file listener plugin: a getter and setter for each of
 * twelve attributes, named so that standard MBean naming exposes them as Request_Path,
 * Response_Override, Write_Answer and so on. FileListenerMng implements it by reading and writing
 * one configuration parameter per attribute, and FileListenerMngMBeanDescription keys its help
 * text on the same names.
 */
package com.fendenor.plugin.filelistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface FileListenerMngMBean
      extends ListenerPLUGINMBean {

    public  String getRequest_Path();
    public  String getResponse_Path();
    public  String getError_Path();
    public  String getResponse_Prefix();
    public  String getResponse_Suffix();
    public  boolean getResponse_Override();
    public  String getError_Prefix();
    public  String getError_Suffix();
    public  boolean getError_Override();
    public  boolean getRemove_CRLF();
    public  boolean getCheck_Integrity();
    public  boolean getWrite_Answer();
    public  void setRequest_Path(String path);
    public  void setResponse_Path(String path);
    public  void setError_Path(String path);
    public  void setResponse_Prefix(String prefix);
    public  void setResponse_Suffix(String suffix);
    public  void setResponse_Override(boolean override);
    public  void setError_Prefix(String prefix);
    public  void setError_Suffix(String suffix);
    public  void setError_Override(boolean override);
    public  void setRemove_CRLF(boolean value);
    public  void setCheck_Integrity(boolean value);
    public  void setWrite_Answer(boolean value);
}
