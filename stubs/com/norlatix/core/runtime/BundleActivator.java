// Stand-in for the plug-in runtime's com.norlatix.core.runtime.BundleActivator: what the host
// calls when it starts a plug-in bundle. The base start has nothing to set up and succeeds.
package com.norlatix.core.runtime;

public class BundleActivator {

    public boolean start(BundleContext context) {
        return true;
    }
}
