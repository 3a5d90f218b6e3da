// Stand-in for the OS vendor framework's braneto.net.IPaymentManagerService: the binder interface
// of the payment service (in-process binders only).
package braneto.net;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPaymentManagerService extends IInterface {
    void payForOrder(IPaymentManagerResponse response, Account account, String order, Bundle extra)
            throws RemoteException;

    void showMiliCenter(IPaymentManagerResponse response, Account account) throws RemoteException;

    void showRechargeRecord(IPaymentManagerResponse response, Account account, String marketType,
            String marketVerify) throws RemoteException;

    void showPayRecord(IPaymentManagerResponse response, Account account, String marketType,
            String marketVerify) throws RemoteException;

    void recharge(IPaymentManagerResponse response, Account account, String marketType,
            String marketVerify) throws RemoteException;

    void getMiliBalance(IPaymentManagerResponse response, Account account, String marketType,
            String marketVerify) throws RemoteException;

    abstract class Stub extends Binder implements IPaymentManagerService {
        static final String DESCRIPTOR = "braneto.net.IPaymentManagerService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives null for a binder of another process, where AIDL-generated stubs wrap it in a
         * proxy; onTransact is not overridden either, so remote calls reach no method.
         */
        public static IPaymentManagerService asInterface(IBinder binder) {
            return binder == null ? null
                    : (IPaymentManagerService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
