/*
 * Receives the FcmInfo answer to MultiSDK.fcm from the channel.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.FcmInfo;

public interface IFcmCallback {
	void onSuccess(FcmInfo fcmInfo);
}
