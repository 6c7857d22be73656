/*
 * Holds console helpers for the interactive prompt: plain print and println, and printOut variants
 * that blank the current line with a carriage return, print a message, then redraw the "tcs :>"
 * prompt.
 */
package com.fendenor.tocf.tcs.common;

public class Common
{
	/**
	 * True when a system property named verbose is set to any value; it is read once when the
	 * class loads.
	 */
	public static boolean VERBOSE = ( System.getProperty( "verbose" )!= null );

	public static void print( String s )
	{
		System.out.print( s );
	}

	public static void println( String s )
	{
		System.out.println( s );
	}

	public static void printOut( String str )
	{
		System.out.print("\r            ");
		System.out.println( "\r"+str );
		System.out.print( "tcs :>");
	}


	/**
	 * With width 10, "abc" and "OK" this prints "abc", then 7 spaces, then "OK"; a longer str is
	 * cut to 10 characters. Padding longer than spaceBuffer makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public static void printOut( String str, int width, String answer )
	{
		final String spaceBuffer =
			"                                                                            ";

		System.out.print("\r            ");
		if( str.length() > width )
		   str = str.substring(0,width) + answer;
		else
		   str = str + spaceBuffer.substring(0,width-str.length()) + answer;

		System.out.println( "\r"+str );
		System.out.print( "tcs :>");
	}

	public static void printOut()
	{
		System.out.print("\r            \r");
		System.out.print( "tcs :>");
	}
}
