/*
 * Lifecycle callbacks registered in onCreate keep two lists, all live activities and the resumed
 * ones, each ordered by the latest resume. After each change, updateRunningState recomputes the
 * state and notifies listeners only when it differs. A static instance, set in the constructor and
 * again in onCreate, lets code without a context reach the app through get().
 */
package com.evlerio.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Application base that tracks its live and resumed activities and reports the running state
 * (FOREGROUND / BACKGROUND / UNDERGROUND) to listeners on change.
 */
public class ManagedApp extends Application {
    /**
     * Null until a ManagedApp has been constructed.
     */
    private static ManagedApp instance;

    private final ArrayList<Activity> activities = new ArrayList<Activity>();
    private final ArrayList<Activity> resumed = new ArrayList<Activity>();
    /**
     * Copy-on-write lets a listener add or remove listeners while being notified; addIfAbsent
     * keeps each listener registered once.
     */
    private final CopyOnWriteArrayList<AppRunningStateListener> stateListeners = new CopyOnWriteArrayList<AppRunningStateListener>();
    private ManagedApp$RunningState runningState = ManagedApp$RunningState.UNDERGROUND;

    public ManagedApp() {
        instance = this;
    }

    public static ManagedApp get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                activities.add(activity);
                updateRunningState();
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                // Removing before adding moves the activity to the end without duplicating it. An
                // activity created before these callbacks were registered still enters the list at
                // its first resume.
                resumed.remove(activity);
                resumed.add(activity);
                activities.remove(activity);
                activities.add(activity);
                updateRunningState();
            }

            public void onActivityPaused(Activity activity) {
                // When one activity pauses before the next resumes, the resumed list is briefly
                // empty, so listeners may see FOREGROUND, then BACKGROUND, then FOREGROUND again.
                resumed.remove(activity);
                updateRunningState();
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                resumed.remove(activity);
                activities.remove(activity);
                updateRunningState();
            }
        });
    }

    public ManagedApp$RunningState getRunningState() {
        return runningState;
    }

    public void addOnRunningStateChangedListener(AppRunningStateListener listener) {
        stateListeners.addIfAbsent(listener);
    }

    public void removeOnRunningStateChangedListener(AppRunningStateListener listener) {
        stateListeners.remove(listener);
    }

    /**
     * The newest live activity that is not finishing (resumed ones count as newest), or null.
     */
    public Activity getTopActivity() {
        // Scans from the newest entry back, skipping activities that are finishing.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (!a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    public final java.util.List<Activity> getActivities() {
        // Returns a copy, so callers cannot alter the tracked list and later lifecycle changes do
        // not affect their iteration.
        return new ArrayList<Activity>(activities);
    }

    private void updateRunningState() {
        // Precedence: any resumed activity gives FOREGROUND, otherwise any live activity gives
        // BACKGROUND, otherwise UNDERGROUND.
        ManagedApp$RunningState state = !resumed.isEmpty() ? ManagedApp$RunningState.FOREGROUND
                : !activities.isEmpty() ? ManagedApp$RunningState.BACKGROUND : ManagedApp$RunningState.UNDERGROUND;
        // An unchanged state notifies no one.
        if (state == runningState) {
            return;
        }
        ManagedApp$RunningState from = runningState;
        runningState = state;
        for (AppRunningStateListener l : stateListeners) {
            l.onRunningStateChanged(this, from, state);
        }
    }
}
