package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.runtime.TCClassLoader;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.API.AbstractFormatter;
import com.fendenor.tocf.tcs.common.Common;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is holding all the Formatters that can be handled by TCS.
 * 
 */
public class Formatters
{
    /**
     * Caches the loaded implementation class per formatter ID. load and removeMessageFormatter
     * clear it with the configurations, so a reloaded or recreated ID resolves its class again.
     */
    private static HashMap hmClasses = new HashMap();

    /**
     * Holds the formatter configurations keyed by ID; a later element with the same ID replaces
     * the earlier one.
     */
    private static HashMap hm = new HashMap();

    /**
     * This method look for all the "MESSAGEFORMATTER" elements inside a <code>XMLElement</code>
     * and create the Formatter(s) accordingly.
     *
     * @param xmlConfig <code>XMLElement</code>
     */
    public static void load(XMLElement xmlConfig)
    {
        // Log info
        Common.printOut("\nLoading formatters ...");
        TCSTrace.TCS.info("Loading formatters ...");

        // Load associated config
        hm.clear();
        hmClasses.clear();
        // The map is cleared just before parsing, so formatters added by setElement are dropped on
        // every load.
        XMLElement[] xmlFormatters = xmlParser.getXMLElements(xmlConfig, "MESSAGEFORMATTER");
        for (int i = 0; i < xmlFormatters.length; i++)
        {
            IFormatter form = FormatterFactory.createFormatter(xmlFormatters[i]);
            // A formatter the factory cannot build is reported with error 1301 and skipped, and
            // loading goes on with the next element.
            if (form != null)
            {
                String id = form.getId();
                hm.put(id, form);
                Common.printOut(" - " + form.toString(), Util.TTY_COLPOS, Util.TTY_OK);
                TCSTrace.TCS.info(" - " + form.toString());
            }
            else
            {
                Common.printOut(" - " + xmlFormatters[i].toString(), Util.TTY_COLPOS, Util.TTY_FAILED);
                TCSTrace.TCS.error(ErrorList.ERR_FORMATTER_LOAD, "Error in loading Formatter :" + xmlFormatters[i].toString());
            }
        }
    }

    /**
     * This method return the map of elements in the Formatters HashMap.
     *
     * @return HashMap
     */
    public static HashMap getElements()
    {
        return hm;
    }

    /**
     * This method set the values in the HashMap.
     * @param Id String 
     * @param form <code>IFormatter</code>
     */
    public static void setElement(String Id, IFormatter form)
    {
        hm.put(Id, form);
    }

    /**
     * This method returns a specific <code>IFormatter</code> object.
     *
     * @param Id String 
     * @return IFormatter
     */
    public static IFormatter getElement(String Id)
    {
        return (IFormatter) hm.get(Id);
    }

    /**
     * This method return the whole list of the formatters attributs
     * in a XML structure.
     *
     * @return String
     */
    public static String toXml()
    {
        String sMsg = "";
        // Order follows HashMap iteration and each entry ends with CRLF; an empty map gives "".
        Iterator it = hm.values().iterator();        
        while (it.hasNext())
        {
            IFormatter form = (IFormatter) it.next();
            sMsg = sMsg + form.toXML();
            sMsg = sMsg + "\r\n";
        }
        return sMsg;
    }

    /**
     * This method remove the formatters specified in the formatters HashMap.
     * 
     * @param sId String 
     */
    public static void removeMessageFormatter(String sId)
    {
        hm.remove(sId);
        hmClasses.remove(sId);
    }

    /**
     * This method creates formatters.
     * 
     * @param sType String 
     * @param sId String 
     * @return String
     */
    public static String createMessageFormatter(String sType, String sId) throws Exception
    {
        String sJMXName = null;
        // Duplicate IDs are rejected before anything is created.
        if (hm.containsKey(sId)) throw new Exception("Id " + sId + " already exist.");
        IFormatter form = FormatterFactory.createFormatter(sType, sId, null, true);
        // Only plugin formatters get a JMX name; for other types the result is null.
        if (form.getType().equals(TCServerConfig.LST_PLUGINS)) sJMXName = ((FormatterPlugin) form).getObjName();
        return sJMXName;
    }

    /**
     * This method creates and initializes an instance of the formatter class
     * configured for the given ID.
     *
     * @param id String
     * 
     * @return Formatter as a <code>AbstractFormatter</code> class.
     */
    public static synchronized AbstractFormatter getFormatter(String id)
    {
        // Synchronized because the class cache is shared by all callers.
        IFormatter formatter = getElement(id);

        if (id == null || formatter == null)
        {
            return null;
        }

        Class clas = (Class) hmClasses.get(id);

        try
        {
            if (clas == null)
            {
                formatter = getElement(id);

                // The cast requires a FormatterPlugin. Any other IFormatter raises a
                // ClassCastException, which is caught below, and null is returned.
                String className = ((FormatterPlugin) formatter).Class;

                TCClassLoader ncl = new TCClassLoader(TCSTrace.TCS);
                clas = ncl.loadClass(className);

                if (clas != null)
                {
                    hmClasses.put(id, clas);
                }
            }

            // A new instance is created and initialised on every call; only the Class object is
            // cached.
            AbstractFormatter instance = (AbstractFormatter) clas.newInstance();
            instance.setConfig((FormatterPlugin) formatter);
            instance.Initialize();
            return instance;

        }
        catch (Exception e)
        {
            // Any failure in loading, instantiating or initialising gives null to the caller.
            e.printStackTrace();
            return null;
        }
    }

}
