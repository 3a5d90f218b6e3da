/*
 * Binder interface for operations keyed by simIndex. Every method is void and may throw
 * RemoteException. Except invalidatePhoneTicket and invalidateMXPhoneTicket, each method takes an
 * IActivateServiceResponse, which is how an implementation sends results back.
 */
package com.xiaomi.accountsdk.activate;

import android.os.IInterface;
import android.os.RemoteException;

public interface IActivateService extends IInterface {
    void getActivateInfo(int simIndex, IActivateServiceResponse response)
            throws RemoteException;

    void getMXPhoneTicket(int simIndex, IActivateServiceResponse response)
            throws RemoteException;

    void getPhoneTicket(int simIndex, IActivateServiceResponse response)
            throws RemoteException;

    void getSimAuthToken(int simIndex, String sid, IActivateServiceResponse response)
            throws RemoteException;

    void getVKey2Nonce(int simIndex, IActivateServiceResponse response)
            throws RemoteException;

    void hasLocalGateway(int simIndex, IActivateServiceResponse response)
            throws RemoteException;

    void invalidateMXPhoneTicket(int simIndex)
            throws RemoteException;

    void invalidatePhoneTicket(int simIndex)
            throws RemoteException;

    void startActivateSim(int simIndex, int type, String source, String extra, IActivateServiceResponse response, int flags, boolean force)
            throws RemoteException;

    void verifySimToken(int simIndex, IActivateServiceResponse response)
            throws RemoteException;
}
