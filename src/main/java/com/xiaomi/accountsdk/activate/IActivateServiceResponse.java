package com.xiaomi.accountsdk.activate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * How the SIM-activation service answers a call: a result bundle or an error.
 */
public interface IActivateServiceResponse extends IInterface {
    /**
     * The interface token both sides write and check; changing it on one side makes every
     * transaction fail enforceInterface.
     */
    String DESCRIPTOR = "com.xiaomi.accountsdk.activate.IActivateServiceResponse";

    void onResult(Bundle result) throws RemoteException;

    void onError(int code, String message) throws RemoteException;
}
