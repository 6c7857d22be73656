// Stands in for the gateway's configuration library: a TCS formatter run as a filter.
package com.fendenor.tag.components.config.tocfsystemml;

import java.util.ArrayList;
import java.util.List;

public class Tocf10LegacyFilter {

	private List<Tocf20ExtendedParameter> m_lLegacyParameter = new ArrayList<Tocf20ExtendedParameter>();

	public List<Tocf20ExtendedParameter> getLegacyParameter() {
		return m_lLegacyParameter;
	}
}
