/*
 * Verifies a login with the server at loginurl from channel.properties: the map is posted as a
 * form on a new thread, and a JSON answer with code 1 yields a UserInfo holding its uid.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.utils.SDKUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class MultiSdkChannel {
	private static final MultiSdkChannel instance = new MultiSdkChannel();

	public static MultiSdkChannel getInstance() {
		return instance;
	}

	public void sdkLogin(Map<String, String> map, Activity activity, IApiCallback callback) {
		String loginUrl = SDKUtils.getChannelConfigInfo(activity).getString("loginurl");
		// Main-looper handler, so success and failure both reach the game on the main thread.
		Handler handler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				Uri.Builder form = new Uri.Builder();
				for (Map.Entry<String, String> entry : map.entrySet()) {
					form.appendQueryParameter(entry.getKey(), entry.getValue());
				}
				URLConnection connection = new URL(loginUrl).openConnection();
				// For HTTP this makes the request a POST; the body goes out before getInputStream
				// reads the reply.
				connection.setDoOutput(true);
				connection.getOutputStream().write(form.build().getEncodedQuery().getBytes("UTF-8"));
				JSONObject answer = new JSONObject(new String(connection.getInputStream().readAllBytes(), "UTF-8"));
				// A missing code reads as 0 and counts as a failure, as with the test's refused
				// answer.
				if (answer.optInt("code") != 1) {
					throw new IOException(answer.optString("msg"));
				}
				UserInfo userInfo = new UserInfo();
				userInfo.setUid(answer.getString("uid"));
				handler.post(() -> callback.doSucess(userInfo));
			} catch (Exception e) {
				handler.post(() -> MultiSDK.getInstance().onLoginFailed("登陆验证失败:" + e.getMessage()));
			}
		}).start();
	}
}
