/*
 * Keeps a process-wide map from plugin id to Plugin, filled by a shared PluginListManager and
 * loaded on first use. Reset chooses the plugin directory from the dev.env system property and
 * replaces the map. get and getVersions trigger that load when nothing has been loaded yet.
 * getVersions suppresses console output while it loads.
 */
package com.fendenor.tocf.tcs.plugin;

import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.tcs.common.Common;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class PluginList {
    private static PluginListManager _pluginListManager=null;
    
    private static boolean bSilence=false;
    
    private static HashMap hmPlugin=null;
    /**
     *  Reset the content to allow dynamic reload
     */
    public static void Reset(){
        if (!bSilence){
            Common.printOut("\nLoading plugins ...");
            TCSTrace.TCS.debug("Loading plugins ...");
        }
        
        // The cleared map is replaced by the one refreshList returns just below, so the map is
        // empty only until that call completes.
        if (hmPlugin==null){
            hmPlugin = new HashMap();
        } else {
            hmPlugin.clear();
        }
        
        PluginListManager p = PluginList.getPluginListManager();
        p.setSilent(bSilence);
        // With dev.env set, the directory is relative to the working directory, and the manager
        // also skips jar files.
        if ( System.getProperty("dev.env") != null ) {
            hmPlugin = p.refreshList("../../plugins");
        } else {
            hmPlugin = p.refreshList(Environment.TC_HOME + "/ext");
        }
    }
    
    public static PluginListManager getPluginListManager(){
        if (PluginList._pluginListManager==null){
            _pluginListManager=new PluginListManager();
        }
        return PluginList._pluginListManager;
    }
    
    public static void setPluginListManager(PluginListManager manager){
        _pluginListManager=manager;
    }
    
    public static String getVersions(){
        String sVersion="";
        
        if (hmPlugin == null){
            // The flag is set only around this call, so a load started from here prints nothing,
            // while a later Reset prints again.
            bSilence=true;
            Reset();
            bSilence=false;
        }
        Iterator iterator = hmPlugin.values().iterator();
        
        while (iterator.hasNext()){
            Plugin pTmp = (Plugin) iterator.next();
            sVersion=sVersion+pTmp.getVersion();
        }
        
        return sVersion;
    }
    
    public static synchronized Plugin get(String sId){
        if (hmPlugin == null){
            Reset();
        }
        return (Plugin) hmPlugin.get(sId);
    }
    
    /**
     * Returns the plugin ids, not their types. The result is null before any load; afterwards it
     * is the map's live key view, which reflects later changes to that same map.
     */
    public static Collection listType() {
        Set result=null;
        if (hmPlugin != null){
            result = hmPlugin.keySet();
        }
        return result;
    }
    
}
