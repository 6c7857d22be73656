// Stands in for the gateway's configuration service: keeps each service URL's agents and their components in-process.
package com.fendenor.tag.components.config.wcfconfigproxy;

import com.fendenor.tag.components.config.tocfsystemml.IbmWMQManager;
import com.fendenor.tag.components.config.tocfsystemml.JmsQueueManager;
import com.fendenor.tag.components.config.tocfsystemml.TOCFSystemML;
import com.fendenor.tag.components.config.tocfsystemml.Tag20Node;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20BatchFileReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20FileReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20OfsAppPoolInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20Platform;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TccTcpReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20TcpReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf20WMQReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30MessageFilter;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30MessageQueueReceiverInstance;
import com.fendenor.tag.components.config.tocfsystemml.Tocf30ReutersDealingReceiverInstance;
import com.fendenor.tag.messaging.TocfError;

import java.util.HashMap;

/**
 * Every method here only updates this object's HashMaps and returns a TocfError at once. The
 * JAX-WS port it imitates sends each call as a request to the service at its URL instead. So
 * nothing created here reaches a gateway, and all of it is lost when the JVM exits.
 */
public class Configuration {

	/**
	 * One configuration per service URL (without "?wsdl"), shared by every Configuration_Service on that URL.
	 */
	private static final HashMap m_hServices = new HashMap();

	private TOCFSystemML m_config = new TOCFSystemML();
	/** "machine/node" to Agent */
	private HashMap m_hAgents = new HashMap();
	/** queue managers (WMQ and JMS) by name */
	private HashMap m_hManagers = new HashMap();

	private static class Agent {
		Tag20Node m_node;
		HashMap m_hFilters = new HashMap();
		/** receivers and T24 receivers by name */
		HashMap m_hServices = new HashMap();
		/** message ports by the name of their service */
		HashMap m_hPorts = new HashMap();
	}

	static Configuration forService(String sServiceUrl) {
		synchronized (m_hServices) {
			Configuration cfg = (Configuration)m_hServices.get(sServiceUrl);
			if (cfg == null) {
				cfg = new Configuration();
				m_hServices.put(sServiceUrl, cfg);
			}
			return cfg;
		}
	}

	private Configuration() {
	}

	private static boolean isBlank(String sValue) {
		return sValue == null || sValue.trim().equals("");
	}

	private Agent agent(String sMachine, String sNode) {
		return (Agent)m_hAgents.get(sMachine + "/" + sNode);
	}

	/**
	 * The system configuration as the agent on machine and node reads it, whether or not that agent
	 * exists yet; null when the machine or the node is not named.
	 */
	public synchronized TOCFSystemML getAgentConfig(String sMachine, String sNode) {
		if (isBlank(sMachine) || isBlank(sNode)) {
			return null;
		}
		// The same TOCFSystemML is returned for every named machine and node, and no method here
		// adds agents, services, filters or managers to it.
		return m_config;
	}

	/**
	 * The agent's node, null when there is no agent on machine and node.
	 */
	public synchronized Tag20Node getAgent(String sMachine, String sNode) {
		Agent agent = agent(sMachine, sNode);
		return (agent == null) ? null : agent.m_node;
	}

	/**
	 * Creates the agent with a node holding the default core services.
	 */
	public synchronized TocfError createAgent(String sMachine, String sNode, String sHost, boolean bMaster, Tocf20Platform platform, String sDescription) {
		if (isBlank(sMachine) || isBlank(sNode)) {
			return TocfError.FAILURE;
		}
		if (agent(sMachine, sNode) != null) {
			return TocfError.CONFIG_ALREADY_EXIST;
		}
		Agent agent = new Agent();
		// The host, master flag, platform and description are ignored in this stub; the node is a
		// Tag20Node made with its no-argument constructor, with nothing set on it.
		agent.m_node = new Tag20Node();
		m_hAgents.put(sMachine + "/" + sNode, agent);
		return TocfError.SUCCESS;
	}

	public synchronized TocfError updateAgent(String sMachine, String sNode, Tag20Node node) {
		Agent agent = agent(sMachine, sNode);
		if (agent == null || node == null) {
			return TocfError.FAILURE;
		}
		agent.m_node = node;
		return TocfError.SUCCESS;
	}

	public synchronized TocfError createMessageFilter(String sMachine, String sNode, String sName, Tocf30MessageFilter filter) {
		Agent agent = agent(sMachine, sNode);
		if (agent == null || isBlank(sName)) {
			return TocfError.FAILURE;
		}
		if (agent.m_hFilters.containsKey(sName)) {
			return TocfError.CONFIG_ALREADY_EXIST;
		}
		agent.m_hFilters.put(sName, filter);
		return TocfError.SUCCESS;
	}

	public synchronized TocfError createT24Receiver(String sMachine, String sNode, Tocf20OfsAppPoolInstance adapter) {
		return addService(sMachine, sNode, adapter.getName(), adapter);
	}

	/**
	 * Creates the message port of the service named sService on the first agent, linked to the
	 * service sPeerService of the second agent; both agents and services must exist.
	 */
	public synchronized TocfError createDuplexMessagePortOfService(String sMachine, String sNode, String sService,
			String sPeerMachine, String sPeerNode, String sPeerService) {
		Agent agent = agent(sMachine, sNode);
		Agent peer = agent(sPeerMachine, sPeerNode);
		if (agent == null || peer == null || !agent.m_hServices.containsKey(sService) || !peer.m_hServices.containsKey(sPeerService)) {
			return TocfError.FAILURE;
		}
		if (agent.m_hPorts.containsKey(sService)) {
			return TocfError.CONFIG_ALREADY_EXIST;
		}
		agent.m_hPorts.put(sService, sPeerMachine + "/" + sPeerNode + "/" + sPeerService);
		return TocfError.SUCCESS;
	}

	public synchronized TocfError createTccTcpReceiver(String sMachine, String sNode, String sName, Tocf20TccTcpReceiverInstance receiver) {
		return addService(sMachine, sNode, sName, receiver);
	}

	public synchronized TocfError createTCPReceiver(String sMachine, String sNode, String sName, Tocf20TcpReceiverInstance receiver) {
		return addService(sMachine, sNode, sName, receiver);
	}

	public synchronized TocfError createReutersDealingReceiver(String sMachine, String sNode, String sName, Tocf30ReutersDealingReceiverInstance receiver) {
		return addService(sMachine, sNode, sName, receiver);
	}

	public synchronized TocfError createFileReceiver(String sMachine, String sNode, String sName, Tocf20FileReceiverInstance receiver) {
		return addService(sMachine, sNode, sName, receiver);
	}

	public synchronized TocfError createBatchFileReceiver(String sMachine, String sNode, String sName, Tocf20BatchFileReceiverInstance receiver) {
		return addService(sMachine, sNode, sName, receiver);
	}

	public synchronized TocfError createWMQReceiver(String sMachine, String sNode, String sName, Tocf20WMQReceiverInstance receiver) {
		return addService(sMachine, sNode, sName, receiver);
	}

	public synchronized TocfError createJMSReceiver(String sMachine, String sNode, String sName, Tocf30MessageQueueReceiverInstance receiver) {
		return addService(sMachine, sNode, sName, receiver);
	}

	public synchronized TocfError createWMQManager(String sName, IbmWMQManager manager) {
		return addManager(sName, manager);
	}

	public synchronized TocfError createJMSManager(String sName, JmsQueueManager manager) {
		return addManager(sName, manager);
	}

	private TocfError addService(String sMachine, String sNode, String sName, Object service) {
		Agent agent = agent(sMachine, sNode);
		if (agent == null || isBlank(sName)) {
			return TocfError.FAILURE;
		}
		if (agent.m_hServices.containsKey(sName)) {
			return TocfError.SERVICE_ALREADY_EXIST;
		}
		agent.m_hServices.put(sName, service);
		return TocfError.SUCCESS;
	}

	private TocfError addManager(String sName, Object manager) {
		if (isBlank(sName)) {
			return TocfError.FAILURE;
		}
		if (m_hManagers.containsKey(sName)) {
			return TocfError.CONFIG_ALREADY_EXIST;
		}
		m_hManagers.put(sName, manager);
		return TocfError.SUCCESS;
	}
}
