/*
 * Supplies the text a management console shows for the T24MonitorMng MBean, its constructor and
 * its attributes. Attribute descriptions come from the superclass first, so inherited listener
 * attributes keep their own text. This class matches the name against its own attributes only when
 * the superclass returns an empty string.
 */
package com.fendenor.plugin.t24monitor;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

public class T24MonitorMngMBeanDescription
    extends ListenerPLUGINMBeanDescription {
  public String getMBeanDescription() {
    return ("T24EventLogger Configurator MBean.");
  }

  public String getConstructorDescription(Constructor con) {
    return ("Manage T24EventLogger configuration");
  }

  public String getConstructorParameterName(Constructor con, int param) {
    // Every constructor parameter gets the same name and description, whatever its index.
    return ("type");
  }

  public String getConstructorParameterDescription(Constructor con, int param) {
    return ("No Parameter for TCS");
  }

  public String getAttributeDescription(String strAttribute) {
    // Calling equals on the result requires the superclass to return a non-null string for any
    // name, including one it does not know.
    String strDescription = super.getAttributeDescription(strAttribute);
    if (strDescription.equals("")) {
      // Fallback for a name that neither the superclass nor any branch below recognises. Names
      // compare case-sensitively, so push__enable also gets this text.
      strDescription = "Attribute unspecified for T24EventLogger";
      // The strings matched here are the attribute names from T24MonitorMngMBean, that is, the
      // accessor names without get or set.
      if (strAttribute.equals("Push__Enable")) {
        strDescription = "Enable/Disable the event push mode";
      }
      else if (strAttribute.equals("Push__Port")) {
        strDescription = "The port number for the event push mode";
      }
      else if (strAttribute.equals("Push__Cmd_ACK")) {
        strDescription = "The acknowledge command for the event push mode";
      }
      else if (strAttribute.equals("Pull__Enable")) {
        strDescription = "Enable/Disable the event pull mode";
      }
      else if (strAttribute.equals("Pull__Request")) {
        strDescription = "The OFS command to launch to retrieve the events";
      }
      else if (strAttribute.equals("Pull__Frequency")) {
        strDescription = "The frequency (in seconds)";
      }
      else if (strAttribute.equals("Pull__Default_Type")) {
        strDescription = "The default event type";
      }
      else if (strAttribute.equals("Pull__XML__Root_Tag")) {
        strDescription = "The XML root tag for XML events";
      }
      else if (strAttribute.equals("Pull__XML__Event_Tag")) {
        strDescription = "The XML event main tag for XML events";
      }
      else if (strAttribute.equals("Pull__XML__Event_Type_Tag")) {
        strDescription = "The XML event type tag for XML events";
      }
      else if (strAttribute.equals("Pull__XML__Event_Severity_Tag")) {
        strDescription = "The XML event severity tag for XML events";
      }
      else if (strAttribute.equals("Pull__XML__Event_Message_Tag")) {
        strDescription = "The XML event message tag for XML events";
      }
      else if (strAttribute.equals("TypeFilter")) {
        strDescription = "The filter on the event type";
      }
      else if (strAttribute.equals("Separator")) {
        strDescription = "The message line separator";
      }
    }
    return (strDescription);
  }
}
