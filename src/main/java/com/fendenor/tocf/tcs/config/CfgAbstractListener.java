/*
 * Holds a listener's settings (active flag, adapter id, request and response formatter lists, and
 * an optional message splitter), read from a LISTENER XML element and written back by
 * toXMLElement. Changes arrive in three ways: through typed setters; through setXml, which feeds
 * new XML to the inherited update; or through updateParams, which applies a name/value map and
 * then passes it to CfgAbstract. retrieveParam answers the names CfgAbstract leaves unresolved.
 * setAdapterId and setActive let updateConf failures propagate, whereas the formatter setters log
 * them.
 */
package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.util.HashMap;
import java.util.Iterator;

public abstract class  CfgAbstractListener extends CfgAbstract implements IListener {
    /**
     * Public; read by toXMLElement, retrieveParam and isActive(), and changed by setActive and
     * updateParams.
     */
    public boolean                         isActive  = false;
    public static long                     serialVersionUID=197976252478457377L;
    private String[]                       RequestFormatter;
    private String[]                       ResponseFormatter;
    private String                         MessageSplitter;
    /**
     * STANDARD survives only when the constructor gets a null element. With an element, the value
     * comes from ADAPTERID, with "" given as the fallback.
     */
    public String                          AdapterId = "STANDARD";

    public CfgAbstractListener(String id, XMLElement element) {
        super(id, element);
        RequestFormatter= null;
        ResponseFormatter= null;
        MessageSplitter= null;
        if(element != null) {
            // Only an active attribute equal to true in any letter case turns the listener on, so
            // "TRUE" is active and "yes" is not.
            isActive= element.getAttributes("active").equalsIgnoreCase("true");
            AdapterId= xmlParser.getSingleXMLElement(element, "ADAPTERID", "");
            RequestFormatter= Util.stringToStrArray(xmlParser.getSingleXMLElement(element, "REQUEST_FORMATTER"), ",", true);
            ResponseFormatter= Util.stringToStrArray(xmlParser.getSingleXMLElement(element, "RESPONSE_FORMATTER"), ",", true);
            // SPLITTER is kept as a single string, not split into an array like the formatters.
            MessageSplitter= xmlParser.getSingleXMLElement(element, "SPLITTER");
        }
    }

    public boolean isActive() {
        return isActive;
    }

    public String getAdapterId() {
        return AdapterId;
    }

    /**
     * Both formatter elements are always written, empty when unset. The splitter is written when set.
     * Lines end in "\n", unlike the "\r\n" used by the adapter.
     */
    public XMLElement toXMLElement() {
        StringBuffer stringBuffer= new StringBuffer();
        stringBuffer.append("<LISTENER id=\"");
        stringBuffer.append(super.Id);
        stringBuffer.append("\" type=\"");
        stringBuffer.append(getType());
        stringBuffer.append("\" active=\"");
        stringBuffer.append(isActive);
        stringBuffer.append("\">\n");
        stringBuffer.append("   <ADAPTERID>");
        stringBuffer.append(AdapterId);
        stringBuffer.append("</ADAPTERID>\n");
        stringBuffer.append("   <REQUEST_FORMATTER>");
        stringBuffer.append(Util.emptyIfNull(Util.strArrayToString(RequestFormatter, ",")));
        stringBuffer.append("</REQUEST_FORMATTER>\n");
        stringBuffer.append("   <RESPONSE_FORMATTER>");
        stringBuffer.append(Util.emptyIfNull(Util.strArrayToString(ResponseFormatter, ",")));
        stringBuffer.append("</RESPONSE_FORMATTER>\n");
        if(MessageSplitter != null)
            stringBuffer.append("   <SPLITTER>").append(MessageSplitter).append("</SPLITTER>\n");
        stringBuffer.append("</LISTENER>\n");
        XMLElement xmlelement= new XMLElement(stringBuffer.toString());
        return xmlelement;
    }

    public String toXML() {
        XMLElement xmlElem= toXMLElement();
        return xmlElem.toString();
    }

    public String toString() {
        return (new StringBuffer()).append(Id).append(" [").append(getType()).append("]").toString();
    }

    /**
     * The text is parsed into a new XMLElement and handed to the inherited update with true; the
     * debug line with getObjName is written afterwards.
     */
    public void setXml(String text) {
        update(new XMLElement(text), true);
        TCSTrace.TCS.debug((new StringBuffer()).append("In SetXml :").append(getObjName()).toString());
    }

    /**
     * Accepts only an id that Adapters.getElement resolves. A null or unknown id throws with a
     * message naming the listener, e.g. For Listener : L1 : AdapterId : X is unknown. A known id
     * replaces AdapterId before updateConf runs, so if updateConf throws, the new id stays in
     * memory and the exception reaches the caller.
     */
    public void setAdapterId(String s) throws Exception {
        String msg= null;
        if(s != null)
            if(Adapters.getElement(s) != null) {
                msg= (new StringBuffer()).append("For Listener : ").append(Id).append(" : AdapterId : ").append(AdapterId).append(" update to : ").append(s).toString();
                AdapterId= s;
                updateConf();
            }
            else {
                msg= (new StringBuffer()).append("For Listener : ").append(Id).append(" : AdapterId : ").append(s).append(" is unknown.").toString();
                throw new Exception(msg);
            }
        else {
            msg= (new StringBuffer()).append("For Listener : ").append(Id).append(" : AdapterId : ").append(s).append(" is null.").toString();
            throw new Exception(msg);
        }
    }

    /**
     * The flag is set before updateConf, so it stays changed if updateConf throws; the exception
     * is not caught here.
     */
    public void setActive(boolean flag) throws Exception {
        isActive= flag;
        updateConf();
    }

    /**
     * A null map gives true with nothing changed. Values are applied without checks, so an
     * AdapterId set this way is not looked up in Adapters as setAdapterId does. Type is skipped
     * locally, and the whole map, recognised names included, then goes to
     * CfgAbstract.updateParams, whose result is returned.
     */
    public boolean updateParams(HashMap hashmap) throws Exception {
        boolean flag= true;
        if(hashmap != null) {
            Iterator iterator= hashmap.keySet().iterator();
            while(iterator.hasNext()) {
                String sParamName= (String) iterator.next();
                String sParamValue= (String) hashmap.get(sParamName);
                if("AdapterId".equals(sParamName)) {
                    AdapterId= sParamValue;
                    continue;
                }
                if("Active".equals(sParamName)) {
                    // Boolean's String constructor yields true only for "true" ignoring case; null
                    // or any other text gives false.
                    isActive= (new Boolean(sParamValue)).booleanValue();
                    continue;
                }
                if("Type".equals(sParamName))
                    continue;

                if("RequestFormatter".equals(sParamName)) {
                    RequestFormatter= Util.stringToStrArray(sParamValue, ",", true);
                    continue;
                }
                if("ResponseFormatter".equals(sParamName)) {
                    ResponseFormatter= Util.stringToStrArray(sParamValue, ",", true);
                    continue;
                }

            }
            flag= super.updateParams(hashmap);
        }
        return flag;
    }

    /**
     * CfgAbstract is asked first, and only a null answer lets the listener names apply. Active
     * comes back as "true" or "false", and unknown names yield null.
     */
    public String retrieveParam(String sParamName) {
        String s= null;
        s= super.retrieveParam(sParamName);
        if(s == null) {
            if("AdapterId".equals(sParamName))
                s= AdapterId;
            else if("Active".equals(sParamName))
                s= (new StringBuffer()).append("").append(isActive).toString();
            else if("RequestFormatter".equals(sParamName))
                s= Util.strArrayToString(getRequestFormatter(), ",");
            else if("ResponseFormatter".equals(sParamName))
                s= Util.strArrayToString(getResponseFormatter(), ",");
        }
        return s;
    }

    /**
     * The array is stored by reference before updateConf runs. Failures are logged with the
     * exception attached, and the field keeps the new array.
     */
    public void setRequestFormatter(String as[]) {
        RequestFormatter= as;
        try {
            super.updateConf();
        }
        catch(Exception exception) {
            TCSTrace.TCS.error(ErrorList.ERR_JMX_UPDATE, (new StringBuffer()).append("Error during setRequestFormatter : ").append(exception.getMessage()).toString(), exception);
        }
    }

    public String[] getResponseFormatter() {
        return ResponseFormatter;
    }

    public void setResponseFormatter(String as[]) {
        ResponseFormatter= as;
        try {
            super.updateConf();
        }
        catch(Exception exception) {
            TCSTrace.TCS.error(ErrorList.ERR_JMX_UPDATE, (new StringBuffer()).append("Error during setResponseFormatter : ").append(exception.getMessage()).toString(), exception);
        }
    }

    public String[] getRequestFormatter() {
        return RequestFormatter;
    }

    public String getMessageSplitter() {
        return MessageSplitter;
    }

    /**
     * Only the field changes; no updateConf call follows, unlike the formatter setters.
     */
    public void setMessageSplitter(String s) {
        MessageSplitter= s;
    }
}
