/*
 * Properties with getString, which gives null for a key not present.
 */
package com.dralevex.sdk.utils;

import java.util.Properties;

public class ChannelConfigInfo extends Properties {
	public String getString(String key) {
		return getProperty(key);
	}
}
