/*
 * Management view of a splitter: its type and id, plus name-based parameter read and update.
 */
package com.fendenor.tocf.tcs.config;

import java.util.HashMap;

public interface CfgAbstractSplitterMBean {
    public String getType();

    public String getId();

    public void setId(String s);

    public String retrieveParam(String s);

    public boolean updateParams(HashMap hashmap) throws Exception;
}
