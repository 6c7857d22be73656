package com.fendenor.plugin.filereaderadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBean;

/**
 * Standard MBean naming takes the attribute name "Base_Dir" from getBase_Dir/setBase_Dir, and the
 * description class matches that name.
 */
public interface FileReaderAdapterMngMBean
      extends AdapterPluginMBean {

   /**
    * Getter of the BaseDir parameter.
    * @return the Base Dir value.
    */
   public String getBase_Dir();
   /**
    * Setter of the BaseDir parameter.
    * @param value the new BaseDir value.
    */
   public void setBase_Dir(String value);
}
