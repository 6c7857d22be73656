/*
 * Presents an XML charset formatter's source and target charsets as the MBean attributes From and
 * To. They are stored as the FROM and TO string parameters of the inherited formatter plugin
 * configuration. Getters map a missing value to the empty string, and setters write through
 * updateParam.
 */
package com.fendenor.plugin.xmlcharsetformatter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.FormatterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class XmlCharsetFormatterMng
	extends FormatterPlugin
	implements XmlCharsetFormatterMngMBean
{
    int Port = 0;

	public XmlCharsetFormatterMng( XMLElement xml, String id, Plugin pi, boolean bMngClass )
	{
		super ( xml, id, pi, true );
	}

	public String getFrom()
	{
		return( super.retrieveParam( "FROM" ) != null ?
			super.retrieveParam( "FROM" ) : "" );
	}
	
	public String getTo()
	{
		return( super.retrieveParam( "TO" ) != null ?
			super.retrieveParam( "TO" ) : "" );
	}
	 
	/**
	 * The string is passed on unchanged; an exception from updateParam is only printed, so the
	 * caller sees no failure.
	 */
	public void setFrom( String from )
	{
		try
		{
			super.updateParam( "FROM", from );
		} catch( Exception e )
		{
			e.printStackTrace();
		}
	}
	
	public void setTo( String to )
	{
		try
		{
			super.updateParam( "TO", to );
		} catch( Exception e )
		{
			e.printStackTrace();
		}
	}
}
