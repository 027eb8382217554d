/*
 * Builds the channel and plugins by class name. init reads the channel class and the
 * comma-separated plugin classes from channel.properties, so it must come first. createChannel
 * calls the channel's public constructor taking an Activity, and createPlugins calls each plugin's
 * public no-argument constructor.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.utils.ChannelConfigInfo;
import com.dralevex.sdk.utils.SDKUtils;

import java.util.ArrayList;
import java.util.List;

public class ReflectFactory {
	private static final ReflectFactory factory = new ReflectFactory();
	private String channelClass;
	private String[] pluginClasses;

	public static ReflectFactory getInstance() {
		return factory;
	}

	public void init(Context context) {
		ChannelConfigInfo configInfo = SDKUtils.getChannelConfigInfo(context);
		channelClass = configInfo.getString("channel");
		// Splits on commas without trimming, so "a, b" gives " b", which Class.forName then
		// rejects.
		pluginClasses = TextUtils.split(configInfo.getString("plugins"), ",");
	}

	public IChannel createChannel(Activity activity) {
		return (IChannel) newInstance(channelClass, new Class<?>[] {Activity.class}, activity);
	}

	public List<Object> createPlugins() {
		List<Object> plugins = new ArrayList<>();
		for (String pluginClass : pluginClasses) {
			plugins.add(newInstance(pluginClass, new Class<?>[0]));
		}
		return plugins;
	}

	private static Object newInstance(String className, Class<?>[] types, Object... args) {
		try {
			return Class.forName(className).getConstructor(types).newInstance(args);
		} catch (ReflectiveOperationException e) {
			// Any reflective failure, including an exception thrown by the constructor, becomes
			// IllegalStateException named after the class.
			throw new IllegalStateException(className, e);
		}
	}
}
