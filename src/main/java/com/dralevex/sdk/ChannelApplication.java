/*
 * An Application subclass with no members, so it behaves as Application itself.
 */
package com.dralevex.sdk;

import android.app.Application;

public class ChannelApplication extends Application {
}
