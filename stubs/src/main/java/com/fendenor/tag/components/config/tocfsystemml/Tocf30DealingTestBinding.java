// Stands in for the gateway's configuration library: the test binding of a dealing receiver.
package com.fendenor.tag.components.config.tocfsystemml;

public class Tocf30DealingTestBinding {
}
