/*
 * Bridges MultiSDK calls to the GMcenter channel SDK and turns its listener callbacks back into
 * MultiSDK success, failure and cancel events. init must come first: it stores the activity, reads
 * the login key from the channel config, and registers the login, init and exit listeners that
 * later results depend on. A successful channel login passes the session id and uid to
 * MultiSdkChannel.sdkLogin, and the UserInfo it returns becomes the login result. Payment, role
 * submission, logout, float window and exit calls go straight to GMcenter.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.utils.ChannelConfigInfo;
import com.dralevex.sdk.utils.MD5Util;
import com.dralevex.sdk.utils.SDKUtils;
import com.yyjia.sdk.center.GMcenter;
import com.yyjia.sdk.listener.ExitGameListener;
import com.yyjia.sdk.listener.InitListener;
import com.yyjia.sdk.listener.LoginListener;
import com.yyjia.sdk.listener.PayListener;

import java.util.HashMap;
import java.util.Map;

public class SDKAdpater {
	private String loginkey;
	Activity mContext;

    /**
     * This is copied once, when the singleton is built, from the field that
     * ActivityCallbackAdapter.onCreate sets, so it stays null if the singleton is created before
     * that runs.
     */
    public GMcenter mCenter = ActivityCallbackAdapter.mCenter;
    private static SDKAdpater adpater;
    private ChannelConfigInfo configInfo;

	public static SDKAdpater getInstance() {
        if (adpater == null) {
			adpater = new SDKAdpater();
		}
		return adpater;
	}

    public void init(final Activity activity) {
		Log.i("MultiSDK", "外部调用初始化====");
		mContext = activity;

		MultiSDK.getInstance().setIsSupportExitDialog(false);
		configInfo = SDKUtils.getChannelConfigInfo(activity);
		// The login key is kept for the signature in setRoleInfo, so role submission needs init to
		// have run first.
		loginkey = configInfo.getString("loginkey");

		mCenter.setLoginListener(new LoginListener() {
			@Override
			public void loginSuccessed(String code) {
				Log.e("MultiSDK555", "code====" + code);
				// Only code "1" counts as success; the channel's session id and numeric uid are
				// then sent on for the game-side login.
				if ("1".equals(code)) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("sessionid", mCenter.getSid());
					map.put("uid", String.valueOf(mCenter.getUid()));
					sdkLogin(map, activity);
				} else {
					MultiSDK.getInstance().onLoginFailed("登陆失败code=" + code);
				}
			}

			@Override
			public void logoutSuccessed(String code) {
				if ("1".equals(code)) {
					MultiSDK.getInstance().onLogoutSuccess();
				} else {
					MultiSDK.getInstance().onLogoutFailed("登出失败code=" + code);
				}
			}

			@Override
			public void logcancelSuccessed(String code) {
				// Cancel codes other than "1" are dropped without any MultiSDK callback.
				if ("1".equals(code)) {
					MultiSDK.getInstance().onLoginCancel();
				}
			}
		});

		mCenter.setInitListener(new InitListener() {
			@Override
			public void onSuccess(int code) {
				MultiSDK.getInstance().onInitSuccess();
			}

			@Override
			public void onFailure(int code, String errMsg) {
				// Only codes 1, 408 and 500 are reported as init failures; any other failure code
				// produces no callback.
				if (code == 1) {
					MultiSDK.getInstance().onInitFailed("初始化失败,code=" + code + ",errMsg=" + errMsg);
				} else  if (code == 408) {
					MultiSDK.getInstance().onInitFailed("初始化失败,code=" + code + ",errMsg=" + errMsg);
				} else if (code == 500) {
					MultiSDK.getInstance().onInitFailed("初始化失败,code=" + code + ",errMsg=" + errMsg);
				}
			}
		});

		mCenter.setExitGameListener(new ExitGameListener() {
			@Override
			public void onSuccess() {
				MultiSDK.getInstance().onExitSuccess();
			}

			@Override
			public void onFailure() {
				MultiSDK.getInstance().onExitFailed("退出取消");
			}

			@Override
			public void onCancel() {
				MultiSDK.getInstance().onExitFailed("退出取消");
			}
		});
	}

	public void login(Activity activity) {
		Log.i("MultiSDK", "外部调用登录====");
		// The outcome arrives later through the LoginListener registered in init.
		mCenter.checkLogin();

	}

	public void pay(final OrderInfo orderInfo, Activity activity) {

		String productname = orderInfo.getProductName();
		// The money string is parsed and rounded to cents. For example, "6.499" gives 649.9, which
		// rounds to 650 and becomes 6.5. A non-numeric string throws NumberFormatException here.
		float f = Float.parseFloat(orderInfo.getMoney());
		// rounded to two decimals
		float price = Math.round(f * 100) / 100.0F;
		String serverId = orderInfo.getServerId();
		String charId = orderInfo.getRoleId();
		String cporderId = orderInfo.getOrderId();
		String callbackInfo = orderInfo.getExtString();
		Log.i("MultiSDK", "Pay参数=======money=" + price + ",productname=" + productname
				+ ",serverId=" + serverId + ",charId=" + charId + ",cporderId=" + cporderId
				+ ",callbackInfo=" + callbackInfo);
		mCenter.pay(activity, price, productname, serverId, charId, cporderId, callbackInfo, new PayListener() {
			@Override
			public void paySuccessed(String code, String msg) {

				if ("1".equals(code)) {
					// Success reports the order id, the cp order id and the extra string; failure
					// and cancel report only the cp order id.
					MultiSDK.getInstance().onPaySuccess(orderInfo.getOrderId(), orderInfo.getCpOrderId(),
							orderInfo.getExtString());
				} else {
					MultiSDK.getInstance().onPayFailed(orderInfo.getCpOrderId(), msg);
				}
			}

			@Override
			public void payGoBack() {
				MultiSDK.getInstance().onPayCancel(orderInfo.getCpOrderId());
			}
		});

	}

	public void setRoleInfo(final RoleInfo roleInfo, int type, Activity activity) {
			String serverId = roleInfo.getServerId();
			String serverName = roleInfo.getServerName();
			String roleId = roleInfo.getRoleId();
			String roleName = roleInfo.getRoleName();
			String roleLevel = roleInfo.getRoleLevel();
			String roleCTime = roleInfo.getRoleCreateTime();
			String power = roleInfo.getFightValue();

			// sign: MD5 of the role fields followed by the channel login key
			String unSign = "power=" + power + "&roleid=" + roleId + "&rolelevel=" + roleLevel + "&rolename=" + roleName + "&serverid=" + serverId + loginkey;
			// Keys are in alphabetical order and the login key is appended with no separator, for
			// example power=10&roleid=7&rolelevel=3&rolename=Ann&serverid=1 followed directly by
			// the key. The server name and creation time are sent but not signed.
			String sign = MD5Util.getMD5String(unSign);
			mCenter.submitRoleInfo(serverId, serverName, roleId, roleName, roleLevel, roleCTime,power, sign);
	}

	public void logout(Activity activity) {
		Log.i("MultiSDK", "外部调用登出====");
		// The activity is remembered as init does; the logout result comes back through
		// logoutSuccessed.
		mContext = activity;
		mCenter.logout();
	}

	/**
	 * 显示浮标
	 *
	 * @param activity
	 */
	public void showFloatWindow(Activity activity) {
		mCenter.showFloatingView(activity);
	}

	/**
	 * 隐藏浮标
	 *
	 * @param activity
	 */
	public void hideFloatWindow(Activity activity) {
		mCenter.hideFloatingView(activity);
	}

	public void exit(Activity activity) {
		mCenter.exitGame(activity);
		Log.i("MultiSDK", "调用退出接口====");
	}

	public void fcm(IFcmCallback fcmCallback, Activity activity) {
			// The callback is answered at once with fixed values rather than by asking the
			// channel: age 0, not real-name verified and game may resume. The uid is taken from
			// MultiSDK's current user.
			FcmInfo fcmInfo = new FcmInfo();
			fcmInfo.setAge(0);
			fcmInfo.setExt("");
			fcmInfo.setRealName(false);
			fcmInfo.setResumeGame(true);
			fcmInfo.setUid(MultiSDK.getInstance().getUserInfo().getUid());
			fcmCallback.onSuccess(fcmInfo);
	}

	protected void extendFunction(Activity activity, int funcType, Object data, Object obj) {
		// Every extended function is answered with an unsupported-feature toast; funcType, data
		// and obj are not read.
		Toast.makeText(activity, "不支持该功能", Toast.LENGTH_SHORT).show();
	}

	private void sdkLogin(Map<String,String> map,Activity activity){
		// The callback only handles success, whose result is cast to UserInfo before being
		// reported as the login.
		MultiSdkChannel.getInstance().sdkLogin(map, activity, new IApiCallback() {
			@Override
			public void doSucess(Object result) {
				MultiSDK.getInstance().onLoginSuccess((UserInfo) result);
			}
		});
	}
}
