// Stand-in for the OS vendor framework's payment manager (braneto.net.PaymentManager; the
// unrenamed miui.net.PaymentManager and miui.payment.PaymentManager extend it). It binds this
// app's own payment service (com.xiaomi.xmsf.payment.PaymentService), hands it the call with the
// device's Xiaomi account, starts the screen the service answers with (result key "intent") and
// reports the final result or error to the listener on the main thread.
package braneto.net;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

public class PaymentManager {
    static final String PAYMENT_SERVICE = "com.xiaomi.xmsf.payment.PaymentService";
    static final String ACCOUNT_TYPE = "com.xiaomi";

    public interface PaymentListener {
        void onSuccess(String order, Bundle result);

        void onFailed(String order, int error, String errorDesc, Bundle extra);
    }

    protected final Context mContext;

    protected PaymentManager(Context context) {
        mContext = context;
    }

    public static PaymentManager get(Context context) {
        return new PaymentManager(context);
    }

    /**
     * Pays the order with the Xiaomi account named id (or the first one where id names none).
     */
    public void payForOrder(Activity activity, String id, final String order, Bundle extras,
            PaymentListener listener) {
        final Account account = findAccount(id);
        final Bundle extra = extras == null ? new Bundle() : extras;
        call(activity, order, listener, account, new Call() {
            public void run(IPaymentManagerService service, IPaymentManagerResponse response)
                    throws RemoteException {
                service.payForOrder(response, account, order, extra);
            }
        });
    }

    public void gotoMiliCenter(Activity activity) {
        final Account account = findAccount(null);
        call(activity, null, null, account, new Call() {
            public void run(IPaymentManagerService service, IPaymentManagerResponse response)
                    throws RemoteException {
                service.showMiliCenter(response, account);
            }
        });
    }

    private Account findAccount(String name) {
        Account[] accounts = android.accounts.AccountManager.get(mContext)
                .getAccountsByType(ACCOUNT_TYPE);
        for (Account account : accounts) {
            if (TextUtils.equals(account.name, name)) {
                return account;
            }
        }
        return accounts.length > 0 ? accounts[0] : null;
    }

    private interface Call {
        void run(IPaymentManagerService service, IPaymentManagerResponse response)
                throws RemoteException;
    }

    private void call(final Activity activity, final String order, final PaymentListener listener,
            Account account, final Call call) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (account == null) {
            fail(main, listener, order, 2, "account is null", null);
            return;
        }
        ServiceConnection connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) {
                IPaymentManagerService service = IPaymentManagerService.Stub.asInterface(binder);
                if (service == null) {
                    unbind(activity, this);
                    fail(main, listener, order, 1, "payment service unavailable", null);
                    return;
                }
                try {
                    call.run(service, new Response(main, activity, this, order, listener));
                } catch (RemoteException e) {
                    unbind(activity, this);
                    fail(main, listener, order, 1, e.toString(), null);
                }
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent().setClassName(activity, PAYMENT_SERVICE);
        if (!activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            fail(main, listener, order, 1, "payment service unavailable", null);
        }
    }

    private static void unbind(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
            // already unbound
        }
    }

    private static void fail(Handler main, final PaymentListener listener, final String order,
            final int code, final String message, final Bundle extra) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            public void run() {
                listener.onFailed(order, code, message, extra == null ? new Bundle() : extra);
            }
        });
    }

    private static class Response extends IPaymentManagerResponse.Stub {
        private final Handler mMain;
        private final Activity mActivity;
        private final ServiceConnection mConnection;
        private final String mOrder;
        private final PaymentListener mListener;

        Response(Handler main, Activity activity, ServiceConnection connection, String order,
                PaymentListener listener) {
            mMain = main;
            mActivity = activity;
            mConnection = connection;
            mOrder = order;
            mListener = listener;
        }

        public void onResult(final Bundle result) {
            final Intent intent = result == null ? null : (Intent) result.getParcelable("intent");
            mMain.post(new Runnable() {
                public void run() {
                    if (intent != null) {
                        // the service's screen takes over; its outcome comes back later
                        mActivity.startActivity(intent);
                        return;
                    }
                    unbind(mActivity, mConnection);
                    if (mListener != null) {
                        mListener.onSuccess(mOrder, result);
                    }
                }
            });
        }

        public void onError(int code, String message, Bundle extra) {
            unbind(mActivity, mConnection);
            fail(mMain, mListener, mOrder, code, message, extra);
        }
    }
}
