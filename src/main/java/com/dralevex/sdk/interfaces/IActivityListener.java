/*
 * Lifecycle callbacks registered through MultiSDK.setActivityListener; MultiSDK forwards onCreate
 * through onDestroy, and onActivityResult, with the Activity it was given.
 */
package com.dralevex.sdk.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public interface IActivityListener {
	void onCreate(Activity context);
	void onPause(Activity context);
	void onResume(Activity context);
	void onStart(Activity context);
	void onRestart(Activity context);
	void onBackPressed(Activity context);
	void onNewIntent(Intent intent);
	void onStop(Activity context);
	void onDestroy(Activity context);
	void onActivityResult(Activity context, int requestCode, int resultCode, Intent data);
	void onConfigurationChanged(Configuration newConfig);
}
