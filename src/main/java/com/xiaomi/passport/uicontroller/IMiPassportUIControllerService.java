/*
 * Defines the cross-process contract of the login controller service: five calls, each bound to a
 * transaction code. Stub runs in the service, decodes incoming parcels and dispatches to its own
 * abstract methods. Proxy runs in the client, encodes each call and sends it through the remote
 * binder. asInterface picks between the local object and a Proxy. Both sides share read and write,
 * which put an int marker before each parcelable (0 for null, 1 for present), so argument and
 * result layouts and the order of the codes must stay the same on both ends.
 */
package com.xiaomi.passport.uicontroller;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.MiLoginResult;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.accountsdk.account.data.NotificationLoginEndParams;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.Step2LoginParams;

/**
 * The binder interface of the passport login controller service.
 */
public interface IMiPassportUIControllerService extends IInterface {
    /**
     * Proxy writes this as the interface token and enforceInterface checks it; attachInterface and
     * queryLocalInterface also use it as their key, so a caller with a different value is
     * rejected.
     */
    String DESCRIPTOR = "com.xiaomi.passport.uicontroller.IMiPassportUIControllerService";

    MiLoginResult loginByPassword(PasswordLoginParams params) throws RemoteException;

    MiLoginResult loginByStep2(Step2LoginParams params) throws RemoteException;

    MiLoginResult onNotificationLoginEnd(NotificationLoginEndParams params) throws RemoteException;

    NotificationAuthResult onNotificationAuthEnd(String url) throws RemoteException;

    void addOrUpdateAccountManager(AccountInfo info) throws RemoteException;

    abstract class Stub extends Binder implements IMiPassportUIControllerService {
        /**
         * The codes are consecutive from FIRST_CALL_TRANSACTION, and onTransact range-checks first
         * to last, so a new call must be appended after addOrUpdateAccountManager and the range
         * bound moved to it.
         */
        static final int TRANSACTION_loginByPassword = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_loginByStep2 = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onNotificationLoginEnd = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onNotificationAuthEnd = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_addOrUpdateAccountManager = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in the same process return
            // this object itself.
            attachInterface(this, DESCRIPTOR);
        }

        public static IMiPassportUIControllerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Within the service's own process this yields the Stub and calls skip parceling;
            // otherwise it is null and the binder is wrapped in a Proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMiPassportUIControllerService) {
                return (IMiPassportUIControllerService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query and is answered before any
            // token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the five calls are left to Binder's own handling.
            if (code < TRANSACTION_loginByPassword || code > TRANSACTION_addOrUpdateAccountManager) {
                return super.onTransact(code, data, reply, flags);
            }
            // Checks the token that Proxy.call wrote at the head of data before any argument is
            // read; a mismatch throws.
            data.enforceInterface(DESCRIPTOR);
            Parcelable result;
            switch (code) {
                case TRANSACTION_loginByPassword:
                    result = loginByPassword(read(data, PasswordLoginParams.CREATOR));
                    break;
                case TRANSACTION_loginByStep2:
                    result = loginByStep2(read(data, Step2LoginParams.CREATOR));
                    break;
                case TRANSACTION_onNotificationLoginEnd:
                    result = onNotificationLoginEnd(read(data, NotificationLoginEndParams.CREATOR));
                    break;
                case TRANSACTION_onNotificationAuthEnd:
                    // The url is read bare, with no null marker, matching the branch in Proxy.call
                    // for this code.
                    result = onNotificationAuthEnd(data.readString());
                    break;
                // Given the range check, only addOrUpdateAccountManager reaches here; it has no
                // result, so the reply holds only the no-exception header and the Proxy reads
                // nothing more.
                default:
                    addOrUpdateAccountManager(read(data, AccountInfo.CREATOR));
                    reply.writeNoException();
                    return true;
            }
            // The header must come before the result, because Proxy.call runs readException before
            // read.
            reply.writeNoException();
            write(reply, result);
            return true;
        }

        static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
            // A marker of 0 gives null; for example, a Proxy call with null params reaches the
            // service method as null.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        static void write(Parcel parcel, Parcelable value) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // Flags 0 are used for arguments and results alike.
                value.writeToParcel(parcel, 0);
            }
        }

        private static class Proxy implements IMiPassportUIControllerService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * One path serves all five calls: arg is sent for the parcelable calls, text only for
             * onNotificationAuthEnd, and a null creator means no result is read.
             */
            private <T> T call(int code, Parcelable arg, String text, Parcelable.Creator<T> creator)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code == TRANSACTION_onNotificationAuthEnd) {
                        data.writeString(text);
                    } else {
                        write(data, arg);
                    }
                    // Flags 0 make the call synchronous, so the calling thread blocks until the
                    // service replies.
                    mRemote.transact(code, data, reply, 0);
                    // Rethrows an exception the service side wrote into the reply, before any
                    // result is read.
                    reply.readException();
                    return creator == null ? null : read(reply, creator);
                } finally {
                    // Both parcels are recycled even when transact or readException throws; the
                    // result has already been fully built from reply by then.
                    reply.recycle();
                    data.recycle();
                }
            }

            public MiLoginResult loginByPassword(PasswordLoginParams params) throws RemoteException {
                return call(TRANSACTION_loginByPassword, params, null, MiLoginResult.CREATOR);
            }

            public MiLoginResult loginByStep2(Step2LoginParams params) throws RemoteException {
                return call(TRANSACTION_loginByStep2, params, null, MiLoginResult.CREATOR);
            }

            public MiLoginResult onNotificationLoginEnd(NotificationLoginEndParams params) throws RemoteException {
                return call(TRANSACTION_onNotificationLoginEnd, params, null, MiLoginResult.CREATOR);
            }

            public NotificationAuthResult onNotificationAuthEnd(String url) throws RemoteException {
                return call(TRANSACTION_onNotificationAuthEnd, null, url, NotificationAuthResult.CREATOR);
            }

            public void addOrUpdateAccountManager(AccountInfo info) throws RemoteException {
                call(TRANSACTION_addOrUpdateAccountManager, info, null, null);
            }
        }
    }
}
