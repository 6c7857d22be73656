/*
 * Presents an XSLT adapter's system ID and stylesheet-directive flag as MBean attributes. They are
 * stored as the XSLT_systemId and Use_StyleSheet_directive string parameters of the inherited
 * adapter plugin configuration. The flag is kept as text and read back into a boolean.
 */
package com.fendenor.plugin.xsltadapter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.AdapterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class XSLTAdapterMng
	extends AdapterPlugin
	implements XSLTAdapterMngMBean
{
	public XSLTAdapterMng( XMLElement xml, String id, Plugin pi, boolean bMngClass )
	{
		super ( xml, id, pi, true );
	}

	public String getSystem_ID()
	{
		return( super.retrieveParam( "XSLT_systemId" ) != null ?
				super.retrieveParam( "XSLT_systemId" ) : "" );
	}

	/**
	 * Yields true only when the stored text equals "true" ignoring case: "TRUE" gives true, while
	 * "yes" or an unset key gives false.
	 */
	public boolean getUse_Stylesheet_Directive()
	{
		return( super.retrieveParam( "Use_StyleSheet_directive" ) != null ?
	super.retrieveParam( "Use_StyleSheet_directive" ).equalsIgnoreCase( "true" ) : false);
	}

	public void setSystem_ID( String systemId )
	{
		try
		{
			super.updateParam( "XSLT_systemId", systemId );
		} catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * Always writes lowercase "true" or "false", which the getter reads back as the same boolean.
	 */
	public void setUse_Stylesheet_Directive(boolean use)
	{
		try
		{
			if(use)
			{
				super.updateParam("Use_StyleSheet_directive", "true");
			}
			else
			{
				super.updateParam( "Use_StyleSheet_directive", "false");
			}
		} 
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}
}
