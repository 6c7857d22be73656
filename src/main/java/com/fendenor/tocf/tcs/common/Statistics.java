package com.fendenor.tocf.tcs.common;

import com.fendenor.tocf.tcs.stack.NamedRequestStack;
import com.fendenor.tocf.tcs.stack.RequestStack;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Statistics class manages statistics saved in hashtables.
 * There are two principal elements: 
 * 1-Specified Adaptor: data are saved by adaptor names.
 * 2-Non specified Adaptor (null name): data are saved as global totals.
 */
public class Statistics{

	/**
	 * Per-adaptor figures, keyed by adaptor name and holding Long values. A null name addresses
	 * the global totals in the long fields below instead.
	 */
	private static Map htTotalRequests = Collections.synchronizedMap(new HashMap(1000));
	private static Map htTotalProcessingTime = Collections.synchronizedMap(new HashMap(1000));
	private static Map htLastTenProcessingTime = Collections.synchronizedMap(new HashMap(1000));
	private static Map htLastRequestTime = Collections.synchronizedMap(new HashMap(1000));
	
	private static long lTotalRequests = 0;
	private static long lTotalProcessingTime = 0;
	private static long lLastTenProcessingTime = 0;
	private static long lLastRequestTime = 0;


	/**
	 * Get the number of total request to the adaptor.
	 * @param AdapterID : Adaptor name 
	 * @return Total requests since startedup
	 */
	synchronized public static long getTotalRequests(String AdapterID) {
		// An adaptor with no entry makes unboxing the null value throw. The exception is caught,
		// so unknown names read as 0. The other three getters follow the same rule.
		if (AdapterID != null) {
			try{
				return (Long) htTotalRequests.get(AdapterID);
			} catch(Exception e){
				return 0;
			}
		}
		return lTotalRequests;
	}
	/**
	 * Get total processing time of the requests for the current adaptor.
	 * @param AdapterID : Adaptor name
	 * @return Current data
	 */
	synchronized public static long getTotalProcessingTime(String AdapterID) {
		if (AdapterID != null) {
			try{
				return (Long) htTotalProcessingTime.get(AdapterID);
			} catch(Exception e){
				return 0;
			}
		}
		return lTotalProcessingTime;
	}
	/**
	 * Get the total processing time for the last ten request for the current adaptor.
	 * @param AdapterID : Adaptor name
	 * @return Current data
	 */
	synchronized public static long getLastTenProcessingTime(String AdapterID) {
		if (AdapterID != null) {
			try{
				return  (Long) htLastTenProcessingTime.get(AdapterID);
			} catch(Exception e){
				return 0;
			}
		}
		return lLastTenProcessingTime;
	}
	/**
	 * Get last request timestamp.
	 * @param AdapterID :Adaptor name
	 * @return Current data
	 */
	synchronized public static long getLastRequestsTime(String AdapterID) {
		if (AdapterID != null) {
			try{
				return  (Long) htLastRequestTime.get(AdapterID);
			} catch(Exception e){
				return 0;
			}
		}
		return lLastRequestTime;
	}
	/**
	 * Set the number of total request to the adaptor.
	 * @param AdapterID : Adaptor name 
	 */
	synchronized private static void setTotalRequests(String AdapterID, long vTotalRequests) {
		// Entries are created on first write. Only resetData(null) removes them.
		if (AdapterID != null) {
			htTotalRequests.put(AdapterID, new Long(vTotalRequests));
		}
		else lTotalRequests=vTotalRequests;
	}
	/**
	 * Set total processing time of the requests for the current adaptor.
	 * @param AdapterID : Adaptor name
	 */
	synchronized private static void setTotalProcessingTime(String AdapterID, long vTotalProcessingTime) {
		if (AdapterID != null) {
			htTotalProcessingTime.put(AdapterID, new Long(vTotalProcessingTime));
		}
		else lTotalProcessingTime=vTotalProcessingTime;
	}
	/**
	 * Set the total processing time for the last ten request for the current adaptor.
	 * @param AdapterID : Adaptor name
	 */
	synchronized private static void setLastTenProcessingTime(String 
			AdapterID, long vLastTenProcessingTime) {
		if (AdapterID != null) {
			htLastTenProcessingTime.put(AdapterID, new Long(vLastTenProcessingTime));
		}
		else lLastTenProcessingTime=vLastTenProcessingTime;
	}
	/**
	 * Set last request timestamp.
	 * @param AdapterID :Adaptor name
	 */
	synchronized private static void setLastRequestsTime(String AdapterID,long vlLastRequestTime) {
		if (AdapterID != null) {
			htLastRequestTime.put(AdapterID, new Long(vlLastRequestTime));
		}
		else lLastRequestTime=vlLastRequestTime;
	}
	/**
	 * Get the number of messages in queue for the current adaptor.
	 * @param AdapterID : Adaptor name
	 * @return Current data
	 */
	synchronized public static int getMessageInQueue(String AdapterID) {
		Iterator I;
		int j=0;
		// A null name sums the queue sizes of every stack returned by NamedRequestStack.
		if (AdapterID!=null){
			return NamedRequestStack.get(AdapterID).getQueueSize();
		}else{
			I=NamedRequestStack.getStack();
			while (I.hasNext()){
				j+=((RequestStack)I.next()).getQueueSize();
			}
			return j;
		}
	}

	/**
	 * Get the number of requests still to be processed.
	 * @param AdapterID :Adaptor name
	 * @return Current data
	 */
	synchronized public static int getToBeProcessed(String AdapterID){
		Iterator I;
		int j=0;
		if (AdapterID!=null){
			return NamedRequestStack.get(AdapterID).getToBeProcessed();
		}else{
			I=NamedRequestStack.getStack();
			while (I.hasNext()){
				j+=((RequestStack)I.next()).getToBeProcessed();
			}
			return j;
		}
	}

	/**
	 * Reset statistics for the current adaptor.
	 * @param AdapterID : Adaptor name 
	 */
	static public void resetData(String AdapterID) {
		// Zeroes the named adaptor's entries but leaves them in the maps. With null it zeroes the
		// globals and then empties every per-adaptor map.
		setTotalRequests(AdapterID,0);
		setTotalProcessingTime(AdapterID,0);
		setLastTenProcessingTime(AdapterID,0);
		setLastRequestsTime(AdapterID,0);
		if (AdapterID==null){
			htTotalRequests.clear();
			htLastRequestTime.clear();
			htLastTenProcessingTime.clear();
			htTotalProcessingTime.clear();
		}
	}

	/**
	 * Set statistics for the current adaptor.
	 * @param AdapterID : Adaptor name 
	 * 
	 */
	synchronized public static void setTimeProcessing(String AdapterID,long processTime) {
		// Records one finished request. A named call updates that adaptor's entries and then the
		// global totals as well, so the globals count every request. A null name updates the
		// globals only.
		long j;
		if (AdapterID!=null){
			j=getTotalRequests(AdapterID);
			long m = getLastTenProcessingTime(AdapterID);
			long v = getTotalProcessingTime(AdapterID);

			// The last-ten figure is a decaying sum, not a true window. Past ten requests, nine
			// tenths of it is kept before the new time is added. Example: 1000 becomes 900, and
			// adding 50 gives 950. Integer division drops the remainder first, so 1009 also
			// becomes 900. j is the count before this request, so decay starts with the twelfth.
			if (j > 10) {
				m = m / 10 * 9;
			}
			j++;
			m = m + processTime;

			try {
				v+=processTime;
			}catch(Exception e) {
				v=0;
			}
			setLastRequestsTime(AdapterID,System.currentTimeMillis());
			setLastTenProcessingTime(AdapterID,m);
			setTotalRequests(AdapterID,j);
			setTotalProcessingTime(AdapterID,v);
		}
		// The same decay for the global figure, driven by the global count.
		if (lTotalRequests > 10) {
			lLastTenProcessingTime = lLastTenProcessingTime / 10 * 9;
		}
		lTotalRequests++;
		lLastTenProcessingTime += processTime;
		try {
			lTotalProcessingTime+=processTime;
		}catch(Exception e) {
			lTotalProcessingTime=0;
		}
		lLastRequestTime=System.currentTimeMillis();
	}

	/**
	 * Get average processing time for the current adaptor.
	 * @param AdapterID : Adaptor name 
	 * @return Current Data
	 */
	synchronized public static long getAverageProcessing(String AdapterID) {
		// Integer mean, or 0 when nothing is recorded, which avoids dividing by zero. Example:
		// 1050 ms over 4 requests gives 262.
		long j = getTotalRequests(AdapterID);
		if (j != 0) {
			long v = getTotalProcessingTime(AdapterID);
			return v / j;
		}
		return 0;
	}

	/**
	 * Get average processing time for the last ten request for the current adaptor.
	 * @param AdapterID : Adaptor name 
	 * @return Current Data
	 */
	synchronized public static long getLastTenAverageProcessing(String AdapterID) {
		long j = getTotalRequests(AdapterID);
		if (j != 0) {
			// After ten requests the decayed sum is divided as ten requests' worth. Before that it
			// is the plain sum of all requests so far.
			if (j > 10) {
				return getLastTenProcessingTime(AdapterID) / 10;
			}
			else {
				return getLastTenProcessingTime(AdapterID) / j;
			}
		}
		return 0;
	}
}
