/*
 * Exposes the file listener's settings as MBean attributes by mapping each getter and setter onto
 * one named parameter held by the inherited listener configuration. Getters read through
 * retrieveParam and setters write through updateParam, so the superclass's parameter store is the
 * only shared state and a value written here is what the next get reads. Paths, prefixes and
 * suffixes are plain strings; flags are stored as the text "true" or "false" and read back
 * case-insensitively.
 */
package com.fendenor.plugin.filelistener;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * This class is the implementation of a File Listener PlugIn.
 *
 *
 */
public class FileListenerMng extends ListenerPLUGIN
   implements FileListenerMngMBean{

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
    public FileListenerMng(
       XMLElement                 xml,
       String                     id,
       Plugin                     pi,
       boolean                    bMngClass
       ) {
      super(xml,id,pi,true);
    }
    /**
     * Each string getter looks the parameter up twice, once for the null test and once for the
     * return, and returns an empty string instead of null when the parameter is absent.
     */
    public String getRequest_Path() {
      if (super.retrieveParam("REQUEST_PATH")!=null) {
         return super.retrieveParam("REQUEST_PATH");
      }
      return "";
   }
    public String getResponse_Path() {
      if (super.retrieveParam("RESPONSE_PATH")!=null) {
         return super.retrieveParam("RESPONSE_PATH");
      }
      return "";
   }
    public String getError_Path() {
      if (super.retrieveParam("ERROR_PATH")!=null) {
         return super.retrieveParam("ERROR_PATH");
      }
      return "";
   }
    public String getResponse_Prefix() {
      if (super.retrieveParam("RESPONSE_PREFIX")!=null) {
         return super.retrieveParam("RESPONSE_PREFIX");
      }
      return "";
   }
    public String getResponse_Suffix() {
      if (super.retrieveParam("RESPONSE_SUFFIX")!=null) {
         return super.retrieveParam("RESPONSE_SUFFIX");
      }
      return "";
   }
    /**
     * A missing RESPONSE_OVERRIDE counts as true; a stored value counts as true only if it equals
     * "true" ignoring case, so "TRUE" gives true while "yes" or "1" give false.
     */
    public boolean getResponse_Override() {
      if (super.retrieveParam("RESPONSE_OVERRIDE")!=null) {
         return super.retrieveParam("RESPONSE_OVERRIDE").equalsIgnoreCase("true");
      }
      return true;
   }
    public String getError_Prefix() {
      if (super.retrieveParam("ERROR_PREFIX")!=null) {
         return super.retrieveParam("ERROR_PREFIX");
      }
      return "";
   }
    public String getError_Suffix() {
      if (super.retrieveParam("ERROR_SUFFIX")!=null) {
         return super.retrieveParam("ERROR_SUFFIX");
      }
      return "";
   }
    /**
     * Like RESPONSE_OVERRIDE, ERROR_OVERRIDE defaults to true when unset, unlike the other flags
     * in this class.
     */
    public boolean getError_Override() {
      if (super.retrieveParam("ERROR_OVERRIDE")!=null) {
         return super.retrieveParam("ERROR_OVERRIDE").equalsIgnoreCase("true");
      }
      return true;
   }
    /**
     * REMOVE_CRLF, CHECK_INTEGRITY and WRITE_ANSWER default to false when unset, and any stored
     * text other than "true" in any letter case also reads as false.
     */
    public boolean getRemove_CRLF() {
      if (super.retrieveParam("REMOVE_CRLF")!=null) {
         return super.retrieveParam("REMOVE_CRLF").equalsIgnoreCase("true");
      }
      return false;
   }
    public boolean getCheck_Integrity() {
      if (super.retrieveParam("CHECK_INTEGRITY")!=null) {
         return super.retrieveParam("CHECK_INTEGRITY").equalsIgnoreCase("true");
      }
      return false;
   }
    public boolean getWrite_Answer() {
      if (super.retrieveParam("WRITE_ANSWER")!=null) {
         return super.retrieveParam("WRITE_ANSWER").equalsIgnoreCase("true");
      }
      return false;
   }
    /**
     * String setters pass the value to updateParam unchanged; any exception it throws is printed
     * and swallowed, so the caller is not told that the write failed.
     */
    public void setRequest_Path(String value) {
      try
      {
            super.updateParam("REQUEST_PATH",value);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setResponse_Path(String value) {
      try
      {
            super.updateParam("RESPONSE_PATH",value);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setError_Path(String value) {
      try
      {
            super.updateParam("ERROR_PATH",value);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setResponse_Prefix(String value) {
      try
      {
            super.updateParam("RESPONSE_PREFIX",value);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setResponse_Suffix(String value) {
      try
      {
            super.updateParam("RESPONSE_SUFFIX",value);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    /**
     * Boolean setters write the literal text "true" or "false", which the matching getter compares
     * with equalsIgnoreCase, so setting a flag and then reading it returns the same value.
     */
    public void setResponse_Override(boolean value) {
      try
      {
            if(value) {
                super.updateParam("RESPONSE_OVERRIDE","true");
            } else {
                super.updateParam("RESPONSE_OVERRIDE","false");
            }
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setError_Prefix(String value) {
      try
      {
            super.updateParam("ERROR_PREFIX",value);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setError_Suffix(String value) {
      try
      {
            super.updateParam("ERROR_SUFFIX",value);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setError_Override(boolean value) {
      try
      {
            if(value) {
                super.updateParam("ERROR_OVERRIDE","true");
            } else {
                super.updateParam("ERROR_OVERRIDE","false");
            }
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setRemove_CRLF(boolean value) {
      try
      {
         if(value) {
                super.updateParam("REMOVE_CRLF","true");
         } else {
                super.updateParam("REMOVE_CRLF","false");
         }
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setCheck_Integrity(boolean value) {
      try
      {
         if(value) {
                super.updateParam("CHECK_INTEGRITY","true");
         } else {
                super.updateParam("CHECK_INTEGRITY","false");
         }
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
    public void setWrite_Answer(boolean value) {
      try
      {
         if(value) {
                super.updateParam("WRITE_ANSWER","true");
         } else {
                super.updateParam("WRITE_ANSWER","false");
         }
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
   }
}
