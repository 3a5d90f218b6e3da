/*
 * Gives preference-based payment screens the same session handling as BaseActivity. onCreate
 * unparcels the Session from "payment_session" and enables the home button. When getStep is
 * non-empty, onStart and onStop send "start" and "stop" tracking events through that session. The
 * home item behaves like Back.
 */
package com.xiaomi.xmsf.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.android.collect.Maps;
import com.xiaomi.xmsf.payment.model.Session;

import java.util.Map;

import braneto.app.ActionBar;
import braneto.app.V5PreferenceActivity;

public abstract class BasePreferenceActivity extends V5PreferenceActivity {

    /**
     * Assigned in onCreate from the intent extra; it must be non-null for any subclass that
     * returns a non-empty step.
     */
    protected Session mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSession = getIntent().getParcelableExtra("payment_session");
        ActionBar actionBar = getV5ActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        String step = getStep();
        if (!TextUtils.isEmpty(step)) {
            Map<String, String> params = Maps.newHashMap();
            params.put("type", "start");
            params.put("name", getName());
            params.put("step", step);
            mSession.trackEvent(params);
        }
    }

    @Override
    protected void onStop() {
        String step = getStep();
        // Without a step nothing is tracked; otherwise the stop event goes out before super.onStop
        // runs.
        if (TextUtils.isEmpty(step)) {
            super.onStop();
            return;
        }

        Map<String, String> params = Maps.newHashMap();
        params.put("type", "stop");
        params.put("name", getName());
        params.put("step", step);
        mSession.trackEvent(params);
        super.onStop();
    }

    /**
     * Returning null (the default) disables start and stop tracking for the screen.
     */
    protected String getStep() {
        return null;
    }

    /**
     * The concrete class's simple name becomes the "name" field in tracked events.
     */
    protected String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Home is treated like Back and reported as handled.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
