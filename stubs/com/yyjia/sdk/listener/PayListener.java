// Stand-in for the game-center SDK's listener.
package com.yyjia.sdk.listener;

public interface PayListener {
	void paySuccessed(String code, String msg);
	void payGoBack();
}
