package com.fendenor.plugin.editoxmlformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * This class is the implementation of an EDI to XML Formatter PlugIn.
 *
 *
 */
public class EDItoXMLFormatterMng extends FormatterPlugin implements EDItoXMLFormatterMngMBean{

    //default value
    int Port=0;

    /**
     * Creates a new instance.
     *
     * @param xml the XML element giving the configuration
     * @param id the id of the component.
     * @param pi the plugin of this object.
     * @param bMngClass ignored; the superclass always receives <code>true</code>.
     */
    public EDItoXMLFormatterMng(
       XMLElement                 xml,
       String                     id,
       Plugin                     pi,
       boolean                    bMngClass
       ) {
      super(xml,id,pi,true);
    }
    public boolean getAddInfo() {
      // ADD_INFO is stored as text. Only a case-insensitive "true" enables it, so a missing
      // parameter or any other text (for example "yes") reads as false.
      if (super.retrieveParam("ADD_INFO")!=null) {
         return super.retrieveParam("ADD_INFO").equalsIgnoreCase("true");
      }
      return false;
   }
    public void setAddInfo(boolean value) {
      try
      {
         // The flag is written as lowercase "true" or "false", which getAddInfo maps back to the
         // same boolean.
         if(value) {
             super.updateParam("ADD_INFO", "true");
         } else {
             super.updateParam("ADD_INFO", "false");
         }
      }
      catch(Exception e)
      {
        // The caller is not told when the update fails; the stack trace is only printed.
        e.printStackTrace();
      }
   }
}
