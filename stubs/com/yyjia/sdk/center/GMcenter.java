// Stand-in for the game-center SDK: logs each call; init, login, logout and exit succeed, pay is unpaid.
package com.yyjia.sdk.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.yyjia.sdk.listener.*;

import java.util.UUID;

public class GMcenter {
	private static final GMcenter instance = new GMcenter();
	private LoginListener loginListener;
	private ExitGameListener exitListener;
	private String sid;
	private int uid;

	public static GMcenter getInstance(Context context) {
		return instance;
	}

	private static void log(String call) {
		Log.i("GMcenter", call);
	}

	public void onCreate(Activity activity) { log("onCreate"); }
	public void onStart(Activity activity) { log("onStart"); }
	public void onRestart(Activity activity) { log("onRestart"); }
	public void onResume(Activity activity) { log("onResume"); }
	public void onPause(Activity activity) { log("onPause"); }
	public void onStop(Activity activity) { log("onStop"); }
	public void onDestroy(Activity activity) { log("onDestroy"); }
	public void onActivityResult(Activity activity, int request, int result, Intent data) { log("onActivityResult " + request); }
	public void showFloatingView(Activity activity) { log("showFloatingView"); }
	public void hideFloatingView(Activity activity) { log("hideFloatingView"); }
	public void exitGame(Activity activity) { log("exitGame"); exitListener.onSuccess(); }
	public void setExitGameListener(ExitGameListener listener) { log("setExitGameListener"); exitListener = listener; }
	public void setLoginListener(LoginListener listener) { loginListener = listener; }
	public String getSid() { return sid; }
	public int getUid() { return uid; }

	public void setInitListener(InitListener listener) {
		log("init");
		listener.onSuccess(1);
	}

	public void checkLogin() {
		sid = UUID.randomUUID().toString();
		uid = 10000 + (int) (Math.random() * 90000);
		log("checkLogin uid=" + uid);
		loginListener.loginSuccessed("1");
	}

	public void logout() {
		log("logout");
		loginListener.logoutSuccessed("1");
	}

	public void pay(Activity activity, float price, String productName, String serverId, String roleId,
			String cpOrderId, String callbackInfo, PayListener listener) {
		log("pay " + price + " " + productName + " " + cpOrderId);
		listener.paySuccessed("0", "unpaid");
	}

	public void submitRoleInfo(String serverId, String serverName, String roleId, String roleName,
			String roleLevel, String roleCreateTime, String power, String sign) {
		log("submitRoleInfo " + roleName + " sign=" + sign);
	}
}
