/*
 * Management view of a listener: type and id, adapter id and formatter lists with their setters,
 * activation, resetAndSave, and name-based parameter access. setId, setAdapterId, setActive and
 * updateParams may throw.
 */
package com.fendenor.tocf.tcs.config;

import java.util.HashMap;

public interface CfgAbstractListenerMBean {
    public String getType();

    public String getId();

    public void setId(String s) throws Exception;

    public String getAdapterId();

    public String[] getResponseFormatter();

    public String[] getRequestFormatter();

    public void setResponseFormatter(String as[]);

    public void setRequestFormatter(String as[]);

    public void setAdapterId(String s) throws Exception;

    public boolean updateParams(HashMap hashmap) throws Exception;

    public void setActive(boolean flag) throws Exception;

    public void resetAndSave() throws Exception;

    public String retrieveParam(String s);
}
