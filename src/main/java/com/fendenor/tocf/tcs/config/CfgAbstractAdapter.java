/*
 * Holds an adapter's settings (session bounds, request and response formatter lists, and a login
 * context), reads them from an ADAPTER XML element, and writes them back as XML. The same fields
 * are reached three ways: the management setters, which store a value and then call updateConf;
 * updateParams, which applies a name/value map before passing it to CfgAbstract; and
 * retrieveParam, which answers by name once CfgAbstract has no value. The constructor clamps the
 * bounds so MinSession is at least 0 and MaxSession at least MinSession. updateParams clamps each
 * value as it arrives, and the single setters store what they are given.
 */
package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.util.HashMap;
import java.util.Iterator;

public abstract class  CfgAbstractAdapter extends CfgAbstract implements IAdapter, CfgAbstractAdapterMBean {
    /**
     * Computed once when the class loads, by a case-insensitive search for WINDOWS in the os.name
     * property.
     */
    protected static boolean isWindows = System.getProperty("os.name").toUpperCase().indexOf("WINDOWS") >= 0;
    /**
     * Upper session bound; starts at Integer.MAX_VALUE, which the constructor also puts in place
     * of a negative MAX_SESSION.
     */
    private int               MaxSession;
    private int               MinSession;
    private String[]          RequestFormatter;
    private String[]          ResponseFormatter;
    private String            loginContext;

    /**
     * Every field gets its default first, so with a null element the adapter keeps MinSession 0,
     * MaxSession Integer.MAX_VALUE, and null formatters and login context.
     */
    public CfgAbstractAdapter(String id, XMLElement element) {
        super(id, element);
        MaxSession= java.lang.Integer.MAX_VALUE;
        MinSession= 0;
        RequestFormatter= null;
        ResponseFormatter= null;
        loginContext= null;
        if(element != null) {
            // Each formatter element holds a comma-separated list that is turned into an array.
            RequestFormatter= Util.stringToStrArray(xmlParser.getSingleXMLElement(element, "REQUEST_FORMATTER"), ",", true);
            ResponseFormatter= Util.stringToStrArray(xmlParser.getSingleXMLElement(element, "RESPONSE_FORMATTER"), ",", true);
            // Each bound is read with its current value as the fallback, and MIN_SESSION is
            // clamped before MAX_SESSION is compared to it. MIN_SESSION 5 with MAX_SESSION -1
            // gives 5 and Integer.MAX_VALUE, while 5 with 3 gives 5 and 5.
            MinSession= xmlParser.getSingleXMLElementInt(element, "MIN_SESSION", MinSession);
            if(MinSession < 0)
                MinSession= 0;
            MaxSession= xmlParser.getSingleXMLElementInt(element, "MAX_SESSION", MaxSession);
            if(MaxSession < 0)
                MaxSession= java.lang.Integer.MAX_VALUE;
            if(MaxSession < MinSession)
                MaxSession= MinSession;
            loginContext= xmlParser.getSingleXMLElement(element, "LOGIN_CONTEXT");
        }
    }

    /**
     * Formatter lists and the login context are written only when non-empty, and the two bounds
     * always; lines end in \r\n. For default bounds the body holds <MIN_SESSION>0 and
     * <MAX_SESSION>2147483647.
     */
    public XMLElement toXMLElement() {
        StringBuffer stringBuffer= new StringBuffer();
        String sLogin= "";
        stringBuffer.append("<ADAPTER id=\"");
        stringBuffer.append(super.Id);
        stringBuffer.append("\">\r\n");
        String szFormatter= Util.emptyIfNull(Util.strArrayToString(RequestFormatter, ","));
        if(!szFormatter.equals("")) {
            stringBuffer.append("   <REQUEST_FORMATTER>");
            stringBuffer.append(szFormatter);
            stringBuffer.append("</REQUEST_FORMATTER>\r\n");
        }
        szFormatter= Util.emptyIfNull(Util.strArrayToString(ResponseFormatter, ","));
        if(!szFormatter.equals("")) {
            stringBuffer.append("   <RESPONSE_FORMATTER>");
            stringBuffer.append(szFormatter);
            stringBuffer.append("</RESPONSE_FORMATTER>\r\n");
        }
        stringBuffer.append("   <MIN_SESSION>");
        stringBuffer.append(Integer.toString(MinSession));
        stringBuffer.append("</MIN_SESSION>\r\n");
        stringBuffer.append("   <MAX_SESSION>");
        stringBuffer.append(Integer.toString(MaxSession));
        stringBuffer.append("</MAX_SESSION>\r\n");
        sLogin= Util.emptyIfNull(loginContext);
        if(!sLogin.equals("")) {
            stringBuffer.append("   <LOGIN_CONTEXT>");
            stringBuffer.append(sLogin);
            stringBuffer.append("</LOGIN_CONTEXT>\r\n");
        }
        stringBuffer.append("</ADAPTER>\r\n");
        XMLElement xmlelement= new XMLElement(stringBuffer.toString());
        return xmlelement;
    }

    public String toXML() {
        XMLElement xmlElem= toXMLElement();
        return xmlElem.toString();
    }

    public int getMinSession() {
        return MinSession;
    }

    /**
     * Stores the value as given, without the clamping the constructor applies, then calls
     * updateConf. A failure there is logged under ERR_JMX_UPDATE, and the new value stays in the
     * field.
     */
    public void setMinSession(int minsession) {
        MinSession= minsession;
        try {
            updateConf();
        }
        catch(Exception exception) {
            TCSTrace.TCS.error(ErrorList.ERR_JMX_UPDATE, (new StringBuffer()).append("Error during setMinSession : ").append(exception.getMessage()).toString());
        }
    }

    /**
     * Same order as setMinSession: assignment first, then updateConf, with failures logged rather
     * than thrown.
     */
    public void setMaxSession(int maxsession) {
        MaxSession= maxsession;
        try {
            super.updateConf();
        }
        catch(Exception exception) {
            TCSTrace.TCS.error(ErrorList.ERR_JMX_UPDATE, (new StringBuffer()).append("Error during setMaxSession : ").append(exception.getMessage()).toString());
        }
    }

    public int getMaxSession() {
        return MaxSession;
    }

    /**
     * The array is kept by reference, not copied, so later changes made by the caller show
     * through.
     */
    public void setRequestFormatter(String as[]) {
        RequestFormatter= as;
        try {
            super.updateConf();
        }
        catch(Exception exception) {
            TCSTrace.TCS.error(ErrorList.ERR_JMX_UPDATE, (new StringBuffer()).append("Error during setRequestFormatter : ").append(exception.getMessage()).toString());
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
            TCSTrace.TCS.error(ErrorList.ERR_JMX_UPDATE, (new StringBuffer()).append("Error during setResponseFormatter : ").append(exception.getMessage()).toString());
        }
    }

    public String[] getRequestFormatter() {
        return RequestFormatter;
    }

    /**
     * Returns through Util.nullIfEmpty, pairing with setLoginContext, which stores a null argument
     * via Util.emptyIfNull.
     */
    public String getLoginContext() {
        return Util.nullIfEmpty(loginContext);
    }

    public void setLoginContext(String loginContextName) {
        loginContext= Util.emptyIfNull(loginContextName);
        try {
            super.updateConf();
        }
        catch(Exception exception) {
            TCSTrace.TCS.error(ErrorList.ERR_JMX_UPDATE, (new StringBuffer()).append("Error during setSecurityConfig : ").append(exception.getMessage()).toString());
        }
    }

    public String getId() {
        return super.getId();
    }

    /**
     * Only the field changes; unlike the other setters, no updateConf call follows.
     */
    public void setId(String id) {
        Id= id;
    }

    /**
     * Gives Id followed by the type in brackets, e.g. A1 [X] when getType returns X.
     */
    public String toString() {
        return (new StringBuffer()).append(Id).append(" [").append(getType()).append("]").toString();
    }

    public boolean isUsed() {
        TCSTrace.TCS.debug("-----------------   WARNING Must know if this adpater is used WARNING -----------");
        return false;
    }

    /**
     * Walks every key and casts each value to String. Names other than the five adapter ones are
     * left for CfgAbstract.updateParams, which then receives the whole map and supplies the
     * result. A null map returns true with nothing changed.
     */
    public boolean updateParams(HashMap hashmap) throws Exception {
        boolean flag= true;
        if(hashmap != null) {
            Iterator iterator= hashmap.keySet().iterator();
            while(iterator.hasNext()) {
                String sParamName= (String) iterator.next();
                String sParamValue= (String) hashmap.get(sParamName);
                // An unparseable MinSession falls back to 0 and a negative one is raised to 0, so
                // "-3" and "abc" both give 0.
                if("MinSession".equals(sParamName)) {
                    try {
                        MinSession= Integer.parseInt(sParamValue);
                    }
                    catch(Exception exception) {
                        MinSession= 0;
                    }
                    if(MinSession < 0)
                        MinSession= 0;
                    continue;
                }
                // MaxSession is checked against whatever MinSession holds at this point, and
                // HashMap order is unspecified, so a MinSession in the same map may be applied
                // before or after it. A negative value is lifted to MinSession, not to
                // Integer.MAX_VALUE as in the constructor: with MinSession 2, "-1" gives 2, and
                // "abc" gives 2 as well.
                if("MaxSession".equals(sParamName)) {
                    try {
                        MaxSession= Integer.parseInt(sParamValue);
                    }
                    catch(Exception exception1) {
                        MaxSession= MinSession;
                    }
                    if(MaxSession < MinSession)
                        MaxSession= MinSession;
                    continue;
                }
                if("RequestFormatter".equals(sParamName)) {
                    RequestFormatter= Util.stringToStrArray(sParamValue, ",", true);
                    continue;
                }
                if("ResponseFormatter".equals(sParamName)) {
                    ResponseFormatter= Util.stringToStrArray(sParamValue, ",", true);
                    continue;
                }
                // Stored as given, so a null value stays null here instead of becoming empty as in
                // setLoginContext.
                if("LoginContext".equals(sParamName)) {
                    loginContext= sParamValue;
                    continue;
                }
            }
            flag= super.updateParams(hashmap);
        }
        return flag;
    }

    /**
     * CfgAbstract is asked first, and the adapter names are consulted only when it returns null;
     * any other name yields null. With default bounds, MaxSession comes back as "2147483647".
     */
    public String retrieveParam(String sParamName) {
        String s= super.retrieveParam(sParamName);
        if(s == null) {
            if("MaxSession".equals(sParamName))
                s= (new StringBuffer()).append("").append(getMaxSession()).toString();
            else if("MinSession".equals(sParamName))
                s= (new StringBuffer()).append("").append(getMinSession()).toString();
            else if("RequestFormatter".equals(sParamName))
                s= Util.strArrayToString(getRequestFormatter(), ",");
            else if("ResponseFormatter".equals(sParamName))
                s= Util.strArrayToString(getResponseFormatter(), ",");
            else if("LoginContext".equals(sParamName))
                s= getLoginContext();
        }
        return s;
    }

}
