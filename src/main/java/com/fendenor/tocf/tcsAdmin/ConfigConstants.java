/*
 * Holds shared string constants: type names, including Java's runtime class names for String and
 * String[], plus default values for adapter and formatter.
 */
package com.fendenor.tocf.tcsAdmin;

public class ConfigConstants {
   
   public static final String TYPE_STRING      = "java.lang.String";
   public static final String TYPE_INT         = "int";
   public static final String TYPE_BOOLEAN     = "boolean";
   public static final String TYPE_STR_ARRAY   = "[Ljava.lang.String;";
   public static final String TYPE_ADP_LIST    = "AdapterList";
   public static final String TYPE_FMT_MSEL    = "FormatterMSelList";
   
   public static final String ADAPTER_NONE     = "-none-";
   public static final String FORMATTER_OFSML  = "ofsml";
   
   /**
    * Creates an instance of this class.
    */
   public ConfigConstants() {
      super();
   }
}
