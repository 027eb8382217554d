// Stand-in for the game-center SDK's listener.
package com.yyjia.sdk.listener;

public interface InitListener {
	void onSuccess(int code);
	void onFailure(int code, String errMsg);
}
