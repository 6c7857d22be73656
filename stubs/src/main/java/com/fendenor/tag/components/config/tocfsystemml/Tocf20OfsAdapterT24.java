// Stands in for the gateway's configuration library: the T24 instance behind an OFS adapter.
package com.fendenor.tag.components.config.tocfsystemml;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;

public class Tocf20OfsAdapterT24 {

	private String m_sAccount;
	private String m_sOfsSource;
	private JAXBElement<String> m_TssModule;
	private List<Tocf20EnvironmentVariable> m_lEnv = new ArrayList<Tocf20EnvironmentVariable>();
	private Tocf20ComObjectPool m_SessionPool;
	private String m_sJBaseRelease;

	public void setAccount(String sAccount) {
		m_sAccount = sAccount;
	}

	public void setOfsSource(String sOfsSource) {
		m_sOfsSource = sOfsSource;
	}

	public void setTssModule(JAXBElement<String> oTssModule) {
		m_TssModule = oTssModule;
	}

	public List<Tocf20EnvironmentVariable> getEnv() {
		return m_lEnv;
	}

	public void setSessionPool(Tocf20ComObjectPool oSessionPool) {
		m_SessionPool = oSessionPool;
	}

	public void setJBaseRelease(String sJBaseRelease) {
		m_sJBaseRelease = sJBaseRelease;
	}
}
