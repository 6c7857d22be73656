// Stands in for the gateway's configuration library: the direction of a message filter.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf30PipelineDirection {
	INBOUND, OUTBOUND
}
