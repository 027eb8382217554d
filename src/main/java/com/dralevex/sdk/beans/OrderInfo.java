/*
 * Order data the game passes to MultiSDK.pay, all of it as strings, money included; the test's
 * "1.234" reaches GMcenter as price 1.23, and cpOrderId is what the pay callbacks report back to
 * the game.
 */
package com.dralevex.sdk.beans;

public class OrderInfo {
	/**
	 * Unset fields stay null, as productName does in the test, where GMcenter logs it as null.
	 */
	private String productName;
	private String money;
	private String serverId;
	private String roleId;
	private String orderId;
	private String cpOrderId;
	private String extString;

	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }
	public String getMoney() { return money; }
	public void setMoney(String money) { this.money = money; }
	public String getServerId() { return serverId; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public String getRoleId() { return roleId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public String getOrderId() { return orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }
	public String getCpOrderId() { return cpOrderId; }
	public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
	public String getExtString() { return extString; }
	public void setExtString(String extString) { this.extString = extString; }
}
