/*
 * One business entry parsed by BusinessTask, which an activity can open. enter tries three routes
 * in order and stops at the first that works. First an intent parsed from mIntentUri, then
 * launching mPackageName through PaymentUtils.launchApp, then that package's details page in the
 * market app.
 */
package com.xiaomi.payment.model;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.xiaomi.payment.data.PaymentUtils;

import java.net.URISyntaxException;

public class BusinessType {
    public String mIntentUri = null;
    public String mPackageName = null;
    public String mMarketName = null;
    public String mMarketType = null;
    public String mActivityTime = "";
    public String mIconUrl = "";

    public void enter(Activity activity) {
        Intent intent = null;
        if (!TextUtils.isEmpty(mIntentUri)) {
            try {
                // A malformed URI is only logged; intent stays null, so the package routes are
                // tried.
                intent = Intent.parseUri(mIntentUri, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        if (intent != null) {
            // Any selector is cleared, and the URI read and write grant flags are removed, before
            // the intent is resolved and started.
            intent.setSelector(null);
            intent.setFlags(intent.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            ResolveInfo ri = activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // The parsed intent is started only when it resolves to an exported activity;
            // otherwise control falls through to launching the package.
            if (ri != null && ri.activityInfo != null && ri.activityInfo.exported) {
                activity.startActivity(intent);
                return;
            }
        }

        if (PaymentUtils.launchApp(activity, mPackageName)) {
            return;
        }

        openDetailInMarket(activity, mPackageName);
    }


    private void openDetailInMarket(Activity activity, String packageName) {
        // With no package name, neither the launch attempt nor the market page can help, so
        // nothing happens.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Uri uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName).appendQueryParameter("back", "true").build();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.setPackage("com.xiaomi.market");
        // If the market app cannot handle the details intent, enter ends without opening anything.
        if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
            activity.startActivity(intent);
        }
    }
}
