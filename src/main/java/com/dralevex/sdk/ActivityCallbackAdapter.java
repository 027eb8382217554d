/*
 * Forwards Android activity lifecycle events to the GMcenter instance kept in the static mCenter
 * field, which onCreate fills and SDKAdpater reads. Pause and resume also hide and show the
 * channel's floating view. onDestroy ends the whole process after forwarding. Back-press,
 * new-intent and configuration events are ignored.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.dralevex.sdk.interfaces.IActivityListener;
import com.yyjia.sdk.center.GMcenter;

public class ActivityCallbackAdapter implements IActivityListener {
    public static GMcenter mCenter;

    @Override
    public void onCreate(Activity context) {
        // This must run before SDKAdpater is first created, because that class copies this field
        // once, when it is constructed.
        mCenter = GMcenter.getInstance(context);
        mCenter.onCreate(context);
    }

    @Override
    public void onPause(Activity context) {
        if (null != mCenter){
            mCenter.onPause(context);
            // The floating view is hidden on every pause and shown again on resume, so it only
            // appears while the activity is in the foreground.
            mCenter.hideFloatingView(context);
        }
    }

    @Override
    public void onResume(Activity context) {
        if (null != mCenter){
            mCenter.onResume(context);
            mCenter.showFloatingView(context);
        }

    }

    @Override
    public void onStart(Activity context) {
        mCenter.onStart(context);
    }

    @Override
    public void onRestart(Activity context) {
        mCenter.onRestart(context);
    }

    @Override
    public void onBackPressed(Activity context) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onStop(Activity context) {
        if (null != mCenter){
            mCenter.onStop(context);
        }

    }

    @Override
    public void onDestroy(Activity context) {
        if (null != mCenter){
            mCenter.onDestroy(context);
            // After GMcenter's destroy handling, the app's own process is stopped; this only
            // happens once onCreate has set mCenter.
            android.os.Process.killProcess(android.os.Process.myPid());
        }

    }

    @Override
    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        if (null != mCenter){
            mCenter.onActivityResult(context, requestCode, resultCode, data);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }
}
