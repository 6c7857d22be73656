// Stands in for the gateway's configuration library: the type of a Java key store.
package com.fendenor.tag.components.config.tocfsystemml;

public enum Tocf30X509JavaKeyStoreType {
	JKS
}
