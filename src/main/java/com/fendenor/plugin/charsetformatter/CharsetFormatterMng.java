package com.fendenor.plugin.charsetformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * This class is used by the Management classes to provide a way to configure Jmx
 * 
 *
 */

public class CharsetFormatterMng extends FormatterPlugin implements CharsetFormatterMngMBean {
   int Port = 0;

   /**
    * The bMngClass argument is ignored; the superclass always receives true.
    */
   public CharsetFormatterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
      super(xml,id,pi,true);
   }

   /**
    * Returns an empty string, never null, when FROM is not configured.
    */
   public String getFrom() {
	   String out="";
	   if(retrieveParam("FROM")!=null)
		   out = retrieveParam("FROM");
	   return out;
   }

   public String getTo() {
	   String out="";
	   if(retrieveParam("TO")!=null)
		   out = retrieveParam("TO");
	   return out;
   }

   /**
    * A failed update is only printed to standard error, so the JMX caller sees no exception.
    */
   public void setFrom(String from) {
	   try {
		   updateParam("FROM",from);
	   } catch (Exception e) {
		   e.printStackTrace();
	   } 
   }

   public void setTo(String to) {
	   try {
		   updateParam("TO",to);
	   } catch (Exception e) {
		   e.printStackTrace();
	   } 
   }
}
