package org.renvaren.app.android.common;

import java.util.HashMap;

/** Base of the deep linking managers */
public abstract class DeepLinkingManager {
	/** Parameters of a deep link */
	public static class LinkParams extends HashMap<String, String> {
		/**
		 * A repeated name replaces the earlier value, as HashMap.put does.
		 */
		public void add(String name, String value) {
			put(name, value);
		}
	}

	private final LinkParams linkParams = new LinkParams();

	public LinkParams getLinkParams() {
		return linkParams;
	}
}
