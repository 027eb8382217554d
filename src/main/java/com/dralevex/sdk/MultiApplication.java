/*
 * Application base for the channel build. It runs ReflectFactory initialisation in
 * attachBaseContext, onCreate and onConfigurationChanged. onCreate also starts MultiThirdSdk and
 * sends it the initApplication plugin event.
 */
package com.dralevex.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.dralevex.sdk.thirdSdk.MultiThirdSdk;

/**
 *
 * 渠道sdk的application需要继承ChannelApplication
 *
 */
public class MultiApplication extends ChannelApplication {

	@Override
	public void onCreate() {
		super.onCreate();

		ReflectFactory.getInstance().init(this);

		//此处建议sdk尽快初始化
        MultiThirdSdk.getInstance().init();

		//初始化渠道插件的代码
		MultiThirdSdk.getInstance().sendPluginThemes(
				"initApplication", "");
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		//初始化反射机制代码
		ReflectFactory.getInstance().init(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		//初始化反射机制代码
		ReflectFactory.getInstance().init(this);
	}
}
