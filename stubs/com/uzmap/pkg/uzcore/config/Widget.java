// Stand-in for the uzmap engine: a widget's configuration.
package com.uzmap.pkg.uzcore.config;

public class Widget {

	private final AccessPolicy accessPolicy;

	public Widget(AccessPolicy accessPolicy) {
		this.accessPolicy = accessPolicy;
	}

	public AccessPolicy getAccessPolicy() {
		return accessPolicy;
	}
}
