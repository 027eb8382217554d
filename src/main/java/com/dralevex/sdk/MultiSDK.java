/*
 * Singleton front for the game: lifecycle calls go to the registered IActivityListener, actions go
 * to the IChannel that ReflectFactory builds, and the channel's results come back through the on*
 * methods to the game's ISDKListener. ReflectFactory.init must run before the first onCreate, and
 * onCreate must come before any action, because the channel is null until then. A forwarding
 * method throws NullPointerException if its target was never set.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.content.Intent;

import com.dralevex.sdk.beans.*;
import com.dralevex.sdk.interfaces.*;

public class MultiSDK {
	private static final MultiSDK instance = new MultiSDK();
	private IChannel channel;
	private IActivityListener activityListener;
	private ISDKListener sdkListener;
	private UserInfo userInfo;
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private boolean isSupportExitDialog;

	public static MultiSDK getInstance() {
		return instance;
	}

	public void setSDKListener(ISDKListener listener) { sdkListener = listener; }
	public void setActivityListener(IActivityListener listener) { activityListener = listener; }
	public void setIsSupportExitDialog(boolean supported) { isSupportExitDialog = supported; }
	public boolean isSupportExitDialog() { return isSupportExitDialog; }
	public UserInfo getUserInfo() { return userInfo; }

	// The first call creates the channel, which registers its activity listener.
	public void onCreate(Activity activity) {
		// The channel is built only once; later onCreate calls, for example for a recreated
		// Activity, reuse the one built with the first Activity.
		if (channel == null) {
			channel = ReflectFactory.getInstance().createChannel(activity);
		}
		// Throws NullPointerException when no activity listener has been registered, whether by
		// the channel constructor or by the game.
		activityListener.onCreate(activity);
	}

	public void onStart(Activity activity) { activityListener.onStart(activity); }
	public void onRestart(Activity activity) { activityListener.onRestart(activity); }
	public void onResume(Activity activity) { activityListener.onResume(activity); }
	public void onPause(Activity activity) { activityListener.onPause(activity); }
	public void onStop(Activity activity) { activityListener.onStop(activity); }
	public void onDestroy(Activity activity) { activityListener.onDestroy(activity); }

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		activityListener.onActivityResult(activity, requestCode, resultCode, data);
	}

	public void init(Activity activity) { channel.init(activity); }
	public void login(Activity activity) { channel.login(activity); }
	public void pay(OrderInfo orderInfo, Activity activity) { channel.pay(orderInfo, activity); }
	public void logout(Activity activity) { channel.logout(activity); }
	public void showFloatWindow(Activity activity) { channel.showFloatWindow(activity); }
	public void hideFloatWindow(Activity activity) { channel.hideFloatWindow(activity); }
	public void exit(Activity activity) { channel.exit(activity); }
	public void fcm(IFcmCallback fcmCallback, Activity activity) { channel.fcm(fcmCallback, activity); }

	public void setRoleInfo(RoleInfo roleInfo, int type, Activity activity) {
		channel.setRoleInfo(roleInfo, type, activity);
	}

	public void extendFunction(Activity activity, int funcType, Object data, Object obj) {
		channel.extendFunction(activity, funcType, data, obj);
	}

	public void onLoginSuccess(UserInfo userInfo) {
		// Stored before the listener runs, so the game can read getUserInfo inside onLoginSuccess;
		// it stays until the next login success, since logout leaves it as it is.
		this.userInfo = userInfo;
		sdkListener.onLoginSuccess(userInfo);
	}

	public void onPaySuccess(String orderId, String cpOrderId, String extString) {
		sdkListener.onPaySuccess(orderId, cpOrderId, extString);
	}

	public void onInitSuccess() { sdkListener.onInitSuccess(); }
	public void onInitFailed(String msg) { sdkListener.onInitFailed(msg); }
	public void onLoginFailed(String msg) { sdkListener.onLoginFailed(msg); }
	public void onLoginCancel() { sdkListener.onLoginCancel(); }
	public void onLogoutSuccess() { sdkListener.onLogoutSuccess(); }
	public void onLogoutFailed(String msg) { sdkListener.onLogoutFailed(msg); }
	public void onPayFailed(String cpOrderId, String msg) { sdkListener.onPayFailed(cpOrderId, msg); }
	public void onPayCancel(String cpOrderId) { sdkListener.onPayCancel(cpOrderId); }
	public void onExitSuccess() { sdkListener.onExitSuccess(); }
	public void onExitFailed(String msg) { sdkListener.onExitFailed(msg); }
}
