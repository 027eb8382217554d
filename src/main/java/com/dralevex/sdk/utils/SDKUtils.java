/*
 * Reads assets/channel.properties as UTF-8 into a new ChannelConfigInfo on every call, without
 * caching; a missing or unreadable file becomes IllegalStateException.
 */
package com.dralevex.sdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class SDKUtils {
	public static ChannelConfigInfo getChannelConfigInfo(Context context) {
		ChannelConfigInfo configInfo = new ChannelConfigInfo();
		try (Reader reader = new InputStreamReader(context.getAssets().open("channel.properties"), "UTF-8")) {
			configInfo.load(reader);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return configInfo;
	}
}
