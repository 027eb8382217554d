/*
 * Sends named messages to plugins. init builds them through ReflectFactory, which must already be
 * initialised. sendPluginThemes then calls, on each plugin, the public method named theme that
 * takes one String; calling it before init throws NullPointerException.
 */
package com.dralevex.sdk.thirdSdk;

import android.util.Log;

import com.dralevex.sdk.ReflectFactory;

import java.util.List;

public class MultiThirdSdk {
	private static final MultiThirdSdk instance = new MultiThirdSdk();
	private List<Object> plugins;

	public static MultiThirdSdk getInstance() {
		return instance;
	}

	public void init() {
		plugins = ReflectFactory.getInstance().createPlugins();
	}

	public void sendPluginThemes(String theme, String data) {
		for (Object plugin : plugins) {
			try {
				plugin.getClass().getMethod(theme, String.class).invoke(plugin, data);
			} catch (NoSuchMethodException e) {
				// a plugin without a public method named theme is passed over
			} catch (ReflectiveOperationException e) {
				Log.e("MultiSDK", theme, e);
			}
		}
	}
}
