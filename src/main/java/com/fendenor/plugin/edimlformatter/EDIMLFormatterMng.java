/*
 * Exposes the EDIML formatter's settings as management attributes by mapping each getter and
 * setter onto a named plugin parameter through the inherited retrieveParam and updateParam.
 * Getters turn an absent parameter into an empty string or false, and setters print the stack
 * trace of any update failure without passing it to the caller.
 */
package com.fendenor.plugin.edimlformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * This class is used by the Management classes to provide a way to configure Jmx
 * 
 *
 */

public class EDIMLFormatterMng extends FormatterPlugin implements EDIMLFormatterMngMBean {
   /**
    * The bMngClass argument is ignored; the superclass always receives true.
    */
   public EDIMLFormatterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
      super(xml,id,pi,true);
   }
 
   public boolean getFail_If_Unknown() {
	   boolean out=false;
	   // Any stored value other than a case-insensitive "true", such as "yes" or "1", reads as
	   // false.
	   if(retrieveParam("FAIL_IF_UNKNOWN")!=null)
		   out = retrieveParam("FAIL_IF_UNKNOWN").equalsIgnoreCase("true")?true:false;
	   return out;
   }

   public String getXSLT_Path() {
	   String out="";
	   if(retrieveParam("XSLT_PATH")!=null)
		   out = retrieveParam("XSLT_PATH");
	   return out;
   }
   
   /**
    * The attribute name Transform__EDI_Type maps to the parameter path TRANSFORM/EDI_TYPE, with
    * the double underscore where the slash is.
    */
   public String getTransform__EDI_Type() {
	   String out="";
	   if(retrieveParam("TRANSFORM/EDI_TYPE")!=null)
		   out = retrieveParam("TRANSFORM/EDI_TYPE");
	   return out;
   }

   public String getTransform__XSLT() {
	   String out="";
	   if(retrieveParam("TRANSFORM/XSLT")!=null)
		   out = retrieveParam("TRANSFORM/XSLT");
	   return out;
   }

   /**
    * Writes the literal strings "true" or "false", which the getter reads back case-insensitively.
    */
   public void setFail_If_Unknown(boolean bfailifunknown) {
	   try {
		   if(bfailifunknown)
			   updateParam("FAIL_IF_UNKNOWN","true");
		   else
			   updateParam("FAIL_IF_UNKNOWN","false");
	   } catch (Exception e) {
		   e.printStackTrace();
	   } 
   }

   public void setXSLT_Path(String xslt) {
	   try {
		   updateParam("XSLT_PATH",xslt);
	   } catch (Exception e) {
		   e.printStackTrace();
	   } 
   }
   
   public void setTransform__EDI_Type(String ediType) {
	   try {
		   updateParam("TRANSFORM/EDI_TYPE",ediType);
	   } catch (Exception e) {
		   e.printStackTrace();
	   } 
   }

   public void setTransform__XSLT(String xslt) {
	   try {
		   updateParam("TRANSFORM/XSLT",xslt);
	   } catch (Exception e) {
		   e.printStackTrace();
	   } 
   }

}
