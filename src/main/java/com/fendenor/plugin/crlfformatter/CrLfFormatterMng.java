package com.fendenor.plugin.crlfformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * This class is used by the Management classes to provide a way to configure Jmx
 * 
 *
 */

public class CrLfFormatterMng extends FormatterPlugin implements CrLfFormatterMngMBean {
   int Port = 0;

   /**
    * The bMngClass argument is ignored; the superclass always receives true.
    */
   public CrLfFormatterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
      super(xml,id,pi,true);
   }

   /**
    * Returns an empty string, never null, when CRTAG is not configured.
    */
   public String getCR_Tag() {
	   String out="";
	   if(retrieveParam("CRTAG")!=null)
		   out = retrieveParam("CRTAG");
	   return out;
   }

   public String getLF_Tag() {
	   String out="";
	   if(retrieveParam("LFTAG")!=null)
		   out = retrieveParam("LFTAG");
	   return out;
   }

   /**
    * A failed update is only printed to standard error, so the JMX caller sees no exception.
    */
   public void setCR_Tag(String crtag) {
	   try {
		   updateParam("CRTAG",crtag);
	   } catch (Exception e) {
		   e.printStackTrace();
	   } 
   }

   public void setLF_Tag(String lftag) {
	   try {
		   updateParam("LFTAG",lftag);
	   } catch (Exception e) {
		   e.printStackTrace();
	   } 
   }
}
