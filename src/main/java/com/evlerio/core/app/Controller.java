/*
 * Activation flows down the tree. activate only flags a direct child, performActive gives a
 * controller onActive before its flagged children, and performDeactive runs the children first,
 * newest to oldest. Back goes down to the newest active child, then up to the ancestors as a
 * detach request. Activity results and destruction reach every descendant, children before
 * parents, and attachAsRoot and detachAsRoot drive the root.
 */
package com.evlerio.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A node of the page tree: it owns a content view and a feature context, has sub-controllers and
 * gets active/deactive, back and detach events from its parent. The parent places the views of its
 * sub-controllers itself.
 */
public class Controller implements AppHost {
    /**
     * Wraps the given base, or the app-level context when the base is null, and points back at
     * this controller.
     */
    private final ControllerContext context;
    /**
     * Kept in order of addition; the last entries count as on top for back handling and are
     * deactivated first.
     */
    private final ArrayList<Controller> subControllers = new ArrayList<Controller>();
    private Controller parent;
    private View contentView;
    /**
     * True between onActive and onDeactive; it guards both, so repeated calls do nothing.
     */
    private boolean active;
    /**
     * The parent's request for this controller to be active; it survives the parent's
     * deactivation, so children return when the parent reactivates.
     */
    private boolean activeRequested;
    /**
     * Lets onActive report firstTime once only in this controller's life.
     */
    private boolean everActive;
    private boolean attached;

    public Controller(FeatureHolder context) {
        Context base = context;
        if (base == null) {
            base = ManagedContext.from(ManagedApp.get());
        }
        this.context = new ControllerContext(base, this);
    }

    public ControllerContext getContext() {
        return context;
    }

    public Activity getActivity() {
        return ActivityLookup.getActivity(context);
    }

    public Resources getResources() {
        return context.getResources();
    }

    public String getString(int id) {
        return context.getString(id);
    }

    public final String getString(int id, Object... args) {
        return context.getString(id, args);
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    public void setContentView(int layoutId) {
        // Inflating against a throwaway FrameLayout with attach false gives the root view its
        // layout params from the layout file without adding it anywhere.
        setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public Controller getParent() {
        return parent;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAttached() {
        return attached;
    }

    public int getSubControllerCount() {
        return subControllers.size();
    }

    public Controller getSubController(int index) {
        return subControllers.get(index);
    }

    // ---- tree ----

    public boolean addSubController(Controller controller) {
        // A null or already-held controller is refused. A controller under another parent is
        // removed there first, which deactivates it and clears its activation request.
        if (controller == null || subControllers.contains(controller)) {
            return false;
        }
        if (controller.parent != null) {
            controller.parent.removeSubController(controller);
        }
        subControllers.add(controller);
        controller.parent = this;
        controller.attached = true;
        controller.onAttachToStub();
        return true;
    }

    @Override
    public boolean removeSubController(AppHost host) {
        // Deactivating first means the removed sub-tree gets onDeactive before onDetachFromStub.
        if (!(host instanceof Controller) || !subControllers.contains(host)) {
            return false;
        }
        Controller controller = (Controller) host;
        deactivate(controller);
        subControllers.remove(controller);
        controller.parent = null;
        controller.attached = false;
        controller.onDetachFromStub();
        return true;
    }

    @Override
    public boolean containsDirectly(AppHost host) {
        return subControllers.contains(host);
    }

    public boolean contains(Controller controller) {
        // Walks up from the argument, so the result is true for children, grandchildren and
        // deeper, and false for this controller itself.
        for (Controller c = controller; c != null; c = c.parent) {
            if (c.parent == this) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks a direct sub-controller active; it gets onActive now if this one is active, else
     * when this one becomes active.
     */
    public boolean activate(Controller controller) {
        if (!containsDirectly(controller)) {
            return false;
        }
        // Example: when this controller is inactive, only the flag is set, and a later
        // performActive here starts the child.
        controller.activeRequested = true;
        if (active) {
            controller.performActive();
        }
        return true;
    }

    @Override
    public boolean deactivate(AppHost host) {
        if (!containsDirectly(host)) {
            return false;
        }
        Controller controller = (Controller) host;
        // Clearing the flag keeps a later activation of this controller from reviving the child.
        controller.activeRequested = false;
        controller.performDeactive();
        return true;
    }

    /**
     * Makes this controller the active root of a tree (for the controller an Activity hosts).
     */
    public final void attachAsRoot() {
        // Attaching first means onAttachToStub has run before onActive.
        attached = true;
        onAttachToStub();
        activeRequested = true;
        performActive();
    }

    public final void detachAsRoot() {
        // The tree is deactivated bottom-up before the detach, then every descendant and this
        // controller get onActivityDestroyed.
        performDeactive();
        activeRequested = false;
        attached = false;
        onDetachFromStub();
        dispatchActivityDestroyed();
    }

    final void performActive() {
        if (active) {
            return;
        }
        boolean firstTime = !everActive;
        everActive = true;
        active = true;
        // The parent's onActive runs before its children's. Children are walked over a copy, so
        // hooks may add or remove sub-controllers during the loop.
        onActive(firstTime);
        for (Controller c : new ArrayList<Controller>(subControllers)) {
            if (c.activeRequested) {
                c.performActive();
            }
        }
    }

    final void performDeactive() {
        if (!active) {
            return;
        }
        // Children go first, newest to oldest, and keep their activeRequested flags.
        for (int i = subControllers.size() - 1; i >= 0; i--) {
            subControllers.get(i).performDeactive();
        }
        active = false;
        onDeactive();
    }

    /**
     * Asks the ancestors, nearest first, to take this controller away.
     */
    public boolean requestDetach() {
        for (Controller p = parent; p != null; p = p.parent) {
            // This controller is not asked itself. The first ancestor whose onRequestDetach
            // returns true ends the walk; without overrides, every ancestor returns false.
            if (p.onRequestDetach(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Back as if pressed on this controller: it handles it, or it asks to be detached.
     */
    public boolean requestBack() {
        // Detach is requested only when nothing in this sub-tree handled back.
        return dispatchBack() || requestDetach();
    }

    /**
     * Gives back to the newest active sub-controller (the one on top) first, then to onBack.
     */
    public boolean dispatchBack() {
        // Example: with children A active, B inactive and C active, only C is asked. If C
        // declines, A is skipped and this controller's onBack decides.
        for (int i = subControllers.size() - 1; i >= 0; i--) {
            Controller c = subControllers.get(i);
            if (c.active) {
                if (c.dispatchBack()) {
                    return true;
                }
                break;
            }
        }
        return onBack();
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Delivered regardless of active state, deepest first.
        for (Controller c : new ArrayList<Controller>(subControllers)) {
            c.dispatchActivityResult(requestCode, resultCode, data);
        }
        onActivityResult(requestCode, resultCode, data);
    }

    public void dispatchActivityDestroyed() {
        for (Controller c : new ArrayList<Controller>(subControllers)) {
            c.dispatchActivityDestroyed();
        }
        onActivityDestroyed();
    }

    // ---- hooks ----

    protected void onAttachToStub() {
    }

    protected void onDetachFromStub() {
    }

    protected void onActive(boolean firstTime) {
    }

    protected void onDeactive() {
    }

    /**
     * False passes back on: dispatchBack reports it unhandled, and requestBack then asks the
     * ancestors to detach.
     */
    protected boolean onBack() {
        return false;
    }

    protected boolean onRequestDetach(Controller controller) {
        return false;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void onActivityDestroyed() {
    }
}
