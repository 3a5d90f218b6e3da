/*
 * Adds a fragment to a container, tagged with its class name. When a fragment with that tag
 * already exists, for example one restored after the activity is recreated, it replaces instead of
 * adding, so repeated calls do not stack copies.
 */
package com.xiaomi.xmsf.account.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FriendlyFragmentUtils {
    public static void addFragment(
            FragmentManager fm,
            int containerViewId,
            Fragment fragment) {
        String tag = fragment.getClass().getName();
        Fragment existing = fm.findFragmentByTag(tag);
        FragmentTransaction transaction = fm.beginTransaction();
        if (existing != null) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        // commit() schedules the transaction instead of running it at once.
        transaction.commit();
    }
}
