package com.xiaomi.xmsf.account;

import android.accounts.Account;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.xiaomi.xmsf.account.utils.SysHelper;

import braneto.accounts.ExtraAccountManager;

/**
 * Polls for the activation of a newly registered account (action XIAOMI_QUERY_ACTIVATION) at the
 * delays of Constants.ROLL_REG_STATUS_INTERVALS. Once the unactivated account has been replaced by
 * an active one, it broadcasts XIAOMI_ACCOUNT_ACTIVATED with the account and stops.
 */
public class MiCloudTaskService extends Service {
    static final String ACTION_QUERY_ACTIVATION = "com.xiaomi.xmsf.pub.action.XIAOMI_QUERY_ACTIVATION";
    static final String ACTION_ACCOUNT_ACTIVATED = "com.xiaomi.xmsf.pub.action.XIAOMI_ACCOUNT_ACTIVATED";

    /**
     * Runs on the main looper, so queries and onStartCommand never overlap.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mRollCount;

    private final Runnable mQuery = new Runnable() {
        @Override
        public void run() {
            queryActivation();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_QUERY_ACTIVATION.equals(intent.getAction())) {
            // Without the reset flag, a new start continues counting, so fewer delayed queries
            // remain.
            if (intent.getBooleanExtra("extra_reset_count", false)) {
                mRollCount = 0;
            }
            // Drops any pending query, so at most one query is ever scheduled.
            mHandler.removeCallbacks(mQuery);
            queryActivation();
        }
        // Not restarted after being killed; polling resumes only on a new start.
        return START_NOT_STICKY;
    }

    void queryActivation() {
        Account account = ExtraAccountManager.getXiaomiAccount(this);
        if (account != null) {
            Intent intent = new Intent(ACTION_ACCOUNT_ACTIVATED);
            // Limited to this package.
            intent.setPackage(getPackageName());
            intent.putExtra("extra_account", account);
            sendBroadcast(intent);
            stopSelf();
        } else if (SysHelper.getUnactivatedAccount(this) == null
                || mRollCount >= Constants.ROLL_REG_STATUS_INTERVALS.length) {
            stopSelf();
        } else {
            mHandler.postDelayed(mQuery, Constants.ROLL_REG_STATUS_INTERVALS[mRollCount++]);
        }
    }

    @Override
    public void onDestroy() {
        // Stops a pending query from running after the service is gone.
        mHandler.removeCallbacks(mQuery);
        super.onDestroy();
    }
}
