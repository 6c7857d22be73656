/*
 * Builds a plugin's description from the bytes of a "name: value" descriptor text and, when a jar
 * is given, takes a version string from that jar's manifest. The constructor parses the id, main
 * class, description, configuration and type, then calls setManifest, which needs the main class
 * already parsed. The type is held as one of the TYPE_ constants and is mapped back to a text name
 * through _typeName. The getters only return what the constructor stored, and getVersion yields
 * one line per plugin so that callers can concatenate several of them.
 */
package com.fendenor.tocf.tcs.plugin;

import com.fendenor.tocf.common.Version;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class Plugin extends Version implements Serializable {
    
    // --------------------------------------------------------------------
    // Plugin type
    // --------------------------------------------------------------------
    
    public static final short TYPE_LISTENER = 1;
    public static final short TYPE_ADAPTER = 2;
    public static final short TYPE_FORMATTER = 3;
    public static final short TYPE_SPLITTER = 4;
    
    /**
     * Index i holds the name for type i+1, so these entries must stay in the same order as the
     * TYPE_ constants.
     */
    private static final String[] _typeName = {"listener", "adapter", "formatter", "splitter"};
    
    private String _sJarFile =null;
    private String _sId=null;
    private String _sMainClass=null;
    private String _sDescription=null;
    private String _sConfiguration=null;
    /**
     * Holds a whole display line built by the constructor; this initial value is always replaced
     * before the constructor returns.
     */
    private String _sVersion="unknow";
    
    /**
     * Stays 0 unless a plugin-type line names one of the four known types; an unknown value leaves
     * it unchanged.
     */
    private short _nType=0;
    
    public Plugin(byte data[], String jarName, JarFile jarFile){
        // Re-encode the descriptor bytes through ISO-8859-1
        try {
            // Each byte becomes one char and is then encoded with the platform default charset,
            // which is also the charset the reader below uses to decode it.
            data = new String(data, "ISO-8859-1").getBytes();
        } catch (Exception e){
            // Don't take care of encoding translation
        }
        
        _sJarFile=jarName;
        // This default line is kept unless setManifest finds a manifest section for the main
        // class's package.
        this._sVersion=jarName+": (unknow)"+System.getProperty("line.separator");
        
        BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data)));
        String line = null;
        
        try {
            while( (line = reader.readLine()) != null){
                if (line.startsWith("#")){
                    continue;
                }
                
                // Only the first colon splits the line, so a value may itself contain colons, e.g.
                // "plugin-class: a.b.C" gives the name "plugin-class" and the value "a.b.C".
                int nSep = line.indexOf(":");
                
                // Lines with no colon, or with a colon in the first position, are ignored. When a
                // key repeats, the later line wins.
                if (nSep>0){
                    String sName = line.substring(0, nSep).trim();
                    String sValue = line.substring(nSep+1).trim();
                    if (sName.equalsIgnoreCase("plugin-id")){
                        _sId = sValue;
                    } else if (sName.equalsIgnoreCase("plugin-class")){
                        _sMainClass = sValue;
                    } else if (sName.equalsIgnoreCase("plugin-description")){
                        _sDescription = sValue;
                    } else if (sName.equalsIgnoreCase("plugin-configuration")){
                        _sConfiguration = sValue;
                    } else if (sName.equalsIgnoreCase("plugin-type")){
                        if (sValue.equalsIgnoreCase("listener")){
                            _nType = TYPE_LISTENER;
                        } else if (sValue.equalsIgnoreCase("adapter")){
                            _nType = TYPE_ADAPTER;
                        } else if (sValue.equalsIgnoreCase("formatter")){
                            _nType = TYPE_FORMATTER;
                        } else if (sValue.equalsIgnoreCase("splitter")){
                            _nType = TYPE_SPLITTER;
                        }
                    }
                }
            }
            
            // A null jar, as passed for a loose descriptor file, keeps the default version line.
            if (jarFile!=null){
                Manifest jarManifest=jarFile.getManifest();
                if (jarManifest != null){
                    this.setManifest(jarManifest);
                }
            }
        } catch (IOException ioexc){
            ioexc.printStackTrace();
        }
    }
    
    private void setManifest(Manifest manifest){
        Attributes attributes;
        int nLastPoint = 0;
        String sExtract="";
        
        String sClassPath=_sMainClass;
        
        // Needs a plugin-class line to have been parsed; if none was, _sMainClass is null and this
        // call throws.
        nLastPoint = _sMainClass.lastIndexOf(".");
        
        if (nLastPoint>0){
            // Turns the package into a manifest section name. For example, "com.x.Main" has its
            // last dot at index 5, so this gives "com.x." and then "com/x/". A class with no
            // package has no dot, so the version is left unchanged.
            sClassPath = _sMainClass.substring(0,nLastPoint+1).replace('.','/');
            attributes = manifest.getAttributes(sClassPath);
            if (attributes != null){
                sExtract=attributes.getValue("Implementation-Version");
                // If the section has no Implementation-Version attribute, sExtract is null and the
                // line reads "(null)".
                _sVersion=_sJarFile+": ("+sExtract+")"+System.getProperty("line.separator");
            }
        }
    }
    
    public String getVersion(){
        return _sVersion;
    }
    
    public String getTypeName(){
        // Valid only when _nType is 1 to 4; with the initial 0 the index is -1 and the array
        // access throws.
        return _typeName[_nType-1];
    }
    
    public String getConfiguration() {
        return _sConfiguration;
    }
    
    public String getDescription() {
        return _sDescription;
    }
    
    public String getId() {
        return _sId;
    }
    
    public String getMainClass() {
        return _sMainClass;
    }
    
    public short getType() {
        return _nType;
    }
    
    public String getJarFile() {
        return _sJarFile;
    }
    
}
