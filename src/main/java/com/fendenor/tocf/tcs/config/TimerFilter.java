/*
 * Passes only timer notifications whose ID equals one stored value, which the enable and disable
 * methods set.
 */
package com.fendenor.tocf.tcs.config;

import com.fendenor.tocf.tcs.trace.TCSTrace;

import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.timer.TimerNotification;

/**
 * Notification filter accepting the timer notifications
 * of a single notification ID.
 *
 */
public class TimerFilter implements NotificationFilter
{
  public Integer idset = null;

  public boolean isNotificationEnabled(Notification notif)
  {
    if(!(notif instanceof TimerNotification)) {
      return false;
	}
    TCSTrace.TCS.debug(" idset : "+idset+" Notification ID "+((TimerNotification)notif).getNotificationID());
	// With idset still null, Integer.equals(null) is false, so nothing passes until
	// enableNotificationID has run.
	return ((TimerNotification)notif).getNotificationID().equals(idset) ;
  }

  public void enableNotificationID(Integer id) {
    idset = id;
  }

  public void disableNotificationID(Integer id) {
    // The argument is not read; afterwards only notifications whose ID is 0 pass.
    idset = new Integer(0);
  }

}
