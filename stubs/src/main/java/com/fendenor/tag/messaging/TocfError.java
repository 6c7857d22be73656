// Stands in for the gateway's configuration library: the result codes of the configuration service.
package com.fendenor.tag.messaging;

public enum TocfError {
	SUCCESS, FAILURE, CONFIG_ALREADY_EXIST, SERVICE_ALREADY_EXIST, UNEXPECTED_MESSAGE;

	public String value() {
		return name();
	}
}
