package com.fendenor.tocf.tcs;

/**
 * Management interface of the TCServer service.
 */
public interface TCServiceMBean {
}
