/*
 * Base for preference screens that takes the session from its host activity, registers itself as
 * that activity's current fragment, and drives a task holder through the fragment lifecycle. On
 * each start it records a page-start event when the subclass supplies a name. Tasks start once per
 * start and stop cycle; on stop, newer platforms retain them only across a configuration change,
 * and older ones stop them.
 */
package com.xiaomi.payment.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.norlatix.common.base.TaskHolder;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.data.Session;

import java.util.LinkedHashMap;
import java.util.Map;

import braneto.preference.MiuiPreferenceFragment;

public abstract class BasePreferenceFragment extends MiuiPreferenceFragment implements Backable {
    public Session mSession;
    private TaskHolder mTaskHolder = new TaskHolder();
    private boolean mTasksStarted;

    public boolean canBack() {
        return true;
    }

    public boolean showBack() {
        return canBack();
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Assumes the host is a BaseActivity; onStart relies on mSession being set here.
        this.mSession = ((BaseActivity) getActivity()).getSession();
        ((BaseActivity) getActivity()).setCurrFragment(this);
        this.mTaskHolder.doCreate();
    }

    public void onStart() {
        super.onStart();
        // The default empty name suppresses the event; subclasses override getName and
        // getParentName to be tracked.
        if (!TextUtils.isEmpty(getName())) {
            Map linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("type", "start");
            linkedHashMap.put("page", getName());
            linkedHashMap.put("parent", getParentName());
            this.mSession.trackEvent(linkedHashMap);
        }
        // The flag keeps the holder from being started twice without an onStop in between.
        if (!this.mTasksStarted) {
            this.mTasksStarted = true;
            this.mTaskHolder.doStart();
        }
    }

    public void onStop() {
        super.onStop();
        if (this.mTasksStarted) {
            this.mTasksStarted = false;
            Activity activity = getActivity();
            if (Client.isLaterThanHoneycomb()) {
                if (activity != null && activity.isChangingConfigurations()) {
                    this.mTaskHolder.doRetain();
                }
            } else {
                this.mTaskHolder.doStop();
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        this.mTaskHolder.doDestory();
    }

    protected String getName() {
        return "";
    }

    protected String getParentName() {
        return "";
    }

    public Session getSession() {
        return this.mSession;
    }

    public TaskManager getTaskManager() {
        return this.mTaskHolder;
    }
}
