/*
 * Supplies the text a management console shows for the file listener MBean and its attributes. The
 * constructor methods return the same name and description for every constructor and parameter
 * index. For an attribute the inherited description is tried first; only if it is empty does this
 * class pick its own text by exact, case-sensitive attribute name, falling back to a generic
 * message.
 */
package com.fendenor.plugin.filelistener;

import com.fendenor.tocf.tcs.config.ListenerPLUGINMBeanDescription;

import java.lang.reflect.Constructor;

/**
 * MBean description implementation of the File Listener PlugIn MBean.
 *
 */
public class FileListenerMngMBeanDescription
   extends ListenerPLUGINMBeanDescription {

   /**
    * {@inheritDoc}
    */
   public String getMBeanDescription() {
      return "File Listener Configurator MBean.";
   }

   /**
    * {@inheritDoc}
    */
   public String getConstructorDescription(Constructor constructor) {
      return "Manage File Listener configuration";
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
      // The generic text is set first so that any name not matched below, such as "request_path"
      // in lower case, still gets a message.
      if (message.equals("")) {
        message = "Attribute unspecified for File Listener";
         // Each name matches an attribute exposed through FileListenerMngMBean, for example
         // getRequest_Path gives Request_Path, so renaming a getter needs the matching string here
         // changed too.
         if (attribute.equals("Request_Path")) {
             message = "The input request path";
          } else if (attribute.equals("Response_Path")) {
             message = "The output response path";
          } else if (attribute.equals("Error_Path")) {
             message = "The output error path";
          } else if (attribute.equals("Response_Prefix")) {
             message = "The response prefix";
          } else if (attribute.equals("Response_Suffix")) {
             message = "The response suffix";
          } else if (attribute.equals("Response_Override")) {
             message = "Enable/disable the response file override";
          } else if (attribute.equals("Error_Prefix")) {
             message = "The error prefix";
          } else if (attribute.equals("Error_Suffix")) {
             message = "The error suffix";
          } else if (attribute.equals("Error_Override")) {
             message = "Enable/disable the error file override";
          } else if (attribute.equals("Remove_CRLF")) {
             message = "Remove the carriage return/line feed in the file";
          } else if (attribute.equals("Check_Integrity")) {
             message = "Check if the file is complete (usefull in case of ftp). This slow down the process (200ms / file)";
          } else if (attribute.equals("Write_Answer")) {
             message = "Generate an answer or not. In case of error, the answer will ALWAYS be generated.";
          }
       }
      return message;
   }
}
