/*
 * Placeholder callable behind GetAccountDetailTask$FutureTaskWrapper. call always throws
 * IllegalStateException, so that future's value comes from set or setException.
 */
package com.xiaomi.payment.task;

import java.util.concurrent.Callable;

class GetAccountDetailTaskFutureTaskWrapper1 implements
		Callable<GetAccountDetailTask$AccountDetail>
{
	final GetAccountDetailTask task;

	GetAccountDetailTaskFutureTaskWrapper1(GetAccountDetailTask task)
	{
		this.task = task;
	}

	@Override
	public GetAccountDetailTask$AccountDetail call()
	{
		throw new IllegalStateException(
				"FutureTaskWrapper, this should never be called");
	}
}
