/*
 * Starts the bundle by running the base class start, then always reports success.
 */
package com.xiaomi.payment;

import com.norlatix.core.runtime.BundleActivator;
import com.norlatix.core.runtime.BundleContext;

public class Activator extends BundleActivator {

    @Override
    public boolean start(BundleContext context) {
        super.start(context);
        return true;
    }
}
