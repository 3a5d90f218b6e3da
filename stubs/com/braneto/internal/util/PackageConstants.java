// Stand-in for the OS vendor framework's com.braneto.internal.util.PackageConstants: holds the
// running Application for code that has no Context.
package com.braneto.internal.util;

import android.app.Application;

public class PackageConstants {
    private static Application sApplication;

    public static void setCurrentApplication(Application application) {
        sApplication = application;
    }

    public static Application getCurrentApplication() {
        return sApplication;
    }
}
