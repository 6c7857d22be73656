package com.fendenor.plugin.filereaderadapter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.AdapterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * This class is the implementation of an File Reader Adapter PlugIn.
 *
 *
 */
public class FileReaderAdapterMng extends AdapterPlugin
   implements FileReaderAdapterMngMBean{

    /**
     * Creates a new instance.
     *
     * @param xml the XML element giving the configuration
     * @param id the id of the component.
     * @param pi the plugin of this object.
     * @param bMngClass ignored; the superclass always receives <code>true</code>.
     */
    public FileReaderAdapterMng(
       XMLElement                 xml,
       String                     id,
       Plugin                     pi,
       boolean                    bMngClass
       ) {
      super(xml,id,pi,true);
    }
    /**
    * Getter of the BaseDir parameter.
    *
    * @return the Base Dir value.
    */
   public String getBase_Dir() {
      // The attribute is named Base_Dir, but the stored key is BASEDIR. An unset key reads as an
      // empty string, never null.
      if (super.retrieveParam("BASEDIR")!=null) {
         return super.retrieveParam("BASEDIR");
      }
      return "";
   }
    /**
    * Setter of the BaseDir parameter.
    *
    * @param basedir the BaseDir key value.
    */
   public void setBase_Dir(String basedir) {
      try
      {
            // The key must stay "BASEDIR" so the getter reads back what this setter writes.
            super.updateParam("BASEDIR",basedir);
      }
      catch(Exception e)
      {
        // The caller is not told when the update fails; the stack trace is only printed.
        e.printStackTrace();
      }
   }
}
