// Stand-in for the OS vendor framework's com.miui.internal.app.MiuiLicenseActivity: the same
// stand-in as com.braneto.internal.app.MiuiLicenseActivity, whose constants it shares.
package com.miui.internal.app;

public class MiuiLicenseActivity extends com.braneto.internal.app.MiuiLicenseActivity {
}
