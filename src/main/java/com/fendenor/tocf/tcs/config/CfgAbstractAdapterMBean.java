/*
 * Lists what a management client can do with an adapter: read its type and id; get and set the
 * session bounds, formatter lists and login context; call resetAndSave; and read or update
 * parameters by name.
 */
package com.fendenor.tocf.tcs.config;

import java.util.HashMap;

public interface CfgAbstractAdapterMBean {
    public String getType();

    public String getId();

    public void setId(String s);

    public int getMinSession();

    public void setMinSession(int i);

    public void setMaxSession(int i);

    public int getMaxSession();

    public String[] getRequestFormatter();

    public String[] getResponseFormatter();

    public void setRequestFormatter(String as[]);

    public void setResponseFormatter(String as[]);

    public String getLoginContext();

    public void setLoginContext(String s);

    public void resetAndSave() throws Exception;

    public String retrieveParam(String s);

    public boolean updateParams(HashMap hashmap) throws Exception;
}
