/*
 * Game-side receiver of channel results, reached through MultiSDK's on* methods; failures carry a
 * message and pay results carry the game's cpOrderId.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.UserInfo;

public interface ISDKListener {
	void onInitSuccess();
	void onInitFailed(String msg);
	void onLoginSuccess(UserInfo userInfo);
	void onLoginFailed(String msg);
	void onLoginCancel();
	void onLogoutSuccess();
	void onLogoutFailed(String msg);
	void onPaySuccess(String orderId, String cpOrderId, String extString);
	void onPayFailed(String cpOrderId, String msg);
	void onPayCancel(String cpOrderId);
	void onExitSuccess();
	void onExitFailed(String msg);
}
