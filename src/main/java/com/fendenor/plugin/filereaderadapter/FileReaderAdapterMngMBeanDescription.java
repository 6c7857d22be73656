/*
 * Supplies the text a management console shows for the file reader adapter MBean, with the same
 * constructor name and description for every constructor and index. Attribute text comes from the
 * inherited description when that is non-empty; otherwise Base_Dir, the name standard MBean naming
 * derives from getBase_Dir and setBase_Dir, gets its own text and any other name a generic
 * message.
 */
package com.fendenor.plugin.filereaderadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * MBean description implementation of the File Reader Adapter PlugIn MBean.
 *
 */
public class FileReaderAdapterMngMBeanDescription
   extends AdapterPluginMBeanDescription {

   /**
    * {@inheritDoc}
    */
   public String getMBeanDescription() {
      return "File Reader Adapter Configurator MBean.";
   }

   /**
    * {@inheritDoc}
    */
   public String getConstructorDescription(Constructor constructor) {
      return "Manage File Reader Adapter configuration";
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
         message = "Attribute unspecified for File Reader Adapter";
         if (attribute.equals("Base_Dir")) {
             message = "The base directory";
          }
       }
      return message;
   }
}
