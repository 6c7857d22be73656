/*
 * Supplies the fixed text a management console shows for the EDI to XML formatter MBean, returning
 * the same constructor text, parameter name and parameter text for every constructor and index.
 * Attribute text comes from the inherited description first; only when that is empty does this
 * class give its own, a generic message or, for AddInfo, a specific one.
 */
package com.fendenor.plugin.editoxmlformatter;

import com.fendenor.tocf.tcs.config.FormatterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * MBean description implementation of the EDI to XML PlugIn MBean.
 *
 */
public class EDItoXMLFormatterMngMBeanDescription
   extends FormatterPluginMBeanDescription {

   /**
    * {@inheritDoc}
    */
   public String getMBeanDescription() {
      return "EDI to XML Configurator MBean.";
   }

   /**
    * {@inheritDoc}
    */
   public String getConstructorDescription(Constructor constructor) {
      return "Manage EDI to XML configuration";
   }

   /**
    * {@inheritDoc}
    */
   public String getConstructorParameterName(
      Constructor                constructor,
      int                        index) {
      return "type";
   }

   /**
    * {@inheritDoc}
    */
   public String getConstructorParameterDescription(
      Constructor                constructor,
      int                        index) {
      return "No Parameter for TCS";
   }

   /**
    * {@inheritDoc}
    */
   public String getAttributeDescription(String attribute) {
      String message = super.getAttributeDescription(attribute);
      if (message.equals("")) {
         message = "Attribute unspecified for EDI to XML";
         // AddInfo is the attribute name standard MBean naming derives from getAddInfo and
         // setAddInfo, so the two must stay in step.
         if (attribute.equals("AddInfo")) {
             message = "Add some information to the XML document";
         } 
       }
      return message;
   }
}
