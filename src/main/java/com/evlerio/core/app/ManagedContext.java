/*
 * Keeps a tree of contexts, each holding a list of feature objects that callers look up by type. A
 * context finds its parent once, when it is built, by walking the wrappers of its base context. If
 * no ControllerContext is found that way, the parent is the root registered for the base context's
 * Activity. Roots live in a static weak map keyed by Activity or Application. from() creates a
 * root on first use and, for an Activity, removes it again when that Activity is destroyed. A
 * lookup checks the context's own features newest first and then defers to its parent, so only a
 * root ever falls back to the Activity and Application.
 */
package com.evlerio.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A Context that carries a registry of features (objects looked up by type). Each context asks
 * its own features first, then its parent's, and at the root the Activity and the Application
 * themselves. Contexts form a tree: the root one of an Activity, and one per Controller below.
 */
public abstract class ManagedContext extends ContextWrapper {
    /**
     * Keyed by Activity or Application. Weak keys let an entry go once its owner is otherwise
     * unreachable, and releaseOnDestroy removes Activity entries earlier than that. Every access
     * holds the map's own lock.
     */
    private static final Map<Context, ControllerContext> roots = new WeakHashMap<Context, ControllerContext>();

    private final ManagedContext parent;
    private final ArrayList<Object> features = new ArrayList<Object>();

    protected ManagedContext(Context base) {
        super(base);
        // Resolved once here, so a context's place in the tree is fixed by the base it was built
        // on. It is null when neither a wrapped ControllerContext nor a registered root is found.
        this.parent = find(base);
    }

    public final ManagedContext getParent() {
        return parent;
    }

    public Activity getActivity() {
        return ActivityLookup.getActivity(this);
    }

    /**
     * The newest registered feature of the given type, searching up the tree; null if none.
     */
    @SuppressWarnings("unchecked")
    public <T> T queryFeature(Class<T> type) {
        // Walking from the end returns the newest match first. The lock is released before the
        // parent is asked, so no two contexts' locks are ever held together.
        synchronized (features) {
            for (int i = features.size() - 1; i >= 0; i--) {
                Object feature = features.get(i);
                if (type.isInstance(feature)) {
                    return (T) feature;
                }
            }
        }
        // Once a parent exists the search hands off and never returns here, so the Activity and
        // Application are tried only by a root.
        if (parent != null) {
            return parent.queryFeature(type);
        }
        Activity activity = getActivity();
        if (type.isInstance(activity)) {
            return (T) activity;
        }
        Context app = getApplicationContext();
        if (type.isInstance(app)) {
            return (T) app;
        }
        return null;
    }

    public boolean registerLocalFeature(Object feature) {
        synchronized (features) {
            // Null, and an object already registered here, are both refused with false.
            if (feature == null || features.contains(feature)) {
                return false;
            }
            return features.add(feature);
        }
    }

    public boolean unregisterLocalFeature(Object feature) {
        synchronized (features) {
            return features.remove(feature);
        }
    }

    public boolean registerFeature(Object feature) {
        return registerLocalFeature(feature);
    }

    public boolean unregisterFeature(Object feature) {
        return unregisterLocalFeature(feature);
    }

    /**
     * The nearest managed context of a context: itself or a wrapped base, else the root context of
     * its Activity (or of the Application), made on first use.
     */
    public static ControllerContext from(Context context) {
        ControllerContext found = find(context);
        if (found != null) {
            return found;
        }
        Context owner = ActivityLookup.getActivity(context);
        if (owner == null) {
            // With no Activity the root belongs to the Application, or to the context itself when
            // it reports no application context.
            owner = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        // Lookup and creation share one lock, so two threads asking for the same owner get the
        // same root.
        synchronized (roots) {
            ControllerContext root = roots.get(owner);
            if (root == null) {
                root = new ControllerContext(owner);
                roots.put(owner, root);
                if (owner instanceof Activity) {
                    releaseOnDestroy((Activity) owner);
                }
            }
            return root;
        }
    }

    private static void releaseOnDestroy(final Activity activity) {
        final Application app = activity.getApplication();
        if (app == null) {
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle state) {}
            public void onActivityDestroyed(Activity a) {
                // Matching by identity leaves other Activities' roots alone. The callback then
                // unregisters itself, so each root costs one callback for its Activity's lifetime.
                if (a == activity) {
                    synchronized (roots) {
                        roots.remove(a);
                    }
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    static ControllerContext find(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof ControllerContext) {
                return (ControllerContext) c;
            }
            if (!(c instanceof ContextWrapper)) {
                break;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            // A wrapper whose base is itself would make the walk loop forever, so it stops here.
            if (base == c) {
                break;
            }
            c = base;
        }
        // With no ControllerContext among the wrappers, this falls back to the root registered for
        // the context's Activity, else to one registered under the context itself, such as the
        // Application.
        Context owner = ActivityLookup.getActivity(context);
        synchronized (roots) {
            return owner != null ? roots.get(owner) : roots.get(context);
        }
    }
}
