/*
 * Loads environment-variable files from the TCServer folder of the configuration directory and
 * caches each file's lines by name. loadEnvironmentFile must run before getEnv, which only reads
 * the cache and returns null for a file never loaded or whose load failed. Comments and blank
 * lines are dropped. When the file has a section for the current platform, only that section's
 * lines are kept. An OFS_SOURCE line is appended when no kept line mentions it.
 */
package com.fendenor.tocf.tcs.common;

import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Vector;

public class EnvVars
{
	/**
	 * os.name containing WINDOWS in any case selects the win32 section; anything else selects
	 * unix.
	 */
	private static boolean bIsWindows = System.getProperty("os.name").toUpperCase().indexOf("WINDOWS")!=-1;
	// environment file name -> Vector of its lines
	private static HashMap hmEnvVars = new HashMap();

	public static synchronized Vector getEnv( String sEnvFile )
	{
		// A null or empty name means environment.vars, the same default that loadEnvironmentFile
		// uses.
		if(sEnvFile == null || sEnvFile.equals(""))
			sEnvFile = "environment.vars";

		try
		{
			return (Vector)hmEnvVars.get(sEnvFile);
		}
		catch(Exception e)
		{
		}
		return null;
	}

	public static void loadEnvironmentFile(String sFile, boolean forceRefresh )
	{
		if(sFile == null || sFile.equals("")) sFile = "environment.vars";

		// With forceRefresh the file is reread even if cached; if that load fails, the earlier
		// cached lines stay, since nothing new is stored.
		if(forceRefresh)
			loadFile( sFile );
		else
			if(hmEnvVars.get( sFile )==null)
				loadFile( sFile );
	}

	public static void loadEnvironmentFile(String sFile)
	{
		loadEnvironmentFile(sFile, false);
	}

	private static void loadFile(String sFile)
	{
		TCSTrace.TCS.info("Loading environment : '"+sFile+"'");
		boolean isNewSection = true;
		String sPlatform = "unix";
		if(bIsWindows)
			sPlatform="win32";
		File fEnvFile = new File(
			Environment.CONFDIRECTORY +
			Environment.sFILESEP + "TCServer" + Environment.sFILESEP, sFile );

		// A missing file is only warned about and not cached, so a later load call tries again.
		if(!fEnvFile.exists())
		{
			TCSTrace.TCS.warn("File "+fEnvFile.getAbsolutePath()+" not accessible !");
			return;
		}

		Vector<String> v = new Vector<String>();
		try
		{
			BufferedReader br = new BufferedReader( new FileReader( fEnvFile ) );

			String line = "";
			// After this pass, isNewSection is false only if the file holds this platform's
			// closing tag, which tells the second pass whether to filter.
			while( (line=br.readLine())!=null )
			{
				line = line.trim();
				if( line.startsWith("#") )
					continue;
				if( line.equalsIgnoreCase("") )
					continue;

				v.add(line);
				// a platform section exists: only its lines are taken
				if(line.startsWith("</"+sPlatform+">"))
				{
					isNewSection = false;
				}
			}
			br.close();

			Vector<String> original = v;
			v = new Vector<String>();

			boolean sourceProperlyConfigured = false;

			// On unix, the lines A=1, <unix>, B=2, </unix>, <win32>, C=3, </win32> keep only B=2.
			// Lines are skipped until <unix> and kept until </unix>, then the loop stops, so a
			// second unix section is ignored. With no closing tag, every line is kept, tags
			// included.
			for(int z=0;z<original.size();z++)
			{
				String line2 = original.get(z);
				if(isNewSection && line2.startsWith("</"+sPlatform+">"))
				{
					isNewSection = false;
					break;
				}

				if( isNewSection )
				{
					// Any kept line containing OFS_SOURCE anywhere, even inside a value, counts as
					// configured.
					if( line2.indexOf( "OFS_SOURCE" )>=0 )
						sourceProperlyConfigured = true;

					v.add(line2);
					continue;
				}
				if(line2.startsWith("<"+sPlatform+">"))
				{
					isNewSection = true;
					continue;
				}
			}

			//if OFS_SOURCE is not present, add a default
			if( !sourceProperlyConfigured )
				v.add( "OFS_SOURCE=<OFSSOURCE>" );

			hmEnvVars.put( sFile, v );

		}
		catch(Exception e)
		{
			TCSTrace.TCS.error( ErrorList.ERR_ENV_FILE_LOAD,
				"Failed reading " + fEnvFile.getAbsolutePath() + ".", e );
		}
		return;
	}
}
