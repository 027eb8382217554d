// Stand-in for the game-center SDK's listener.
package com.yyjia.sdk.listener;

public interface LoginListener {
	void loginSuccessed(String code);
	void logoutSuccessed(String code);
	void logcancelSuccessed(String code);
}
