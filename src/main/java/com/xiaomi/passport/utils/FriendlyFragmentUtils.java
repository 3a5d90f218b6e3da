package com.xiaomi.passport.utils;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * Adds a fragment under its class name, replacing an earlier copy of it.
 */
public class FriendlyFragmentUtils {
    /**
     * The fragment is tagged with its class name, so a later call with the same class finds the
     * earlier copy by that tag.
     */
    public static void addFragment(FragmentManager fm, int containerViewId, Fragment fragment) {
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = fm.beginTransaction();
        // When a copy of this class is already present, replace drops everything the container
        // holds; otherwise the fragment is added on top.
        if (fm.findFragmentByTag(tag) != null) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        transaction.commit();
    }
}
