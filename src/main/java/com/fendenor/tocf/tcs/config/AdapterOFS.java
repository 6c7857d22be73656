/*
 * Holds the settings of an "ofs" adapter and exposes them for management through AdapterOFSMBean.
 * The constructor reads the settings from XML, in several cases accepting either of two tag names.
 * It then converts path separators to the host's style and loads the named environment file. toXML
 * writes the settings back under the first tag names. updateParams and retrieveParam map
 * management parameter names (such as T24Path) onto fields by string comparison and combine this
 * with the superclass's own handling. The four request/response markers fall back to the DEF_
 * constants both when read from XML and, lazily, in their getters.
 */
package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;
import com.fendenor.tocf.tcs.common.EnvVars;

import java.util.HashMap;
import java.util.Iterator;

public class AdapterOFS extends CfgAbstractAdapter implements AdapterOFSMBean
{
   
    /**
     * Read from TIMEOUT or else OFSTIMEOUT, defaulting to 30 when XML is given; stays 0 without
     * XML.
     */
    public int OFSTimeout = 0;

    /**
     * Read from STARTIN or else GLOBUSPATH; the management name for this field is T24Path.
     */
    public String GlobusPath = null;

    public String jBasePath = null;

    public String OFSEntry = null;

    public String OFSSource = null;

    public String Environment = null;

    public String RequestPrefix = null;

    public String RequestSuffix = null;

    public String ResponsePrefix = null;

    public String ResponseSuffix = null;

    public int NbHitForReset = 0;    

    /**
     * Read from MAX_SPAWN_TIME and written by toXML, but neither updateParams nor retrieveParam
     * handles it.
     */
    public int MaxProcessSpawnTime = 15;

    /**
     * The four DEF_ markers are the constructor defaults and are also restored by the getters
     * whenever the matching field is null or empty.
     */
    public final static String DEF_REQ_PFX = "<GCS>";

    public final static String DEF_REQ_SFX = "</GCS>";

    public final static String DEF_RESP_PFX = "<-GCS>";

    public final static String DEF_RESP_SFX = "<-/GCS>";
      
    /**
     * Read from START_CHECK, defaulting to "</version>|</tSS>".
     */
    public String HeaderCheck = null;

    public int BlockSize = 0;
    
    /**
     * Read from IOTRACESIZE, keeping 1024 when the tag is absent; no management parameter reaches
     * it.
     */
    public int IOTraceSize = 1024;

    public boolean KeepAlive = false;

    /**
     * Instantiate the adapter.
     *
     * @param name the unique name identifying this adapter.
     */
    public AdapterOFS(String name, XMLElement xml)
    {
        super(name, xml);
        if (xml != null)
        {
            // TIMEOUT wins unless it yields 0. For example, TIMEOUT=0 and OFSTIMEOUT=45 give 45,
            // and with neither tag present the result is 30.
            OFSTimeout = getAlternateTagInt(xml, "TIMEOUT", "OFSTIMEOUT",30);
            GlobusPath = getAlternateTagString(xml,"STARTIN","GLOBUSPATH", null);
            jBasePath = xmlParser.getSingleXMLElement(xml, "JBASEPATH");
            OFSEntry = getAlternateTagString(xml, "PROGRAM","OFSENTRY", null);
            // Unlike GlobusPath and OFSEntry, the source defaults to an empty string rather than
            // null.
            OFSSource = getAlternateTagString(xml, "PARAMETER","OFSSOURCE", "");
            // This value names the file passed to EnvVars.loadEnvironmentFile at the end of the
            // constructor.
            Environment = xmlParser.getSingleXMLElement(xml, "ENVIRONMENT", "environment.vars");
            // Only "yes", in any letter case, turns keep-alive on; a missing tag reads as "No", so
            // it stays off.
            KeepAlive = xmlParser.getSingleXMLElement(xml, "KeepAlive", "No").equalsIgnoreCase("yes");           
            RequestPrefix = xmlParser.getSingleXMLElement(xml, "REQUEST_PREFIX", DEF_REQ_PFX);
            RequestSuffix = xmlParser.getSingleXMLElement(xml, "REQUEST_SUFFIX", DEF_REQ_SFX);
            ResponsePrefix = xmlParser.getSingleXMLElement(xml, "RESPONSE_PREFIX", DEF_RESP_PFX);
            ResponseSuffix = xmlParser.getSingleXMLElement(xml, "RESPONSE_SUFFIX", DEF_RESP_SFX);
            NbHitForReset = xmlParser.getSingleXMLElementInt(xml, "NB_HIT_FOR_RESET",0);
            HeaderCheck = xmlParser.getSingleXMLElement(xml, "START_CHECK", "</version>|</tSS>");
            // Passing the current field as the default keeps 0 (BlockSize) or 1024 (IOTraceSize)
            // when the tag is missing.
            BlockSize = xmlParser.getSingleXMLElementInt(xml, "BLOCKSIZE", BlockSize);
            IOTraceSize = xmlParser.getSingleXMLElementInt(xml, "IOTRACESIZE", IOTraceSize);
            MaxProcessSpawnTime = xmlParser.getSingleXMLElementInt(xml, "MAX_SPAWN_TIME", MaxProcessSpawnTime);

            // Each '/' becomes '\' on Windows and each '\' becomes '/' elsewhere, so that
            // C:/app/bin becomes C:\app\bin. Values set later through the setters are not
            // converted.
            if (isWindows)
            {
               jBasePath = jBasePath.replace('/', '\\');
               GlobusPath = GlobusPath.replace('/', '\\');
               OFSEntry = OFSEntry.replace('/', '\\');
            } else
            {
               jBasePath = jBasePath.replace('\\', '/');
               GlobusPath = GlobusPath.replace('\\', '/');
               OFSEntry = OFSEntry.replace('\\', '/');
            }
            // Load the environment variables retrieved from the file.
            EnvVars.loadEnvironmentFile(Environment);
        }       
    }

    /**
     * Returns the same "ofs" name that the factory uses as its default type.
     */
    public String getType()
    {
        return "ofs";
    }
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // For example, an Id of "A1" gives "A1 [ofs]".
        sb.append(Id).append(" [").append(getType()).append("]");
        return sb.toString();
    }

    /**
     * Starts from the superclass's element and writes fields under the primary tags (TIMEOUT,
     * STARTIN, PROGRAM, PARAMETER). A file that used OFSTIMEOUT is therefore saved under TIMEOUT,
     * and null strings are written as empty elements.
     */
    public String toXML()
    {
        XMLElement xml = super.toXMLElement();
        xml.setIndent(true);
        xml.setIndentSpacing(3);
        // "Yes"/"No" matches the constructor's case-insensitive "yes" test, so the flag survives a
        // save and reload.
        if (KeepAlive)
           xml.setSingleElement("KeepAlive", "Yes");
        else
           xml.setSingleElement("KeepAlive", "No");
        xml.setSingleElement("TIMEOUT", Integer.toString(OFSTimeout));
        xml.setSingleElement("STARTIN", Util.emptyIfNull(GlobusPath));
        xml.setSingleElement("JBASEPATH", Util.emptyIfNull(jBasePath));
        xml.setSingleElement("PROGRAM", Util.emptyIfNull(OFSEntry));
        xml.setSingleElement("PARAMETER", Util.emptyIfNull(OFSSource));
        xml.setSingleElement("ENVIRONMENT", Util.emptyIfNull(Environment));
        
        // Empty markers are left out, so a reload applies the DEF_ defaults instead.
        if (!Util.emptyIfNull(RequestPrefix).equals(""))
           xml.setSingleElement("REQUEST_PREFIX", RequestPrefix);
        if (!Util.emptyIfNull(RequestSuffix).equals(""))
           xml.setSingleElement("REQUEST_SUFFIX", RequestSuffix);
        if (!Util.emptyIfNull(ResponsePrefix).equals(""))
           xml.setSingleElement("RESPONSE_PREFIX", ResponsePrefix);
        if (!Util.emptyIfNull(ResponseSuffix).equals(""))
           xml.setSingleElement("RESPONSE_SUFFIX", ResponseSuffix);
        
        xml.setSingleElement("START_CHECK", Util.emptyIfNull(HeaderCheck));
        
        xml.setSingleElement("BLOCKSIZE", Integer.toString(BlockSize));
        xml.setSingleElement("NB_HIT_FOR_RESET", Integer.toString(NbHitForReset));
        xml.setSingleElement("IOTRACESIZE", Integer.toString(IOTraceSize));
        xml.setSingleElement("MAX_SPAWN_TIME", Integer.toString(MaxProcessSpawnTime));

        return xml.toString();
    }

    /**
     * The second tag, with its default, is consulted only when the lookup for the first tag
     * returns null.
     */
    private String getAlternateTagString(XMLElement xml, String tag1, String tag2, String defaultValue)
    {
        String value;

        value = xmlParser.getSingleXMLElement(xml, tag1);
        if (value == null)
        {
            value = xmlParser.getSingleXMLElement(xml, tag2, defaultValue);
        }

        return value;
    }

    /**
     * A 0 from the first tag counts as absent, so an explicit 0 there can't override the second
     * tag or the default.
     */
    private int getAlternateTagInt(XMLElement xml, String tag1, String tag2,int defaultValue)
    {
        int value;

        value = xmlParser.getSingleXMLElementInt(xml, tag1);
        if (value == 0)
        {
            value = xmlParser.getSingleXMLElementInt(xml, tag2, defaultValue);
        }

        return value;
    }

       

    public int getBlockSize()
    {
        return BlockSize;
    }

	public String getEnvironment()
	{
		return Environment;
	}

	/**
	 * Reads GlobusPath, the field the constructor fills from STARTIN or GLOBUSPATH.
	 */
	public String getT24Path()
	{
		return GlobusPath;
	}

	public String getHeaderCheck()
	{
		return HeaderCheck;
	}

	public String getJBasePath()
	{
		return jBasePath;
	}

	public boolean isKeepAlive()
	{
		return KeepAlive;
	}

	public String getOFSEntry()
	{
		return OFSEntry;
	}

	public String getOFSSource() {
		return OFSSource;
	}

	public int getOFSTimeout() {
		return OFSTimeout;
	}

	/**
	 * A null or empty prefix is replaced by DEF_REQ_PFX and stored. After setRequestPrefix(""),
	 * this returns "<GCS>", and toXML then writes it. The other three marker getters work the same
	 * way.
	 */
	public String getRequestPrefix() {
		if (Util.emptyIfNull(RequestPrefix).equals(""))
			RequestPrefix = DEF_REQ_PFX;
		return RequestPrefix;
	}

	public String getRequestSuffix() {
		if (Util.emptyIfNull(RequestSuffix).equals(""))
			RequestSuffix = DEF_REQ_SFX;
		return RequestSuffix;
	}

	public String getResponsePrefix() {
		if (Util.emptyIfNull(ResponsePrefix).equals(""))
			ResponsePrefix = DEF_RESP_PFX;
		return ResponsePrefix;
	}

	public String getResponseSuffix() {
		if (Util.emptyIfNull(ResponseSuffix).equals(""))
			ResponseSuffix = DEF_RESP_SFX;
		return ResponseSuffix;
	}

	public void setBlockSize( int theBlockSize ) {
		BlockSize = theBlockSize;	
	}

	public void setEnvironment( String theEnvironment) {
		Environment = theEnvironment;		
	}

	/**
	 * Stores the value as given, with no separator conversion.
	 */
	public void setT24Path(String t24Path) {
		GlobusPath = t24Path;		
	}

	public void setHeaderCheck(String headerCheck) {
		HeaderCheck = headerCheck;		
	}

	public void setJBasePath(String basePath) {
		jBasePath = basePath;
	}

    public void setKeepAlive( boolean isKeepAlive) {
	    KeepAlive = isKeepAlive ;		
	}

	public void setOFSEntry(String entry) {
		OFSEntry = entry;		
	}

	public void setOFSSource( String ofsSource) {
		OFSSource = ofsSource;		
	}

	public void setOFSTimeout( int timeout) {
		OFSTimeout = timeout;		
	}

	public void setRequestPrefix(String requestPrefix) {
		RequestPrefix = requestPrefix;		
	}

	public void setRequestSuffix(String requestSuffix) {
		RequestSuffix = requestSuffix;		
	}

	public void setResponsePrefix( String responsePrefix) {
		ResponsePrefix = responsePrefix;		
	}

	public void setResponseSuffix( String responseSuffix) {
		ResponseSuffix = responseSuffix;		
	}

    /**
     * Entries whose value is null or empty are dropped first, so this never clears a field and a
     * null map returns true without touching the superclass. Numeric keys go through
     * Integer.parseInt, whose NumberFormatException propagates. Because HashMap order is
     * unspecified, some fields may already be changed when that happens. Keys are management names
     * (T24Path, OFSTimeout), not XML tags.
     */
    public boolean updateParams(HashMap mapParams) throws Exception {
        boolean isSuccess = true;

        HashMap newParams = new HashMap();

    	if (mapParams == null) return isSuccess;
    	
        for (Iterator iter = mapParams.keySet().iterator(); iter.hasNext();) {
			String element = (String) iter.next();

			String data = (String)mapParams.get(element);

			if (!Util.emptyIfNull(data).equals("")) {
				newParams.put(element, data);
			}
		}                

        if (newParams.size() > 0)
		{
            String value = "" ;
			// for each record
			for (Iterator iter = newParams.keySet().iterator(); iter.hasNext();) {

				String key = (String)iter.next();
				value = (String)newParams.get(key);
                
                // Do update for each value below here
				if ("KeepAlive".equals(key))
					KeepAlive = Boolean.parseBoolean(value);
				else if ("OFSTimeout".equals(key))
					OFSTimeout = Integer.parseInt(value);
				else if ("T24Path".equals(key))
					GlobusPath = value;
				else if ("JBasePath".equals(key))
					jBasePath = value;
				else if ("OFSEntry".equals(key))
					OFSEntry = value;
				else if ("OFSSource".equals(key))
					OFSSource = value;
				else if ("Environment".equals(key))
					Environment = value;
				else if ("RequestPrefix".equals(key))
					RequestPrefix = value;
				else if ("RequestSuffix".equals(key))
					RequestSuffix = value;
				else if ("ResponsePrefix".equals(key))
					ResponsePrefix = value;
				else if ("ResponseSuffix".equals(key))
					ResponseSuffix = value;
				else if ("HeaderCheck".equals(key))
					HeaderCheck = value;
				else if ("BlockSize".equals(key))
					setBlockSize(Integer.parseInt(value));
                else if ("NbHitForReset".equals(key))
					setNbHitForReset(Integer.parseInt(value));
				
				
			}
         }        
        // The superclass receives every non-empty entry, including those already applied above,
        // and its result is returned.
        isSuccess = super.updateParams(newParams);
		return isSuccess;
	}

	/**
	 * For example, host "srv1", port 9000 and Id "A1" give
	 * "com.fendenor.tocf.config.srv1-9000.AdapterOFS:name=A1".
	 */
	public String getObjName() {
		return "com.fendenor.tocf.config."+TCServerConfig._Hostname+
				"-"+TCServerConfig.JMXRmiPort+".AdapterOFS:name="+Id;
	}

	/**
	 * The superclass answers first, and only a null from it lets the names below be checked; a
	 * name matched nowhere returns null.
	 */
	public String retrieveParam(String paramName) {
		String strParamData =  super.retrieveParam(paramName);
		if (strParamData != null) return strParamData;
		if ("Type".equals(paramName))
			strParamData = getType();
        else if ("KeepAlive".equals(paramName)) {
			// Gives "true"/"false", which updateParams reads back correctly through parseBoolean.
			if (isKeepAlive())
				strParamData = "true";
			else
				strParamData = "false";
        }
		else if ("OFSTimeout".equals(paramName))
			strParamData = Integer.toString(getOFSTimeout());
        else if ("T24Path".equals(paramName))
            strParamData = getT24Path();
		else if ("JBasePath".equals(paramName))
			strParamData = getJBasePath();
		else if ("OFSEntry".equals(paramName))
			strParamData = getOFSEntry();
		else if ("OFSSource".equals(paramName))
			strParamData = getOFSSource();
		else if ("Environment".equals(paramName))
			strParamData = getEnvironment();
		else if ("RequestPrefix".equals(paramName))
			strParamData = getRequestPrefix();
		else if ("RequestSuffix".equals(paramName))
			strParamData = getRequestSuffix();
		else if ("ResponsePrefix".equals(paramName))
			strParamData = getResponsePrefix();
		else if ("ResponseSuffix".equals(paramName))
			strParamData = getResponseSuffix();
		else if ("HeaderCheck".equals(paramName))
			strParamData = getHeaderCheck();
		else if ("BlockSize".equals(paramName))
			strParamData = Integer.toString(getBlockSize());
		else if ("NbHitForReset".equals(paramName))
			strParamData = Integer.toString(getNbHitForReset());
            
        return strParamData;
    }

    public int getNbHitForReset() {
        return NbHitForReset;
    }

    public void setNbHitForReset(int nbHitForReset) {
        NbHitForReset = nbHitForReset;
    }
    
//  Private Class
//  =============
    private class BreakPoint {
       public int Line = 0 ;
       public String Source = "";
       
       /**
        * Pairs a line number with a source name; both are public and mutable.
        */
       public BreakPoint(int line, String source) {
          Line = line;
          Source = source;
       }       
    }
    
}
