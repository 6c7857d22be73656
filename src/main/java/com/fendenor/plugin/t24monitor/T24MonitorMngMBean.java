/*
 * Management interface whose getter and setter pairs the JMX standard-MBean convention turns into
 * 14 read-write attributes. Each attribute is named after its method without get or set, so
 * getPush__Port and setPush__Port form Push__Port. A double underscore in a name stands where
 * T24MonitorMng's parameter path has a slash, so Pull__XML__Root_Tag maps to PULL/XML/ROOT_TAG.
 */
package com.fendenor.plugin.t24monitor;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBean;

public interface T24MonitorMngMBean
    extends ListenerPLUGINMBean {
  public boolean getPush__Enable();

  public int getPush__Port();

  public int getPush__Cmd_ACK();

  public boolean getPull__Enable();

  public String getPull__Request();

  public int getPull__Frequency();

  public String getPull__Default_Type();

  public String getPull__XML__Root_Tag();

  public String getPull__XML__Event_Tag();

  public String getPull__XML__Event_Type_Tag();

  public String getPull__XML__Event_Severity_Tag();

  public String getPull__XML__Event_Message_Tag();

  public String getTypeFilter();

  public String getSeparator();

  public void setPush__Enable(boolean val);

  public void setPush__Port(int val);

  public void setPush__Cmd_ACK(int val);

  public void setPull__Enable(boolean val);

  public void setPull__Request(String val);

  public void setPull__Frequency(int val);

  public void setPull__Default_Type(String val);

  public void setPull__XML__Root_Tag(String val);

  public void setPull__XML__Event_Tag(String val);

  public void setPull__XML__Event_Type_Tag(String val);

  public void setPull__XML__Event_Severity_Tag(String val);

  public void setPull__XML__Event_Message_Tag(String val);

  public void setTypeFilter(String val);

  public void setSeparator(String val);
}
