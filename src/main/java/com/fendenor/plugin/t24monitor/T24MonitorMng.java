/*
 * Exposes the push, pull, XML tag, type filter and separator settings of a listener plugin as
 * typed read-write properties by reading and writing slash-separated parameter paths through the
 * inherited retrieveParam and updateParam. Each getter returns the stored string converted to its
 * type, or a constant default when the parameter is absent. Each setter converts its argument back
 * to a string and writes it under the same path, so a successful write is what the matching getter
 * reads next. The superclass parameter store is the only shared state, so no call order is
 * required.
 */
package com.fendenor.plugin.t24monitor;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class T24MonitorMng
    extends ListenerPLUGIN
    implements T24MonitorMngMBean {
  /**
   * Fallbacks used by the getters when retrieveParam returns null for the matching path; the tag
   * constants are the defaults of the Pull__XML__ getters.
   */
  private final static int DEF_PORT = 9590;
  private final static int DEF_CMD_ACK = 99;
  private final static int DEF_FREQUENCY = 60;
  private final static String DEF_ROOT_TAG = "EVENTS";
  private final static String DEF_EVENT_TAG = "EVENT";
  private final static String DEF_EVENT_TYPE_TAG = "TYPE";
  private final static String DEF_EVENT_SEVERITY_TAG = "SEVERITY";
  private final static String DEF_EVENT_MESSAGE_TAG = "MESSAGE";

  /** Creates a new instance of T24MonitorMng */
  public T24MonitorMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
    super(xml, id, pi, true);
  }

  public boolean getPush__Enable() {
    // Only y or Y reads as true; N, yes or any other stored text reads as false, which matches the
    // Y/N that setPush__Enable writes.
    if (super.retrieveParam("PUSH/ENABLE") != null) {
      return (super.retrieveParam("PUSH/ENABLE").equalsIgnoreCase("y"));
    }
    else {
      return (false);
    }
  }

  public int getPush__Port() {
    if (super.retrieveParam("PUSH/PORT") != null) {
      // Integer.parseInt throws NumberFormatException for a stored value such as abc, and unlike
      // setter failures that exception reaches the caller.
      return (Integer.parseInt(super.retrieveParam("PUSH/PORT")));
    }
    else {
      return (DEF_PORT);
    }
  }

  public int getPush__Cmd_ACK() {
    if (super.retrieveParam("PUSH/CMD_ACK") != null) {
      return (Integer.parseInt(super.retrieveParam("PUSH/CMD_ACK")));
    }
    else {
      return (DEF_CMD_ACK);
    }
  }

  public boolean getPull__Enable() {
    if (super.retrieveParam("PULL/ENABLE") != null) {
      return (super.retrieveParam("PULL/ENABLE").equalsIgnoreCase("y"));
    }
    else {
      return (false);
    }
  }

  public String getPull__Request() {
    // A missing request yields an empty string rather than null, so the result can be used without
    // a null check.
    if (super.retrieveParam("PULL/REQUEST") != null) {
      return (super.retrieveParam("PULL/REQUEST"));
    }
    else {
      return ("");
    }
  }

  public int getPull__Frequency() {
    if (super.retrieveParam("PULL/FREQUENCY") != null) {
      // The value is parsed with no range check, so a stored 0 or negative frequency is returned
      // as it is.
      return (Integer.parseInt(super.retrieveParam("PULL/FREQUENCY")));
    }
    else {
      return (DEF_FREQUENCY);
    }
  }

  public String getPull__Default_Type() {
    if (super.retrieveParam("PULL/DEFAULT_TYPE") != null) {
      return (super.retrieveParam("PULL/DEFAULT_TYPE"));
    }
    else {
      return ("");
    }
  }

  public String getPull__XML__Root_Tag() {
    // Each XML tag getter falls back to its own constant, so an unconfigured plugin gets EVENTS,
    // EVENT, TYPE, SEVERITY and MESSAGE.
    if (super.retrieveParam("PULL/XML/ROOT_TAG") != null) {
      return (super.retrieveParam("PULL/XML/ROOT_TAG"));
    }
    else {
      return (DEF_ROOT_TAG);
    }
  }

  public String getPull__XML__Event_Tag() {
    if (super.retrieveParam("PULL/XML/EVENT_TAG") != null) {
      return (super.retrieveParam("PULL/XML/EVENT_TAG"));
    }
    else {
      return (DEF_EVENT_TAG);
    }
  }

  public String getPull__XML__Event_Type_Tag() {
    if (super.retrieveParam("PULL/XML/EVENT_TYPE_TAG") != null) {
      return (super.retrieveParam("PULL/XML/EVENT_TYPE_TAG"));
    }
    else {
      return (DEF_EVENT_TYPE_TAG);
    }
  }

  public String getPull__XML__Event_Severity_Tag() {
    if (super.retrieveParam("PULL/XML/EVENT_SEVERITY_TAG") != null) {
      return (super.retrieveParam("PULL/XML/EVENT_SEVERITY_TAG"));
    }
    else {
      return (DEF_EVENT_SEVERITY_TAG);
    }
  }

  public String getPull__XML__Event_Message_Tag() {
    if (super.retrieveParam("PULL/XML/EVENT_MESSAGE_TAG") != null) {
      return (super.retrieveParam("PULL/XML/EVENT_MESSAGE_TAG"));
    }
    else {
      return (DEF_EVENT_MESSAGE_TAG);
    }
  }

  public String getTypeFilter() {
    // An absent filter or separator comes back as an empty string, the same result as a parameter
    // stored empty.
    if (super.retrieveParam("TYPE_FILTER") != null) {
      return (super.retrieveParam("TYPE_FILTER"));
    }
    else {
      return ("");
    }
  }

  public String getSeparator() {
    if (super.retrieveParam("SEPARATOR") != null) {
      return (super.retrieveParam("SEPARATOR"));
    }
    else {
      return ("");
    }
  }

  public void setPush__Enable(boolean val) {
    try {
      // Writes Y or N, which getPush__Enable compares case-insensitively, so setting true and then
      // reading back gives true.
      if (val) {
        super.updateParam("PUSH/ENABLE", "Y");
      }
      else {
        super.updateParam("PUSH/ENABLE", "N");
      }
    }
    catch (Exception excp) {
      // A failing updateParam is only printed to standard error and the setter returns normally,
      // so the caller is not told that the write failed; every setter here handles errors this
      // way.
      excp.printStackTrace();
    }
  }

  public void setPush__Port(int val) {
    try {
      // Integer.toString writes plain decimal, for example 9590 becomes "9590", which
      // getPush__Port parses back to the same int.
      super.updateParam("PUSH/PORT", Integer.toString(val));
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPush__Cmd_ACK(int val) {
    try {
      super.updateParam("PUSH/CMD_ACK", Integer.toString(val));
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPull__Enable(boolean val) {
    try {
      if (val) {
        super.updateParam("PULL/ENABLE", "Y");
      }
      else {
        super.updateParam("PULL/ENABLE", "N");
      }
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPull__Request(String val) {
    try {
      super.updateParam("PULL/REQUEST", val);
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPull__Frequency(int val) {
    try {
      // A frequency of 0 or below is stored unchanged, because nothing here checks its range.
      super.updateParam("PULL/FREQUENCY", Integer.toString(val));
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPull__Default_Type(String val) {
    try {
      super.updateParam("PULL/DEFAULT_TYPE", val);
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPull__XML__Root_Tag(String val) {
    try {
      super.updateParam("PULL/XML/ROOT_TAG", val);
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPull__XML__Event_Tag(String val) {
    try {
      super.updateParam("PULL/XML/EVENT_TAG", val);
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPull__XML__Event_Type_Tag(String val) {
    try {
      super.updateParam("PULL/XML/EVENT_TYPE_TAG", val);
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPull__XML__Event_Severity_Tag(String val) {
    try {
      super.updateParam("PULL/XML/EVENT_SEVERITY_TAG", val);
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setPull__XML__Event_Message_Tag(String val) {
    try {
      super.updateParam("PULL/XML/EVENT_MESSAGE_TAG", val);
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setTypeFilter(String val) {
    try {
      super.updateParam("TYPE_FILTER", val);
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }

  public void setSeparator(String val) {
    try {
      // The string is stored as given and read back unchanged by getSeparator.
      super.updateParam("SEPARATOR", val);
    }
    catch (Exception excp) {
      excp.printStackTrace();
    }
  }
}
