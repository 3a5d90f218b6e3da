/*
 * Loads the account's email, phone, user name and nick name, reusing the copy cached on the
 * session when there is one. Otherwise doInBackground binds the account service and waits up to 10
 * seconds on a future, which onServiceConnected completes after querying the service; the service
 * is then unbound. onPostExecute caches the result on the session only if email or phone is
 * non-empty. mResult and mFuture are shared between the waiting call and the service callbacks.
 */
package com.xiaomi.payment.task;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.xiaomi.accountsdk.account.IXiaomiAccountService;
import com.xiaomi.accountsdk.account.IXiaomiAccountService$Stub;
import com.norlatix.common.base.Task;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;

import java.util.concurrent.TimeUnit;

public class GetAccountDetailTask extends Task implements ServiceConnection
{
	private Context mContext;
	private Session mSession;
	private IXiaomiAccountService mMiAccountService;
	/**
	 * True only between a successful bindService and the following unbind, so each bind is undone
	 * at most once.
	 */
	private boolean mIsBindXiaomiAccount;
	private GetAccountDetailTask$FutureTaskWrapper mFuture;
	private GetAccountDetailTask$AccountDetail mResult;

	public GetAccountDetailTask(Context context, Session session)
	{
		super(GetAccountDetailTask$AccountDetail.class, true);
		mContext = context;
		mSession = session;
	}

	private boolean bindXiaomiAccountService()
	{
		Intent intent = new Intent("android.intent.action.BIND_XIAOMI_ACCOUNT_SERVICE");
		try
		{
			// Exceptions from bindService are swallowed, and the method then reports the flag
			// unchanged.
			mIsBindXiaomiAccount = mContext.bindService(intent, this,
					Context.BIND_AUTO_CREATE);
		} catch (Exception e)
		{
		}
		return mIsBindXiaomiAccount;
	}

	private void unBindXiaomiAccountService()
	{
		if (mIsBindXiaomiAccount)
		{
			try
			{
				mContext.unbindService(this);
			} catch (Exception e)
			{
			}
			mIsBindXiaomiAccount = false;
		}
	}

	@Override
	protected void onStop()
	{
		// Cancelling an unfinished future makes the waiting get throw, so doInBackground drops the
		// future and unbinds.
		if ((mFuture != null) && (!mFuture.isDone()))
			mFuture.cancel(true);
	}

	@Override
	protected void doInBackground(SortedParameter parameter, Object detail)
	{
		doInBackground(parameter, (GetAccountDetailTask$AccountDetail) detail);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		onPostExecute((GetAccountDetailTask$AccountDetail) result);
	}

	protected void doInBackground(SortedParameter parameter,
			GetAccountDetailTask$AccountDetail detail)
	{
		// A cached detail on the session is copied into the given object, and no service is bound.
		if (mSession.getAccountDetail() != null)
		{
			detail.clone(mSession.getAccountDetail());
			return;
		}
		// mResult must point at the caller's object before binding, because onServiceConnected
		// fills its fields directly.
		mResult = detail;
		mFuture = new GetAccountDetailTask$FutureTaskWrapper(this);
		if (bindXiaomiAccountService())
		{
			try
			{
				// A timeout, a cancellation or a RemoteException passed through setException all
				// land in the catch, and any fields already filled remain on the caller's object.
				mResult = mFuture.get(10000L,
						TimeUnit.MILLISECONDS);
			} catch (Exception e)
			{
				mFuture = null;
				e.printStackTrace();
			}
			unBindXiaomiAccountService();
		}
	}

	protected void onPostExecute(GetAccountDetailTask$AccountDetail result)
	{
		// A result with neither email nor phone is not cached, so a later run asks the service
		// again.
		if (TextUtils.isEmpty(result.email) && TextUtils.isEmpty(result.phone))
			return;
		mSession.setAccountDetail(result);
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service)
	{
		mMiAccountService = IXiaomiAccountService$Stub
				.asInterface(service);
		try
		{
			Account acc = mSession.getAccount();
			// If any of these remote calls throws, the fields set before it stay on mResult and
			// the future fails with that exception.
			mResult.email = mMiAccountService.getEmail(acc);
			mResult.phone = mMiAccountService.getPhone(acc);
			mResult.userName = mMiAccountService.getUserName(acc);
			mResult.nickName = mMiAccountService.getNickName(acc);
			if (mFuture != null)
			{
				mFuture.set(mResult);
			}
		} catch (RemoteException e)
		{
			e.printStackTrace();
			if (mFuture != null)
			{
				mFuture.setException(e);
			}
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		mMiAccountService = null;
		// A disconnect before completion finishes the future with null, so the waiting get returns
		// at once instead of running to its timeout.
		if ((mFuture != null) && (!mFuture.isDone()))
		{
			mFuture.set(null);
		}
	}
}
