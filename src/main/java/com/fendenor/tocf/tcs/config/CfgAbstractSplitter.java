/*
 * Base for message splitter configurations. toXMLElement writes only the id, as an empty
 * MESSAGESPLITTER element, and parameter reads and updates go straight to CfgAbstract. The
 * constructor reads nothing from the element beyond passing it to CfgAbstract.
 */
package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.xml.XMLElement;

import java.util.HashMap;

public abstract class CfgAbstractSplitter extends CfgAbstract implements ISplitter, CfgAbstractSplitterMBean {

    /**
     * Evaluated once at class load from the os.name property.
     */
    protected static boolean isWindows      = System.getProperty("os.name").toUpperCase().indexOf("WINDOWS") >= 0;
    private int              MaxSession;
    private int              MinSession;
    private String           SecurityConfig;

    public CfgAbstractSplitter(String id, XMLElement element) {
        super(id, element);
        MaxSession= 0;
        MinSession= 0;
        SecurityConfig= null;
    }

    /**
     * Lines end in \r\n; no child elements are written.
     */
    public XMLElement toXMLElement() {
        StringBuffer stringBuffer= new StringBuffer();
        stringBuffer.append("<MESSAGESPLITTER id=\"");
        stringBuffer.append(super.Id);
        stringBuffer.append("\">\r\n");
        stringBuffer.append("</MESSAGESPLITTER>\r\n");
        XMLElement xmlelement= new XMLElement(stringBuffer.toString());
        return xmlelement;
    }

    public String toXML() {
        XMLElement element= toXMLElement();
        return element.toString();
    }

    public String getId() {
        return super.getId();
    }

    public void setId(String id) {
        Id= id;
    }

    public String toString() {
        return (new StringBuffer()).append(Id).append(" [").append(getType()).append("]").toString();
    }

    public boolean isUsed() {

        return false;
    }

    /**
     * A null map is not forwarded and yields true; otherwise the result is CfgAbstract's.
     */
    public boolean updateParams(HashMap params) throws Exception {
        boolean flag= true;
        if(params != null) {
            flag= super.updateParams(params);
        }
        return flag;
    }

    public String retrieveParam(String name) {
        String s= super.retrieveParam(name);
        return s;
    }

}
