package com.fendenor.tocf.tcs.config;

import java.util.HashMap;

/**
 * Management interface implemented by CfgAbstractFormatter: id, type and named parameters.
 */
public interface CfgAbstractFormatterMBean {
    public String getType();

    public String getId();

    public void setId(String s);

    public String retrieveParam(String s);

    public boolean updateParams(HashMap hashmap) throws Exception;
}
