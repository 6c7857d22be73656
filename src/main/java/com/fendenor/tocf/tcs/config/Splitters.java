package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.runtime.TCClassLoader;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.API.AbstractSplitter;
import com.fendenor.tocf.tcs.common.Common;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.util.Collection;
import java.util.HashMap;

/**
 * 
 * This class is the list of Splitters
 * 
 */
public class Splitters {

    /**
     * Loaded splitter classes, cached by config name. load and removeMessageSplitter clear them with
     * the configurations, so a reloaded or recreated splitter resolves its class again.
     */
    private static HashMap hmClasses = new HashMap();
    
    private static HashMap hm = new HashMap();
        
    public static void load(XMLElement xmlConfig){
        Common.printOut("\nLoading splitters ...");
        TCSTrace.TCS.info("Loading splitters ...");
        // A reload drops every splitter. Elements the factory rejects are skipped here without a
        // message of their own.
        hm.clear();
        hmClasses.clear();
        XMLElement[] mlst = xmlParser.getXMLElements(xmlConfig, "MESSAGESPLITTER");
        for (int i = 0 ; i < mlst.length ; i++ ) {
            ISplitter splitter = SplitterFactory.createSplitter(mlst[i]);
            if (splitter != null) {
                String id = splitter.getId();
                // A later splitter with the same id replaces the earlier one.
                hm.put(id, splitter);
                Common.printOut(" - " + splitter.toString());
                TCSTrace.TCS.info(" - " + splitter.toString());
            }
        }
    }
        
 
    /**
     * @return Returns the list of splitters.
     */
    public static HashMap getElements() {
        return hm;
    }

    /**
     * @param splitter The splitter to set.
     */
    public static void setElement(String id, ISplitter splitter) {
        hm.put(id, splitter);
    }

    /**
     * @param id Id of the splitter requested
     * @return The splitter requested.
     */
    public static ISplitter getElement(String id) {
        return (ISplitter)hm.get(id);
    }

    /**
     * @return Returns the list of splitters in an xml compatible string.
     */
    public static String toXml() {
        String xml = "";
        for (ISplitter mspl : (Collection<ISplitter>) hm.values()) {
            // Entries are separated by CRLF, in HashMap iteration order.
            xml+=mspl.toXML()+"\r\n";
        }
        return xml;
    }
    
    public static void removeMessageSplitter (String id) {
		hm.remove(id);
		hmClasses.remove(id);
	}

    /**
     * Creates a MessageSplitter and adds it to the list.
     * @param type : plugin type of the splitter
     * @param id : Splitter's name
     * @return the management object name of the splitter
     * 
     * @throws Exception
     */
    public static String createMessageSplitter (String type, String id) throws Exception{
        ISplitter splitter = null;
        // Ids must be unique, and a duplicate is rejected.
        if (!hm.containsKey(id)) {
            splitter = SplitterFactory.createSplitter(type, id, null, true);        // registration is done in SplitterFactory
        } else {
            throw new Exception("Id "+ id + " already exist.");
        }
        
        // The factory only ever returns a SplitterPlugin or null, so the cast holds for any
        // created splitter.
        return ((SplitterPlugin)splitter).getObjName();
        
    }
     
/**
* Method getSplitter
* 
* gives a new Splitter based on the config name 
* given in parameter
* 
* @param configName
* @return the initialized splitter, or null
*/
public synchronized static AbstractSplitter getSplitter(String configName){
 // Only the Class is cached. Each call builds, configures and initialises a new splitter instance.
 ISplitter pc = getElement(configName);
 if (configName != null && pc != null){
     Class spClass = (Class)hmClasses.get(configName);
     AbstractSplitter spobj = null;
     try {
          if (spClass == null){
               pc = getElement(configName);
               String classname = ((SplitterPlugin) pc).Class;
               // Loaded with the server class loader, from the main class name held by the
               // SplitterPlugin.
               spClass = new TCClassLoader(TCSTrace.TCS).loadClass(classname); // Server class loader !
               
               if(spClass != null){
                   hmClasses.put(configName,spClass);
              }
          }
          spobj = (AbstractSplitter)spClass.newInstance();
          spobj.setConfig((SplitterPlugin) pc);
          spobj.Initialize();
     } catch (Exception ex) {
          ex.printStackTrace();
          return null;
     }
     return spobj;
 }
 return null;
}

}
