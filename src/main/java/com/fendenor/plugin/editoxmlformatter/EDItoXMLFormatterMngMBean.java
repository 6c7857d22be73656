package com.fendenor.plugin.editoxmlformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBean;

/**
 * Standard MBean naming turns getAddInfo/setAddInfo into the attribute "AddInfo", the name matched
 * in the description class.
 */
public interface EDItoXMLFormatterMngMBean
      extends FormatterPluginMBean {

   /**
    * Getter of the AddInfo parameter.
    *
    * @return the AddInfo value.
    */
   public boolean getAddInfo();
   /**
    * Setter of the AddInfo parameter.
    *
    * @param value the new AddInfo value.
    */
   public void setAddInfo(boolean value);
}
