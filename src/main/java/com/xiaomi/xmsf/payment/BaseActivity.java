/*
 * Base for payment screens. onCreate unparcels the shared Session from the "payment_session" extra
 * and enables the action bar home button. onStart and onStop then log "start" and "stop" events,
 * carrying the screen name and step, through that session. Logging happens only for subclasses
 * whose getStep returns a non-empty value. The home item behaves like Back.
 */
package com.xiaomi.xmsf.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.android.collect.Maps;
import com.xiaomi.xmsf.payment.model.Session;

import java.util.Map;

import braneto.app.ActionBar;
import braneto.app.V5Activity;

public abstract class BaseActivity extends V5Activity {

    /**
     * Read in onCreate. It is dereferenced in onStart and onStop whenever getStep is non-empty, so
     * those subclasses depend on the extra being present.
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
        // An empty step skips tracking entirely; otherwise the stop event is sent before
        // super.onStop.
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
     * The default null turns tracking off; subclasses override this to name their step.
     */
    protected String getStep() {
        return null;
    }

    /**
     * Defaults to the concrete subclass's simple class name, sent as the "name" field of tracked
     * events.
     */
    protected String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The home button triggers onBackPressed and consumes the event; other items fall
            // through to the superclass.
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
