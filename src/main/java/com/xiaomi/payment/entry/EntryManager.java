/*
 * Maps string entry ids to IEntry class names, loads the class by reflection when an entry is
 * asked for, and starts it through an interface that wraps either an activity or a fragment.
 * EntryData picks the route: local entries go through this table with the data's extras merged
 * into the arguments, web entries open WebFragment in CommonActivity, and any other entry launches
 * an intent by link or by package. A fragment that is a BaseFragment with a session also passes
 * that session's uuid under "session". The single instance is created lazily under the class lock.
 */
package com.xiaomi.payment.entry;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.webview.WebFragment;
import com.xiaomi.payment.data.EntryData;

import java.util.HashMap;

/**
 * Routes the wallet's entry ids to their IEntry classes and enters them from an activity or a
 * screen, passing the session on. EntryData from the server names a local entry, a web page or
 * another app.
 */
public class EntryManager {
    private static final String TAG = "EntryManager";
    private static EntryManager sInstance;

    /**
     * Entry id to IEntry class name, as a plug-in's descriptor names its extensions; a class that
     * cannot be loaded makes its entry unavailable.
     */
    private final HashMap<String, String> mEntries = new HashMap<String, String>();

    private EntryManager() {
        mEntries.put("mibi.milicenter", "com.xiaomi.payment.entry.MiliCenterEntry");
        mEntries.put("mibi.recharge", "com.xiaomi.payment.entry.RechargeEntry");
        mEntries.put("mibi.billRecord", "com.xiaomi.payment.entry.BillRecordEntry");
        mEntries.put("mibi.giftcardRecord", "com.xiaomi.payment.entry.GiftcardRecordEntry");
        mEntries.put("mibi.discounts", "com.xiaomi.payment.entry.DiscountsEntry");
        mEntries.put("mibi.ocr", "com.xiaomi.payment.entry.OcrEntry");
    }

    public static synchronized EntryManager getInstance() {
        if (sInstance == null) {
            sInstance = new EntryManager();
        }
        return sInstance;
    }

    /**
     * Creates a new IEntry on every call, so entries keep no state between lookups. A missing
     * class gives null and a log line. Any other reflection failure, including a class that is not
     * an IEntry or has no public no-argument constructor, is rethrown as IllegalStateException.
     */
    private IEntry getEntry(String id) {
        String className = id == null ? null : mEntries.get(id);
        if (className == null) {
            return null;
        }
        try {
            return (IEntry) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "entry class missing: " + className);
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unknown ids and classes that cannot be loaded count as unavailable.
     */
    public boolean isAvailable(Context context, String id) {
        IEntry entry = getEntry(id);
        return entry != null && entry.available(context);
    }

    public void enterForResult(final Activity activity, String id, Bundle args, int requestCode) {
        enterEntry(new IEntry$ContextEnterInterface() {
            @Override
            public void enter(Intent intent, int requestCode) {
                activity.startActivityForResult(intent, requestCode);
            }

            @Override
            public Context getContext() {
                return activity;
            }
        }, id, args, requestCode);
    }

    public void enterForResult(String id, final Fragment fragment, Bundle args, int requestCode) {
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).getSession() != null) {
            // The caller's bundle is copied, not changed, and the session uuid replaces any
            // "session" value already in args.
            args = args == null ? new Bundle() : new Bundle(args);
            args.putString("session", ((BaseFragment) fragment).getSession().getUuid());
        }
        enterEntry(new IEntry$ContextEnterInterface() {
            @Override
            public void enter(Intent intent, int requestCode) {
                fragment.startActivityForResult(intent, requestCode);
            }

            @Override
            public Context getContext() {
                // The fragment must be attached: this activity is the context the entry's
                // availability check receives.
                return fragment.getActivity();
            }
        }, id, args, requestCode);
    }

    public void enterLocal(String id, Fragment fragment, Bundle args, int requestCode) {
        enterForResult(id, fragment, args, requestCode);
    }

    private void enterEntry(IEntry$ContextEnterInterface context, String id, Bundle args,
            int requestCode) {
        IEntry entry = getEntry(id);
        // An unavailable entry is only logged; no activity starts, so the caller gets no result
        // callback.
        if (entry == null || !entry.available(context.getContext())) {
            Log.w(TAG, "entry not available: " + id);
            return;
        }
        entry.enterForResult(context, args, requestCode);
    }

    /**
     * A null EntryData does nothing. Local entries started from an activity carry no session id;
     * only the fragment form adds one.
     */
    public void enter(Activity activity, EntryData data, Bundle args, int requestCode) {
        if (data == null) {
            return;
        }
        if (data.isLocal()) {
            enterForResult(activity, data.mEntryId, merge(data, args), requestCode);
        } else {
            startIntent(activity, data, args, null, requestCode);
        }
    }

    public void enter(Fragment fragment, EntryData data, Bundle args, int requestCode) {
        if (data == null) {
            return;
        }
        if (data.isLocal()) {
            enterForResult(data.mEntryId, fragment, merge(data, args), requestCode);
        } else {
            startIntent(fragment.getActivity(), data, args, fragment, requestCode);
        }
    }

    private Bundle merge(EntryData data, Bundle args) {
        // The caller's args take precedence: a key already present keeps the caller's value,
        // extras are stored as strings through toString, and null extras are skipped. For example,
        // args {amount: 100} with extras {amount: 5, from: push} give {amount: 100, from: "push"}.
        Bundle bundle = args == null ? new Bundle() : new Bundle(args);
        for (String key : data.mExtraData.keySet()) {
            Object value = data.mExtraData.get(key);
            if (value != null && !bundle.containsKey(key)) {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }

    /**
     * A web page opens in the wallet's web screen; an app by its package or link.
     */
    private void startIntent(Activity activity, EntryData data, Bundle args, Fragment fragment,
            int requestCode) {
        Intent intent;
        // Checks run in order: web page, then link, then package. With neither a link nor a
        // package the call does nothing.
        if (data.isWeb()) {
            Bundle webArgs = merge(data, args);
            webArgs.putString("webUrl", data.mUrl);
            webArgs.putString("webTitle", data.mTitle);
            // Only the web route receives the merged args and the session; the link and package
            // routes pass no arguments at all.
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).getSession() != null) {
                webArgs.putString("session", ((BaseFragment) fragment).getSession().getUuid());
            }
            intent = new Intent(activity, CommonActivity.class);
            intent.putExtra("fragment", WebFragment.class.getName());
            intent.putExtra("payment_fragment_arguments", webArgs);
        } else if (!TextUtils.isEmpty(data.mUrl)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.mUrl));
            if (!TextUtils.isEmpty(data.mPackageName)) {
                // The package limits the link to that app; if no activity there handles it, the
                // exception below is logged.
                intent.setPackage(data.mPackageName);
            }
        } else if (!TextUtils.isEmpty(data.mPackageName)) {
            // Null when the package is not installed or has no launcher activity.
            intent = activity.getPackageManager().getLaunchIntentForPackage(data.mPackageName);
            if (intent == null) {
                return;
            }
        } else {
            return;
        }
        try {
            // When a fragment is given it starts the activity, so the result comes back to the
            // fragment.
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "cannot enter " + data.mUrl, e);
        }
    }
}
