/*
 * Callback contract that receives one integer error code.
 */
package com.obletec.sdk.meb.observer;

public interface DrmObserver {
    void handleError(int errorCode);

}
