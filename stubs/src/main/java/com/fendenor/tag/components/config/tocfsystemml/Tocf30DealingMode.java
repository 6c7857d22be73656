// Stands in for the gateway's configuration library: how a dealing receiver connects.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf30DealingMode {
	COM, TCP
}
