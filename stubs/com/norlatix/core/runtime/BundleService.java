// Stand-in for the plug-in runtime's com.norlatix.core.runtime.BundleService: a bundle's service,
// run by the host as an ordinary Android Service.
package com.norlatix.core.runtime;

import android.app.Service;

public abstract class BundleService extends Service {
}
