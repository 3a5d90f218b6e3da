package com.xiaomi.passport.ui;

/**
 * Gets the answer of the host's check whether the device's phone number has been activated.
 */
public class PhoneActivatedResultRunnable {
    /**
     * Does nothing by default; subclasses override it to act on the answer.
     */
    public void run(boolean activated) {
    }
}
