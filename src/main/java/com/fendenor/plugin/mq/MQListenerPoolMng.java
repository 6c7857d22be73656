/*
 * Exposes the settings of an MQ listener pool as managed attributes. Covered are the queue,
 * manager, host and channel, thread count, RFH2 rules, consumer and dead-letter queues, channel
 * exits, credentials, retry and rollback behaviour, a response directory and backout settings.
 * Each getter reads one string parameter from the inherited ListenerPLUGIN configuration through
 * retrieveParam and converts it, falling back to a default when the parameter is absent. Each
 * setter converts its argument to text and stores it through updateParam. Setters print and
 * swallow any exception, so callers are never told that a write failed.
 */
package com.fendenor.plugin.mq;

import com.fendenor.tocf.common.Environment;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.tcs.config.ListenerPLUGIN;
import com.fendenor.tocf.tcs.plugin.Plugin;

import java.io.File;
import java.io.Serializable;

public class MQListenerPoolMng extends ListenerPLUGIN implements Serializable,MQListenerPoolMngMBean{
	private static final long serialVersionUID = 361049205449276934L;
	int Port = 0 ;

	/**
	 * The bMngClass argument is not used; the superclass always receives true.
	 */
	public MQListenerPoolMng(XMLElement xml, String id, Plugin pi,
			boolean bMngClass) {
		super(xml, id, pi,true);
	}
	
	
	/**
	 * Defaults to 2 retries when unset. A stored value that is not a decimal integer, such as
	 * "two", makes Integer.parseInt throw NumberFormatException to the caller.
	 */
	public int getRetryCount(){
		if (super.retrieveParam("RETRYCOUNT")!= null ) {
			return Integer.parseInt(super.retrieveParam("RETRYCOUNT"));
		}else
			return 2;
	}
	public boolean getRollbackOnFailure(){
		// Only "true" in any letter case enables rollback; any other stored text reads as false.
		if (super.retrieveParam("ROLLBACKONFAILURE")!= null )
			return super.retrieveParam("ROLLBACKONFAILURE").equalsIgnoreCase("true");
		else
			return false ;
	}
	public String getResponseDirectory(){
		if (super.retrieveParam("RESPONSEDIRECTORY")!= null )
			return super.retrieveParam("RESPONSEDIRECTORY");
		else
			return Environment.TC_HOME+File.separator+"failures" ;
	}

	public String getMQ_Queue() {
		// String settings return an empty string rather than null when the parameter is absent, so
		// callers can use the result without a null check.
		if (super.retrieveParam("MQQUEUE")!= null )
			return super.retrieveParam("MQQUEUE");
		else
			return "" ;
	}
	
	public String getMQ_Manager() {
		if (super.retrieveParam("MQMANAGER")!= null )
			return super.retrieveParam("MQMANAGER");
		else
			return "" ;
	}
	public String getMQ_Host() {
		if (super.retrieveParam("MQHOST")!= null )
			return super.retrieveParam("MQHOST");
		else
			return "" ;
	}
	public String getMQ_Channel() {
		if (super.retrieveParam("MQCHANNEL")!= null )
			return super.retrieveParam("MQCHANNEL");
		else
			return "" ;
	}
	public int getNbThreads()   {
		// An unset thread count reads as 0; a non-numeric value throws NumberFormatException, as
		// in getRetryCount.
		if (super.retrieveParam("NBTHREADS")!= null )
			return Integer.parseInt(super.retrieveParam("NBTHREADS"));
		else
			return 0 ;
	}
	public String getRFH2_Rules() {
		if (super.retrieveParam("RFH2")!= null )
			return super.retrieveParam("RFH2");
		else
			return "" ;
	}
	public String getConsumer__MQ_Queue(){
		// The key holds a slash, CONSUMER/MQQUEUE, and the double underscore in the attribute name
		// stands for it; the setter writes the same key.
		if (super.retrieveParam("CONSUMER/MQQUEUE")!= null )
			return super.retrieveParam("CONSUMER/MQQUEUE");
		else
			return "" ;
	}
	public String getConsumer__DeadLetter_Queue(){
		if (super.retrieveParam("CONSUMER/DEADLETTERQUEUE")!= null )
			return super.retrieveParam("CONSUMER/DEADLETTERQUEUE");
		else
			return "" ;
	}


	public String getExits__Recieved_Exit(){
		// The key spelling RECIEVEDEXIT must stay identical here and in setExits__Recieved_Exit,
		// or values written by one will not be found by the other.
		if (super.retrieveParam("EXITS/RECIEVEDEXIT")!= null )
			return super.retrieveParam("EXITS/RECIEVEDEXIT");
		else
			return "" ;
	}
	
	public  String  getExits__Send_Exit() {
		if (super.retrieveParam("EXITS/SENDEXIT")!= null )
			return super.retrieveParam("EXITS/SENDEXIT");
		else
			return "" ;
	}
	
	public String getExits__Security_Exit() {
		if (super.retrieveParam("EXITS/SECURITYEXIT")!= null )
			return super.retrieveParam("EXITS/SECURITYEXIT");
		else
			return "" ;
	}

	public  String getUserID() {
		if (super.retrieveParam("USERID")!= null )
			return super.retrieveParam("USERID");
		else
			return "" ;
	}
	public  String getPassword() {
		if (super.retrieveParam("PASSWORD")!= null )
			return super.retrieveParam("PASSWORD");
		else
			return "" ;
	}
	
	public boolean getIgnoreReplyQueue(){
		if (super.retrieveParam("IGNOREREPLYQUEUE")!= null )
			return "true".equals(super.retrieveParam("IGNOREREPLYQUEUE").toLowerCase());
		else
			return false;
	}
	public void setIgnoreReplyQueue(boolean ignore){
		try{
			// Boolean.toString writes "true" or "false", which getIgnoreReplyQueue reads back
			// unchanged.
			super.updateParam("IGNOREREPLYQUEUE",Boolean.toString(ignore));
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	

	public void setMQ_Queue(String arg) {
		try{
			super.updateParam ("MQQUEUE",arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setRetryCount(int arg){
		try{
			// String concatenation stores the decimal form, for example 3 becomes "3", which
			// getRetryCount parses back with Integer.parseInt.
			super.updateParam ("RETRYCOUNT",""+arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setRollbackOnFailure(boolean arg){
		try{
			// Concatenating a boolean yields "true" or "false", matching what getRollbackOnFailure
			// accepts.
			super.updateParam ("ROLLBACKONFAILURE",""+arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}	
	public void setResponseDirectory(String arg){
		try{
			super.updateParam ("RESPONSEDIRECTORY",arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	

	public void setMQ_Manager(String arg) {
		try{
			super.updateParam ("MQMANAGER",arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setMQ_Host(String arg) {
		try{
			super.updateParam ("MQHOST",arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setMQ_Channel(String arg) {
		try{
			super.updateParam ("MQCHANNEL",arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setNbThreads(int arg)  {
		try{
			// Integer.toString gives the same text as the ""+arg form used by the other integer
			// setters, so getNbThreads can parse it.
			super.updateParam ("NBTHREADS",Integer.toString(arg)) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setRFH2_Rules(String arg) {
		try{
			super.updateParam ("RFH2", arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setConsumer__MQ_Queue(String arg){
		try{
			super.updateParam ("CONSUMER/MQQUEUE", arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setConsumer__DeadLetter_Queue(String arg){
		try{
			super.updateParam ("CONSUMER/DEADLETTERQUEUE", arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/*
	 * MQ exits
	 */
	public void setExits__Security_Exit(String arg){
		try{
			super.updateParam ("EXITS/SECURITYEXIT", arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setExits__Recieved_Exit(String arg){
		try{
			super.updateParam ("EXITS/RECIEVEDEXIT", arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setExits__Send_Exit(String arg){
		try{
			super.updateParam ("EXITS/SENDEXIT", arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	/*
	 * MQ user authentification.
	 */
	public void setUserID(String arg){
		try{
			super.updateParam ("USERID", arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setPassword(String arg){
		try{
			super.updateParam ("PASSWORD", arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}


	/*
	 *  Backout Queue
	 */
	public String getBackoutQueue() {
		if (super.retrieveParam("BACKOUTQUEUE")!= null )
			return super.retrieveParam("BACKOUTQUEUE");
		else
			return "" ;
	}
	public int getBackoutThreshold() {
		// An unset threshold reads as 0; non-numeric text throws NumberFormatException.
		if (super.retrieveParam("BACKOUTTHRESHOLD")!= null )
			return Integer.parseInt(super.retrieveParam("BACKOUTTHRESHOLD"));
		else
			return 0 ;
	}
	public void setBackoutQueue(String arg) {
		try{
			super.updateParam ("BACKOUTQUEUE", arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public void setBackoutThreshold(int arg) {
		try{
			// Stored as decimal text so getBackoutThreshold can parse it back; for example 5
			// becomes "5".
			super.updateParam ("BACKOUTTHRESHOLD",""+arg) ;	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}


	
}
