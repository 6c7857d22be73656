// Stands in for the gateway's configuration library: the T24 binding of a dealing receiver.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf30DealingT24Binding {
}
