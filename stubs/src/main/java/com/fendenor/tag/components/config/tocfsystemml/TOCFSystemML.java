// Stands in for the gateway's configuration library: the configuration of a system, as an agent reads it.
package com.fendenor.tag.components.config.tocfsystemml;

public class TOCFSystemML {
}
