// Stands in for the gateway's configuration library: the key manager algorithm of an SSL binding.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf30SSLAlgorithm {
	SUN_X_509
}
