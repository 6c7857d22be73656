/*
 * Presents a TCS adapter's port, host, retry interval and retry count as typed MBean attributes.
 * They are kept as string parameters of the inherited plugin configuration. Getters read their key
 * through retrieveParam and map a missing value to 0 or the empty string. Setters write the value
 * back as text through updateParam.
 */
package com.fendenor.plugin.tcsadapter;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.AdapterPlugin;
import com.fendenor.tocf.tcs.plugin.Plugin;

public class TCSAdapterMng
	extends AdapterPlugin
	implements TCSAdapterMngMBean
{
	public TCSAdapterMng( XMLElement xml, String id, Plugin pi, boolean bMngClass )
	{
		super ( xml, id, pi, true );
	}

	/**
	 * A stored value that is not a decimal integer, such as "80a", makes Integer.parseInt throw
	 * NumberFormatException to the caller; both retry getters behave the same way.
	 */
	public int getPort()
	{
		return( super.retrieveParam( "PORT" ) != null ?
			Integer.parseInt( super.retrieveParam( "PORT" ) ) : 0 );
	}
	
	/**
	 * An unset HOST reads as the empty string rather than null.
	 */
	public String getHost()
	{
		return( super.retrieveParam( "HOST" ) != null ?
			super.retrieveParam( "HOST" ) : "" );
	}
	 
	public int getRetry_Interval()
	{
		return( super.retrieveParam( "RETRYINTERVAL" ) != null ?
			Integer.parseInt( super.retrieveParam( "RETRYINTERVAL" ) ) : 0 );

	}

	public int getRetry_Count()
	{
		return( super.retrieveParam( "RETRYCOUNT" ) != null ?
			Integer.parseInt( super.retrieveParam( "RETRYCOUNT" ) ) : 0 );
	}

	/**
	 * An exception from updateParam is printed and not rethrown, so the caller cannot tell whether
	 * the value was stored; every setter here follows this pattern.
	 */
	public void setPort( int port )
	{
		try
		{
			super.updateParam( "PORT", Integer.toString( port ) );
		} catch( Exception e )
		{
			e.printStackTrace();
		}
	}
	
	public void setHost( String host )
	{
		try
		{
			super.updateParam( "HOST", host );
		} catch( Exception e )
		{
			e.printStackTrace();
		}
	}
	 
	public void setRetry_Interval( int ri )
	{
		try
		{
			super.updateParam( "RETRYINTERVAL", Integer.toString( ri ) );
		} catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	public void setRetry_Count( int rc )
	{
		try
		{
			super.updateParam( "RETRYCOUNT", Integer.toString( rc ) );
		} catch( Exception e )
		{
			e.printStackTrace();
		}
	}

}
