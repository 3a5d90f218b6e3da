/*
 * Holder for the account's user name, nick name, email and phone; clone copies all four fields
 * from another instance into this one.
 */
package com.xiaomi.payment.task;

public class GetAccountDetailTask$AccountDetail
{
	public String userName;
	public String nickName;
	public String email;
	public String phone;

	public void clone(GetAccountDetailTask$AccountDetail detail)
	{
		userName = detail.userName;
		nickName = detail.nickName;
		email = detail.email;
		phone = detail.phone;
	}
}
