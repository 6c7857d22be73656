/*
 * Scans a directory tree for plugin descriptors and returns a map from plugin id to Plugin.
 * refreshList recurses into subdirectories, hands each jar to createPluginFromJar, and parses any
 * loose plugin.desc file directly. createPluginFromJar reads every entry in the jar whose name
 * ends with the descriptor name. The silence flag is static, so setSilent on any instance controls
 * the console and trace output of all instances.
 */
package com.fendenor.tocf.tcs.plugin;

import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.tcs.common.Common;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class PluginListManager {
    protected static final String PLUGIN_DESC="plugin.desc";
    private static boolean bSilence=false;
    
    public void setSilent(boolean bSilent){
        bSilence=bSilent;
    }
    
    protected HashMap refreshList(String sDirectoryPath) {
        HashMap hmTmp = new HashMap();
        
        // list() returns null when the path is not a readable directory, which leads to the trace
        // message in the else branch.
        String[] sFileList = new File(sDirectoryPath).list();
        
        if (sFileList != null){
            for (int i = 0; i < sFileList.length; i++) {
                File curFile = new File(sDirectoryPath, sFileList[i]);

                if (curFile.isDirectory()) {
                    // Merges the subtree's plugins; if the same id appears twice, the entry merged
                    // or put later replaces the earlier one.
                    hmTmp.putAll(refreshList(curFile.getAbsolutePath()));
                } else if (sFileList[i].endsWith(".jar") && System.getProperty("dev.env") == null ){
                    try {
                        JarFile newJarFile = new JarFile(curFile);
                        Plugin pTmp = createPluginFromJar(newJarFile);
                        
                        if (pTmp != null) {
                            // The key is whatever id the descriptor gave, which may be null if it
                            // had no plugin-id line.
                            hmTmp.put(pTmp.getId(), pTmp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (sFileList[i].equalsIgnoreCase(PLUGIN_DESC)){
                    try {
                        InputStream input = new FileInputStream(new File(sDirectoryPath, sFileList[i]));
                        // available() is taken as the whole file size, and the loop below reads
                        // until that many bytes are in the buffer.
                        int nFileSize = input.available();
                        
                        byte[] buffer = new byte[nFileSize];
                        int readLength = 0;
                        
                        while (readLength < nFileSize) {
                            int read = input.read(buffer, readLength, buffer.length - readLength);
                            readLength += read;
                        }
                        
                        // The file name, not a jar path, is used as the jar name, so this plugin's
                        // version line always starts with "plugin.desc" and keeps the "(unknow)"
                        // default.
                        Plugin p = new Plugin(buffer,sFileList[i],null);
                        
                        hmTmp.put(p.getId(), p);
                        
                        if (!bSilence){
                            Common.printOut(" - "+p.getId() + " [" + p.getTypeName() + "]");
                            TCSTrace.TCS.info(p.getId() + " [" + p.getTypeName() + "]");
                        }
                        
                        // Reached only when parsing succeeded.
                        input.close();
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            TCSTrace.TCS.debug(" No file in ext dir");
        }
        return hmTmp;
    }
    
    protected Plugin createPluginFromJar(JarFile newJarFile){
        InputStream inputStream = null;
        Plugin newPlugin = null;
        Plugin retVal = null;
        byte buffer[];
        
        // Iterate all entries in the jar file
        for (Enumeration jarEnum = newJarFile.entries(); jarEnum.hasMoreElements();) {
            try{
                JarEntry jarEntry = (JarEntry) jarEnum.nextElement();
                
                if (jarEntry.getName().endsWith(PLUGIN_DESC)){
                    // getSize() is cast to int to size the buffer; the loop below then fills it in
                    // chunks.
                    int entrySize = (int) jarEntry.getSize();
                    inputStream = newJarFile.getInputStream(jarEntry);
                    
                    buffer = new byte[entrySize];
                    int readLength = 0;
                    
                    while (readLength < entrySize) {
                        int read = inputStream.read(buffer, readLength, buffer.length - readLength);
                        readLength+=read;
                    }
                    
                    // The Plugin constructor reads the manifest from the still-open jar. The jar
                    // is closed only after this loop, so the descriptors must be parsed before
                    // that.
                    newPlugin = new Plugin(buffer,newJarFile.getName(),newJarFile);
                    retVal = newPlugin;
                    
                    if (!bSilence){
                        Common.printOut(" - "+newPlugin.getId() + " [" + newPlugin.getTypeName() + "]", Util.TTY_COLPOS, Util.TTY_OK);
                        TCSTrace.TCS.info(newPlugin.getId() + " [" + newPlugin.getTypeName() + "]");
                    }
                    inputStream.close();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        
        try {
            // The jar is closed whether or not a descriptor was found; the Plugin keeps only the
            // jar's name.
            newJarFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return retVal;
    }
}
