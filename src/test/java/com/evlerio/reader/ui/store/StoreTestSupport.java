package com.evlerio.reader.ui.store;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.cloud.DkCloudStorage;
import com.evlerio.reader.domain.downloadcenter.DownloadCenter;
import com.evlerio.reader.domain.store.StoreManager;

import java.lang.reflect.Field;

/** The store's order manager for this test's app, and the windows' text as the user sees it. */
public final class StoreTestSupport {
    private StoreTestSupport() {
    }

    /**
     * Starts the order manager on this test's app as the app's start-up does (and the store service, where it is not
     * running yet); an order manager an earlier test's app started (it lives as long as the process) is dropped first.
     */
    static StoreOrderManager startOrders(Application app) throws Exception {
        // The order manager is held in a static field that outlives each test's app, so it is
        // cleared by reflection before init runs for this app.
        Field instance = StoreOrderManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StoreManager store;
        // An AssertionError from getInstance counts as "store service not started", the same as a
        // null result.
        try {
            store = StoreManager.getInstance();
        } catch (AssertionError e) {
            store = null;
        }
        if (store == null) {
            StoreManager.init(app, AccountManager.get());
        }
        StoreOrderManager.init(app, StoreManager.getInstance(), DkCloudStorage.get(), ReaderEnv.get(), DownloadCenter.getInstance(), null);
        return StoreOrderManager.getInstance();
    }

    /** The shown text view of any window whose text is the given one, or null. */
    public static TextView findText(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // The roots include every window the process has added, such as dialogs, not only the
        // activity's own window.
        for (String name : windows.getViewRootNames()) {
            TextView found = findText(windows.getRootView(name), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static TextView findText(View v, String text) {
        // isShown is false when this view or any ancestor is hidden, so hidden text with the same
        // string is skipped.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are searched last to first because later children are drawn on top, so the
            // topmost match wins.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that listens for taps. */
    public static void click(View v) {
        // The climb stops at the root view, whose parent is not a View; if nothing listens, the
        // root itself gets performClick.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
