/*
 * Base for message formatter configurations. toXMLElement writes only the id, as an empty
 * MESSAGEFORMATTER element, and parameter reads and updates go straight to CfgAbstract. The
 * constructor passes the element to CfgAbstract and reads nothing from it itself.
 */
package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.xml.XMLElement;

import java.util.HashMap;

public abstract class CfgAbstractFormatter extends CfgAbstract implements IFormatter, CfgAbstractFormatterMBean {
    /**
     * Evaluated once at class load from the os.name property.
     */
    protected static boolean isWindows        = System.getProperty("os.name").toUpperCase().indexOf("WINDOWS") >= 0;
    private int               MaxSession;
    private int               MinSession;
    private String[]          RequestFormatter;
    private String[]          ResponseFormatter;
    private String            SecurityConfig;

    public CfgAbstractFormatter(String id, XMLElement element) {
        super(id, element);
        MaxSession= 0;
        MinSession= 0;
        RequestFormatter= null;
        ResponseFormatter= null;
        SecurityConfig= null;
    }

    /**
     * Writes only the id attribute and the closing tag, with \r\n line ends; no child elements are
     * produced.
     */
    public XMLElement toXMLElement() {
        StringBuffer stringBuffer= new StringBuffer();
        stringBuffer.append("<MESSAGEFORMATTER id=\"");
        stringBuffer.append(super.Id);
        stringBuffer.append("\">\r\n");
        stringBuffer.append("</MESSAGEFORMATTER>\r\n");
        XMLElement xmlelement= new XMLElement(stringBuffer.toString());
        return xmlelement;
    }

    public String toXML() {
        XMLElement xmlElem= toXMLElement();
        return xmlElem.toString();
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
     * A null map is not passed on and gives true; otherwise CfgAbstract decides the result.
     */
    public boolean updateParams(HashMap hashmap) throws Exception {
        boolean flag= true;
        if(hashmap != null) {
            flag= super.updateParams(hashmap);
        }
        return flag;
    }

    public String retrieveParam(String sParamName) {
        String s= super.retrieveParam(sParamName);
        return s;
    }
}
