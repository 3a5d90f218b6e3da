/*
 * FutureTask whose outcome is only ever set from outside. The wrapped callable just throws, and
 * set and setException are made public so GetAccountDetailTask can complete the future from its
 * service callbacks.
 */
package com.xiaomi.payment.task;

import java.util.concurrent.FutureTask;

class GetAccountDetailTask$FutureTaskWrapper extends
		FutureTask<GetAccountDetailTask$AccountDetail>
{
	final GetAccountDetailTask task;

	public GetAccountDetailTask$FutureTaskWrapper(GetAccountDetailTask task)
	{
		super(new GetAccountDetailTaskFutureTaskWrapper1(task));
		this.task = task;
	}

	@Override
	public void set(
			GetAccountDetailTask$AccountDetail detail)
	{
		super.set(detail);
	}

	public void setException(Exception ex)
	{
		super.setException(ex);
	}
}
