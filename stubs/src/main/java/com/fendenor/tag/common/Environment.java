// Stands in for the gateway's configuration library: its environment holder, of which the export only declares a field.
package com.fendenor.tag.common;

public class Environment {
}
