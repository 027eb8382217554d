/*
 * Implements IChannel for this channel by passing each supported operation to the SDKAdpater
 * singleton. Constructing it registers a new ActivityCallbackAdapter as MultiSDK's activity
 * listener. That adapter's onCreate sets the GMcenter instance that SDKAdpater copies.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.interfaces.IFcmCallback;

public class X05youxiChannel implements IChannel {
	public X05youxiChannel(Activity activity) {
		MultiSDK.getInstance().setActivityListener(new ActivityCallbackAdapter());
	}

	@Override
	public void init(Activity activity) {
		SDKAdpater.getInstance().init(activity);
	}

	@Override
	public void login(Activity activity) {
		SDKAdpater.getInstance().login(activity);
	}

	@Override
	public void pay(OrderInfo orderInfo, Activity activity) {
		SDKAdpater.getInstance().pay(orderInfo, activity);
	}

	@Override
	public void setRoleInfo(RoleInfo roleInfo, int type, Activity activity) {
		SDKAdpater.getInstance().setRoleInfo(roleInfo,type,activity);
	}

	@Override
	public void logout(Activity activity) {
		SDKAdpater.getInstance().logout(activity);
	}

	@Override
    public void showFloatWindow(final Activity activity) {
		SDKAdpater.getInstance().showFloatWindow(activity);
	}

	@Override
	public void hideFloatWindow(final Activity activity) {
		SDKAdpater.getInstance().hideFloatWindow(activity);
	}

	/**
	 * This is left empty: the float window is only shown or hidden for this channel, never
	 * destroyed.
	 */
	@Override
	public void destoryFloatWindow(Activity activity) {

	}

	/**
	 * Account switching does nothing for this channel.
	 */
	@Override
	public void switchAccount(Activity activity) {

	}

	@Override
	public  void exit(Activity activity) {
		SDKAdpater.getInstance().exit(activity);
	}

	@Override
	public  void fcm(IFcmCallback fcmCallback, Activity activity) {
		SDKAdpater.getInstance().fcm(fcmCallback,activity);
	}

	@Override
	public void extendFunction(Activity activity, int funcType, Object data, Object obj) {
		// This always ends in SDKAdpater's unsupported-feature toast.
		SDKAdpater.getInstance().extendFunction(activity,funcType,data,activity);
	}

}
