/*
 * Runs the facade under Robolectric against the GMcenter classes and a local login server started
 * once per class. setUp installs a proxy listener that records each ISDKListener call by method
 * name plus its arguments, then calls onCreate. One test plays a whole session and checks, in
 * order, both the recorded events and the GMcenter log lines. The other test swaps in a GMcenter
 * subclass that captures the listeners and drives them directly with chosen codes.
 */
package com.dralevex.sdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.dralevex.sdk.beans.*;
import com.dralevex.sdk.interfaces.ISDKListener;
import com.yyjia.sdk.center.GMcenter;
import com.yyjia.sdk.listener.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Proxy;
import java.util.*;

/** The facade as a game calls it, on the stand-ins of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class MultiSDKTest {
	/**
	 * Game-side record; login answers arrive on the main looper, so the tests call awaitEvents
	 * before reading it.
	 */
	final List<String> events = new ArrayList<>();
	final MultiSDK sdk = MultiSDK.getInstance();
	final Activity activity = Robolectric.setupActivity(Activity.class);
	final OrderInfo order = new OrderInfo();
	GMcenter center;

	@BeforeClass
	public static void startLoginServer() throws Exception {
		loginserver.LoginServer.start();
	}

	@Before
	public void setUp() {
		sdk.setSDKListener((ISDKListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ISDKListener.class},
				(proxy, method, args) -> events.add(method.getName() + (args == null ? "" : Arrays.toString(args)))));
		sdk.onCreate(activity);
		center = SDKAdpater.getInstance().mCenter;
		order.setMoney("1.234");
		order.setCpOrderId("cp");
	}

	@After
	public void restoreCenter() {
		// Puts the original center back so that the subclass installed by centerAnswersReachGame
		// does not leak into later tests through the shared singleton.
		SDKAdpater.getInstance().mCenter = center;
	}

	void awaitEvents(int count) throws InterruptedException {
		// Polls at most 100 times every 50 ms, about 5 s, idling the main looper each round so
		// that posts from the login thread run; on timeout it returns quietly and leaves the
		// assertion to fail.
		for (int i = 0; i < 100 && events.size() < count; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	/** A game's session, from start to exit. */
	void play() throws Exception {
		sdk.onStart(activity);
		sdk.onResume(activity);
		sdk.init(activity);
		sdk.login(activity);
		awaitEvents(2);
		RoleInfo role = new RoleInfo();
		role.setRoleName("a");
		sdk.setRoleInfo(role, 1, activity);
		sdk.pay(order, activity);
		// Expected as "fcm uid 0falsetrue": age 0, realName false, resumeGame true.
		sdk.fcm(info -> events.add("fcm " + info.getUid() + " " + info.getAge() + info.isRealName() + info.isResumeGame()), activity);
		sdk.showFloatWindow(activity);
		sdk.hideFloatWindow(activity);
		sdk.extendFunction(activity, 1, null, null);
		// Records the toast left by extendFunction with type 1.
		events.add(ShadowToast.getTextOfLatestToast());
		sdk.logout(activity);
		sdk.exit(activity);
		sdk.onPause(activity);
		sdk.onRestart(activity);
		sdk.onActivityResult(activity, 1, 2, null);
		sdk.onStop(activity);
		sdk.onDestroy(activity);
	}

	@Test
	public void sessionReachesCenterAndGame() throws Exception {
		play();
		assertTrue(activity.getApplication() instanceof MultiApplication);
		int uid = center.getUid();
		assertEquals(uid + "", sdk.getUserInfo().getUid());
		// The regex drops bracketed com... arguments, such as the UserInfo passed to
		// onLoginSuccess, whose text varies from run to run.
		assertEquals("[onInitSuccess, onLoginSuccess, onPayFailed[cp, unpaid], fcm " + uid + " 0falsetrue, "
				+ "不支持该功能, onLogoutSuccess, onExitSuccess]", events.toString().replaceAll("\\[com\\S+]", ""));
		// The log shows money "1.234" arriving as price 1.23, and the float window shown after
		// onResume and hidden after onPause.
		assertEquals("[onCreate, onStart, onResume, showFloatingView, init, setExitGameListener, checkLogin uid=" + uid
				+ ", submitRoleInfo a sign=11f9fbbeb974af661de756e15c5d755c, pay 1.23 null null, showFloatingView, hideFloatingView, logout, exitGame, "
				+ "onPause, hideFloatingView, onRestart, onActivityResult 1, onStop, onDestroy]",
				ShadowLog.getLogsForTag("GMcenter").stream().map(log -> log.msg).toList().toString());
	}

	@Test
	public void centerAnswersReachGame() throws Exception {
		InitListener[] init = new InitListener[1];
		LoginListener[] login = new LoginListener[1];
		SDKAdpater.getInstance().mCenter = new GMcenter() {
			public void setInitListener(InitListener listener) { init[0] = listener; }
			public void setLoginListener(LoginListener listener) { login[0] = listener; }
			// An empty sid leads to the onLoginFailed carrying the server's refused message.
			public String getSid() { return ""; }

			public void pay(Activity activity, float price, String productName, String serverId, String roleId,
					String cpOrderId, String callbackInfo, PayListener listener) {
				listener.paySuccessed("1", "");
				listener.payGoBack();
			}
		};
		sdk.init(activity);
		// Only codes 1, 408 and 500 are expected to reach the game; code 2 produces no event.
		for (int code : new int[] {1, 408, 500, 2}) {
			init[0].onFailure(code, "e");
		}
		login[0].loginSuccessed("1");
		// Four events: the three init failures plus the refusal, which arrives from the login
		// thread.
		awaitEvents(4);
		login[0].loginSuccessed("0");
		login[0].logcancelSuccessed("1");
		sdk.pay(order, activity);
		assertEquals("[onInitFailed[初始化失败,code=1,errMsg=e], onInitFailed[初始化失败,code=408,errMsg=e], "
				+ "onInitFailed[初始化失败,code=500,errMsg=e], onLoginFailed[登陆验证失败:refused], "
				+ "onLoginFailed[登陆失败code=0], onLoginCancel, onPaySuccess[null, cp, null], onPayCancel[cp]]", events.toString());
	}

	/** The example, a game's session, printed: mvn -q test -Dtest='MultiSDKTest$Example' */
	@RunWith(RobolectricTestRunner.class)
	public static class Example {
		@Test
		public void play() throws Exception {
			ShadowLog.stream = System.out;
			startLoginServer();
			MultiSDKTest game = new MultiSDKTest();
			game.setUp();
			game.play();
			System.out.println(game.events + "\nsigned in: uid=" + game.sdk.getUserInfo().getUid());
		}
	}
}
