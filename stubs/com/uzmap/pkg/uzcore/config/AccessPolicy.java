// Stand-in for the uzmap engine: a widget's access rule, the origins whose pages may call the api.
package com.uzmap.pkg.uzcore.config;

public class AccessPolicy {

	private final String[] origins;

	// "*" allows every page; no origin at all allows local pages only.
	public AccessPolicy(String... origins) {
		this.origins = origins;
	}

	public boolean allowsAll() {
		for (String origin : origins) {
			if ("*".equals(origin)) {
				return true;
			}
		}
		return false;
	}

	public boolean allowsLocalOnly() {
		return origins.length == 0;
	}

	public boolean allowsUrl(String url) {
		for (String origin : origins) {
			if (url.startsWith(origin)) {
				return true;
			}
		}
		return false;
	}
}
