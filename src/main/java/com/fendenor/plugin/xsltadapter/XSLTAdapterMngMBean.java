/*
 * Declares the XSLT adapter's management interface: System_ID and Use_Stylesheet_Directive as
 * read-write attributes added to AdapterPluginMBean.
 */
package com.fendenor.plugin.xsltadapter;

import com.fendenor.tocf.tcs.config.AdapterPluginMBean;

public interface XSLTAdapterMngMBean
    extends AdapterPluginMBean
{

    public String getSystem_ID();
    public boolean getUse_Stylesheet_Directive();
    public void setSystem_ID( String systemId );
    public void setUse_Stylesheet_Directive( boolean use ); 
}
