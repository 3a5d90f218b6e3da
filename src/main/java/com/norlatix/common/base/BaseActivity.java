package com.norlatix.common.base;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.norlatix.common.data.Client;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SessionManager;

/**
 * Host of the wallet's screens: shows the fragment the intent names ("fragment", with its
 * arguments under "payment_fragment_arguments") and keeps the session ("session" uuid) that the
 * screens it starts go on with.
 */
public class BaseActivity extends DecoratableActivity {
    private static final String TAG = "BaseActivity";

    protected Session mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Client data is set up once, before anything here reads it.
        if (Client.getDisplayInfo() == null) {
            Client.init(getApplicationContext());
        }
        // The session is resolved before the decorators and the fragments created below ask for
        // it.
        mSession = SessionManager.get(getIntent().getStringExtra("session"));
        setOrientation();
        // Runs before super.onCreate, so its effects are in place before the decorators' onCreate.
        doPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // doPreCreate or a decorator may finish the activity, and then no fragment is shown.
        if (!isFinishing()) {
            handleCreate(savedInstanceState);
        }
    }

    /**
     * Runs before the decorators' onCreate.
     */
    protected void doPreCreate(Bundle savedInstanceState) {
    }

    /**
     * Shows the fragment the intent names, unless a restored state already holds it.
     */
    protected void handleCreate(Bundle savedInstanceState) {
        String fragmentName = getIntent().getStringExtra("fragment");
        // After a restore the fragment manager brings the fragment back itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null && !TextUtils.isEmpty(fragmentName)) {
            try {
                Class fragmentClass = Class.forName(fragmentName);
                initFragment(fragmentClass, getIntent().getBundleExtra("payment_fragment_arguments"), null);
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "no fragment " + fragmentName, e);
                // An unknown class name leaves nothing to show, so the screen closes.
                finish();
            }
        }
    }

    protected void setOrientation() {
    }

    public Session getSession() {
        return mSession;
    }

    public void setSession(Session session) {
        mSession = session;
    }

    /**
     * Adds the fragment as this window's content; its arguments carry the session on.
     */
    public void initFragment(Class fragmentClass, Bundle arguments, String tag) {
        // Copied so the caller's bundle is not changed.
        Bundle args = arguments == null ? new Bundle() : new Bundle(arguments);
        // A session uuid the caller put in the arguments wins over this activity's session.
        if (mSession != null && !args.containsKey("session")) {
            args.putString("session", mSession.getUuid());
        }
        Fragment fragment;
        try {
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            // The fragment class needs a public no-argument constructor.
            throw new IllegalArgumentException("cannot create " + fragmentClass, e);
        }
        fragment.setArguments(args);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Replaces whatever the content area already shows.
        ft.replace(android.R.id.content, fragment, tag);
        ft.commit();
    }

    /**
     * Screens of this app started from here go on with this session.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        ComponentName component = intent.getComponent();
        // Only explicit intents to this app's own components get the session, and an intent that
        // already carries one keeps it.
        if (mSession != null && component != null
                && TextUtils.equals(component.getPackageName(), getPackageName())
                && !intent.hasExtra("session")) {
            intent.putExtra("session", mSession.getUuid());
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).doBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lets BaseFragment reach the default back handling. Calling onBackPressed instead would hand
     * the press back to the fragment.
     */
    void superBackPressed() {
        super.onBackPressed();
    }
}
