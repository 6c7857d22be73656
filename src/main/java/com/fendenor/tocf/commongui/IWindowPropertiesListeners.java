package com.fendenor.tocf.commongui;

import java.awt.event.ComponentEvent;

/**
 * Told by WindowProperties when the watched window has moved.
 */
public interface IWindowPropertiesListeners
{
	public void windowMoved(ComponentEvent e);
}
