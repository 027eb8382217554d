/*
 * Login result holding only the uid, as MultiSdkChannel fills it.
 */
package com.dralevex.sdk.beans;

public class UserInfo {
	private String uid;

	public String getUid() { return uid; }
	public void setUid(String uid) { this.uid = uid; }
}
