/*
 * Declares four named trace categories and loads their logging configuration once, when the class
 * is initialised. reloadConfig reloads it with the same category names and ignores any failure.
 */
package com.fendenor.tocf.tcs.trace;

import com.fendenor.tocf.common.CommonTrace;
import com.fendenor.tocf.common.ExtendedCategory;

public final class TCSTrace extends CommonTrace {
    
    static private String[] categories=null;
    
    static public final ExtendedCategory OFS = new ExtendedCategory("ofs");
    static public final ExtendedCategory TCS = new ExtendedCategory("tcs");
    static public final ExtendedCategory MONITOR = new ExtendedCategory("monitor");
    static public final ExtendedCategory ALERT = new ExtendedCategory("alert");

    static {
        try {
            // These names must match the ones passed to the ExtendedCategory fields above, or the
            // configuration would not reach those categories.
            categories= new String[4];
            categories[0] = new String("tcs");
            categories[1] = new String("ofs");
            categories[2] = new String("monitor");
            categories[3] = new String("alert");
	    loadConfigurationFile(categories);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void reloadConfig(){
	try{
            loadConfigurationFile(categories);        
	}catch (Exception e){
	}
    } 
    
}
