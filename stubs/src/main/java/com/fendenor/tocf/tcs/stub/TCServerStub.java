// Stands in for the TCServer process, for File > Connect: serves a configuration file's TCServerConfig over JMX/RMI on loopback.
package com.fendenor.tocf.tcs.stub;

import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.tcs.config.TCServerConfig;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.HashMap;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.management.timer.Timer;

public class TCServerStub
{
	/**
	 * The host to connect with. The client names the MBean after the host it was given, and the
	 * sockets listen on loopback only, so the machine name load sets is replaced by this one.
	 */
	public static final String HOST = "localhost";

	/**
	 * Loads the file, registers its configuration and a timer, and serves them on the file's
	 * JMXRmiPort.
	 */
	public static JMXConnectorServer start(String sCfg) throws Exception
	{
		// The stubs the client receives must name the address the sockets listen on.
		if (System.getProperty("java.rmi.server.hostname") == null) {
			System.setProperty("java.rmi.server.hostname", InetAddress.getLoopbackAddress().getHostAddress());
		}
		Environment.setTCHOMEFromCfg(sCfg);
		TCServerConfig.load(sCfg);
		int iPort = TCServerConfig.JMXRmiPort;
		if (iPort <= 0) {
			throw new Exception("No JMXRmiPort in " + sCfg);
		}
		TCServerConfig._Hostname = HOST;

		MBeanServer mbs = MBeanServerFactory.createMBeanServer();
		mbs.registerMBean(new TCServerConfig(), new ObjectName(TCServerConfig.m_sObjectNameRoot + "." + HOST + "-" + iPort + ":name=" + TCServerConfig.MBEANNAME));
		Timer timer = new Timer();
		mbs.registerMBean(timer, new ObjectName("TCSTimer:name=tcsTimer"));
		timer.start();

		RMIServerSocketFactory ssf = iP -> new ServerSocket(iP, 0, InetAddress.getLoopbackAddress());
		LocateRegistry.createRegistry(iPort, null, ssf);
		HashMap hEnv = new HashMap();
		hEnv.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, ssf);
		JMXConnectorServer cs = JMXConnectorServerFactory.newJMXConnectorServer(
				new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + HOST + ":" + iPort + "/jmx"), hEnv, mbs);
		cs.start();
		return cs;
	}

	/**
	 * args[0]: the configuration file. Runs until stopped.
	 */
	public static void main(String[] args) throws Exception
	{
		start(args[0]);
		System.out.println("TCServer stand-in serving " + TCServerConfig.m_File);
		System.out.println("Connect to host " + HOST + " port " + TCServerConfig.JMXRmiPort);
	}
}
