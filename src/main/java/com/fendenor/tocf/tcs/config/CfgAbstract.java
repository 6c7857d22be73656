package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.common.ErrorList;
import com.fendenor.tocf.tcs.trace.TCSTrace;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * Fireable-notifier abstract class<br>
 * This class inherits from NotificationBroadcasterSupport to send
 * notifications and listens to the notifications it receives.
 * 
 */
public abstract class CfgAbstract extends
	NotificationBroadcasterSupport implements NotificationListener, MBeanRegistration,
	Serializable {

	/**
	 * The empty string marks an object that has no Id yet; update relies on it to pick the name
	 * attribute.
	 */
	public String Id = "";

	protected TimerFilter m_tf = null;

	public CfgAbstract(String key, XMLElement xml) {
		if (xml != null) {
			// Passing false writes nothing to the registries while the object is still being
			// built.
			update(xml, false);
		}
		// reference class has been going to spawn.
		else if (xml == null && key != null) {
			// With both arguments null, Id stays "" and only an error is logged.
			Id = key;
			TCSTrace.TCS.debug("Create an empty config object with Id :" + Id);
		} else {
			TCSTrace.TCS.error(
				ErrorList.ERR_JMX_CREATE,
				"Don't know how create a config object with xml : " + xml + " and Id " + key);
		}

	}

	/**
	 * update property of abstract object with XML information
	 * 
	 * @param xml
	 * @param bUpdateConf
	 *            This parameter indicates that you must update the initial
	 *            object or not in TCS hashmap
	 * @return boolean :Success or Fail.
	 */
	protected boolean update(XMLElement xml, boolean bUpdateConf) {
		boolean bFlag = true;
		try {
			String sId = xml.getAttributes("id");
			String sName = xml.getAttributes("name");
			// "name" overrides "id" only while Id is still empty, e.g. id="A1" name="Main" on the
			// first load gives Id "Main"; later updates use "id".
			if (!sName.equalsIgnoreCase("") && Id.equalsIgnoreCase(""))
				sId = sName;
			if (bUpdateConf) {
				// The object is registered under its old Id before the rename below;
				// Listeners.updateId is called for every kind of object.
				updateConf();

				// if the id has been change
				if (!sId.equals(Id)) {
					if(bUpdateConf){ // set a new id for the config
						TCSTrace.TCS.debug("Update hashMap old ID :  " + Id + " new Id " + sId);
						Listeners.updateId(Id, sId);
					}
				}
			}
			Id = sId;
		} catch (Exception ex) {
			// Any exception leaves Id unchanged, is logged with code 1009, and returns false.
			TCSTrace.TCS.error(
				ErrorList.ERR_JMX_UPDATE,
				"Error during listener update : " + Id + " message : " + ex.getMessage());
			bFlag = false;
		}
		return bFlag;
	}

	/**
	 * This method take back the property of object with back the value pass in
	 * parameter
	 * 
	 * @param sParamName
	 *            this is the param name
	 * @return the value of param name
	 */
	public String retrieveParam(String sParamName) {
		String sValue = null;
		if ("Id".equals(sParamName)) {
			sValue = Id;
		}
		return sValue;
	}

	/**
	 * Updates the params of the object (only "Id" is handled here) and then
	 * updates the configuration.
	 * 
	 * @param hParamList
	 * @return boolean true
	 */
	public boolean updateParams(HashMap hParamList) throws Exception {

		boolean bFlag = true;

		if (hParamList != null) {
			Set keySett = hParamList.keySet();
			Iterator it = keySett.iterator();
			if (it != null) {
				while (it.hasNext()) {
					String sParamName = (String) it.next();
					String sParamValue = (String) hParamList.get(sParamName);
					// Only "Id" is handled; other names are left to subclasses.
					if ("Id".equals(sParamName)) {
						Id = sParamValue;
					}
				}
				// bFlag is never set to false, so updateConf runs for any non-null map and the
				// result is always true.
				if (bFlag) {
					updateConf();
				}
			}
		}
		return bFlag;
	}

	/**
	 * This method must be implement by all object.
	 * 
	 * @return the string ID of another part
	 */
	public String getId() {
		return Id;
	}

	/**
	 * @param sId
	 *            the new Id, must not be null
	 */
	public void setId(String sId) throws Exception {

		String sLogtrace = null;

		if (sId != null) {
			sLogtrace = "Id : " + Id + " update to Id : " + sId;
			Id = sId;
			// updateConf adds the object under the new Id only if that key is free; the entry
			// under the old Id stays.
			updateConf();
		} else {
			sLogtrace = "Invalid Id : " + sId + "  for " + Id;
			throw new Exception(sLogtrace);
		}
	}

	/**
	 * Registers this object in the matching list when its Id is not known yet.
	 */
	protected void updateConf() throws Exception {
		// if we are a ListenerCustom (class plugin)
		if (this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.ListenerPLUGIN")
			|| this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.ListenerCUSTOM")) {
			// Only the direct superclass name is checked, so an object of the base classes
			// themselves, or of a deeper subclass, matches no branch. An existing entry with the
			// same Id is never replaced.
			if (Listeners.getElement(Id) == null) {
				Listeners.setElement(Id, (IListener) this);
			}
		} else if (this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.AdapterPlugin")) {
			if (Adapters.getElement(Id) == null) {
				Adapters.setElement(Id, (IAdapter) this);
			}
		} else if (this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.FormatterPlugin")) {
			if (Formatters.getElement(Id) == null) {
				Formatters.setElement(Id, (IFormatter) this);
			}
		} else if (this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.SplitterPlugin")) {
			if (Splitters.getElement(Id) == null) {
				Splitters.setElement(Id, (ISplitter) this);
			}
		} else if (this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractListener")) {
			if (Listeners.getElement(Id) == null) {
				Listeners.setElement(Id, (IListener) this);
			}
		} else if (this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractAdapter")) {
			if (Adapters.getElement(Id) == null) {
				Adapters.setElement(Id, (IAdapter) this);
			}
		} else if (this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractFormatter")) {
			if (Formatters.getElement(Id) == null) {
				Formatters.setElement(Id, (IFormatter) this);
			}
		} else if (this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractSplitter")) {
			if (Splitters.getElement(Id) == null) {
				Splitters.setElement(Id, (ISplitter) this);
			}
		}
	}

	/**
	 * Receives a notification, logs it and unregisters this object when the
	 * notification concerns it.
	 * 
	 * @param notif
	 *            notification received
	 * @param obj
	 *            hand back object
	 */
	public void handleNotification(Notification notif, Object obj) {
		try {
			CfgAbstract sender = null;
			TCSTrace.TCS.info("**********************************************");
			TCSTrace.TCS.info(
				"Receiving notification... in " +
				this.getClass().getName());
			TCSTrace.TCS.info(" ObjectName : " + this.getObjName());
			TCSTrace.TCS.info("notification Type :" + notif.getType());
			TCSTrace.TCS.info("notification Message :" + notif.getMessage());
			TCSTrace.TCS.info("notification TimeStamp :" + notif.getTimeStamp());
			TCSTrace.TCS.info("notification SequenceNumber :" + notif.getSequenceNumber());
			if (notif.getUserData() != null) {
				TCSTrace.TCS.info(
					"notification Object :"
						+ notif.getUserData().toString());
				// User data that is not a CfgAbstract throws here; the exception is caught below
				// and logged as a warning.
				sender = (CfgAbstract) notif.getUserData();
				TCSTrace.TCS.info(" ObjectName : " + sender.getObjName());
			}
			if (obj != null) {
				TCSTrace.TCS.info(
					"handBack Object :" + obj.toString());
				if (obj instanceof TimerFilter) {
					// A TimerFilter handback is kept in m_tf for later use.
					m_tf = (TimerFilter) obj;
				}
			}
			// Without user data, sender is null and the exception is caught below and logged. When
			// the sender has this object's name, this object is unregistered without announcement.
			if (sender.getObjName().equals(this.getObjName())) {
				// The notification concerns this object, so we unregister it
				cleanConf(false);
			}

		} catch (Exception ex) {
			TCSTrace.TCS.warn(
				"Exception during Notification reception : "
					+ ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Unregisters this object from the server configuration
	 * 
	 * @param bSaveConfig
	 */
	private void cleanConf(boolean bSaveConfig) throws Exception {
		TCServerConfig.unregisterMB(this, bSaveConfig);
	}

	/**
	 * java.lang.String.
	 * 
	 * @return java.lang.String.
	 */
	public String getObjName() {

		// Built from host, JMX RMI port and Id, e.g. host "srv", port 1099, Id "A1" give
		// "com.fendenor.tocf.config.srv-1099.ABSTRACTConfig:name=A1".
		String sName =
			"com.fendenor.tocf.config."
				+ TCServerConfig._Hostname
				+ "-"
				+ TCServerConfig.JMXRmiPort
				+ ".ABSTRACTConfig"
				+ ":name="
				+ Id;
		return sName;
	}

	/**
	 * Reset ObjectName and save
	 */
	public void resetAndSave() throws Exception {
		cleanConf(true);
	}

	/**
	 * Keeps the given object name.
	 */
	public ObjectName preRegister(MBeanServer server, ObjectName name)
		throws Exception {
		// Returned unchanged, so the object is registered under the name the caller chose.
		return name;
	}

	/**
	 * Sends a registration notification matching the kind of this object.
	 */
	public void postRegister(Boolean registrationDone) {
		Notification notif = null;
		// Listeners are matched by class-name prefix; the other kinds by the direct superclass
		// name. All notifications here use sequence number 1.
		if (this
			.getClass()
			.getName()
			.startsWith("com.fendenor.tocf.tcs.config.ListenerPLUGIN")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Listener.register", this, 1L,
				System.currentTimeMillis(), "Listener registration " + this.getObjName());
		} else if (
			this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractAdapter")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Adapter.register", this, 1L,
				System.currentTimeMillis(), "Adapter registration " + this.getObjName());
		} else if (
			this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractFormatter")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Formatter.register", this, 1L,
				System.currentTimeMillis(), "Formatter registration " + this.getObjName());
		} else if (
			this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractSplitter")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Splitter.register", this, 1L,
				System.currentTimeMillis(), "Splitter registration " + this.getObjName());
		} else {
			notif = new Notification("com.fendenor.tocf.tcs.unknown", this, 1L,
				System.currentTimeMillis(), "unknown registration " + this.getObjName());
		}
		TCSTrace.TCS.debug(" Send Notification : " + notif.toString());
		sendNotification(notif);
	}

	/**
	 * Sends an unregistration notification matching the kind of this object,
	 * then waits one second.
	 */
	public void preDeregister() throws Exception {
		Notification notif = null;
		// Listeners are matched by class-name prefix, as in postRegister.
		if (this.getClass().getName().startsWith("com.fendenor.tocf.tcs.config.ListenerPLUGIN")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Listener.unregister", this, 1L,
				System.currentTimeMillis(), "Listener Unregistration " + this.getObjName());
		} else if (
			this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractAdapter")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Adapter.unregister", this, 1L,
				System.currentTimeMillis(), "Adapter Unregistration " + this.getObjName());
		} else if (
			this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractFormatter")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Formatter.unregister", this, 1L,
				System.currentTimeMillis(), "Formatter Unregistration " + this.getObjName());
		} else if (
			this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractSplitter")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Splitter.unregister", this, 1L,
				System.currentTimeMillis(), "Splitter Unregistration " + this.getObjName());
		} else {
			notif = new Notification("com.fendenor.tocf.tcs.admin.unregister", this, 1L,
				System.currentTimeMillis(), "unknown registration " + this.getObjName());
		}
		TCSTrace.TCS.debug(" Send Notification : " + notif.toString());
		this.sendNotification(notif);
		try {
			// Blocks the deregistering thread for one second after the notification is sent; an
			// interruption is printed and deregistration continues.
			Thread.sleep(1000);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sends a post-unregistration notification matching the kind of this
	 * object.
	 */
	public void postDeregister() {
		Notification notif = null;
		if (this.getClass().getName().startsWith("com.fendenor.tocf.tcs.config.ListenerPLUGIN")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Listener.postunregister", this, 1L,
				System.currentTimeMillis(), "Listener PostUnregistration " + this.getObjName());
		} else if (
			this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractAdapter")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Adapter.postunregister", this, 1L,
				System.currentTimeMillis(), "Adapter PostUnregistration " + this.getObjName());
		} else if (
			this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractFormatter")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Formatter.postunregister", this, 1L,
				System.currentTimeMillis(), "Formatter PostUnregistration " + this.getObjName());
		} else if (
			this.getClass().getSuperclass().getName().equals("com.fendenor.tocf.tcs.config.CfgAbstractSplitter")) {
			notif = new Notification("com.fendenor.tocf.tcs.admin.Splitter.postunregister", this, 1L,
				System.currentTimeMillis(), "Splitter PostUnregistration " + this.getObjName());
		} else {
			notif = new Notification("com.fendenor.tocf.tcs.admin.postunregister", this, 1L,
				System.currentTimeMillis(), "Unknown PostUnregistration " + this.getObjName());
		}
		TCSTrace.TCS.debug(" Send Notification : " + notif.toString());
		this.sendNotification(notif);
	}
}
