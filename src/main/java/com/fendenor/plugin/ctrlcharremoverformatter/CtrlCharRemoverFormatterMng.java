package com.fendenor.plugin.ctrlcharremoverformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

/**
 * This class is used by the Management classes to provide a way to configure Jmx
 * 
 *
 */

public class CtrlCharRemoverFormatterMng extends FormatterPlugin implements CtrlCharRemoverFormatterMngMBean {
   /**
    * The bMngClass argument is ignored; the superclass always receives true. No attributes are
    * added here.
    */
   public CtrlCharRemoverFormatterMng(XMLElement xml, String id, Plugin pi, boolean bMngClass) {
      super(xml,id,pi,true);
   }
}
