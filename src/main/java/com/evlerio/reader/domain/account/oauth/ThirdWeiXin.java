/*
 * Shares text to WeChat by sending an ACTION_SEND intent aimed at its package, after checking that
 * the package is installed.
 */
package com.evlerio.reader.domain.account.oauth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.evlerio.reader.DkApp;

/**
 * Sharing to WeChat friends through the WeChat app, when it is installed.
 */
public class ThirdWeiXin {
    private static final String PACKAGE = "com.tencent.mm";

    public static boolean isSupportShareWeiXinFriends(Context context) {
        try {
            // Only the success of the lookup matters; the returned package info is unused.
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the text to WeChat's share screen. */
    public void send2Friend(String title, String text) {
        Context context = DkApp.get();
        // With no context, or with WeChat not installed, the share is silently dropped.
        if (context == null || !isSupportShareWeiXinFriends(context)) {
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the share screen.
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(PACKAGE).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
