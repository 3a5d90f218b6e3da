package com.evlerio.core.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view shown over the current activity (see {@link PopupPage}), with show and dismiss listeners.
 */
public class Popup {
    final PopupPage page;
    private final List<PopupShowListener> showListeners = new ArrayList<PopupShowListener>();
    private final List<PopupDismissListener> dismissListeners = new ArrayList<PopupDismissListener>();

    public Popup(Context context) {
        page = new PopupCallbackView(this, context);
    }

    public Context getContext() {
        return page.getContext();
    }

    public View getContentView() {
        return page.getPageView();
    }

    public void setContentView(View view) {
        page.setPageView(view);
    }

    public void setGravity(int gravity) {
        page.setGravity(gravity);
    }

    public void setDimAmount(float amount) {
        page.setDimAmount(amount);
    }

    public boolean isShowing() {
        return page.isShowing();
    }

    public void show() {
        page.show();
    }

    public void dismiss() {
        page.dismiss();
    }

    /**
     * A listener added twice is called twice, and removing it once leaves one copy, since
     * ArrayList.remove takes only the first match.
     */
    public void addShowListener(PopupShowListener listener) {
        showListeners.add(listener);
    }

    public void removeShowListener(PopupShowListener listener) {
        showListeners.remove(listener);
    }

    public void addDismissListener(PopupDismissListener listener) {
        dismissListeners.add(listener);
    }

    public void removeDismissListener(PopupDismissListener listener) {
        dismissListeners.remove(listener);
    }

    void notifyShow() {
        // Loops over a copy, so a listener may add or remove listeners (itself too) during the
        // call without a ConcurrentModificationException.
        for (PopupShowListener listener : new ArrayList<PopupShowListener>(showListeners)) {
            listener.onPopupShow(this);
        }
    }

    void notifyDismiss() {
        // Loops over a copy for the same reason as notifyShow.
        for (PopupDismissListener listener : new ArrayList<PopupDismissListener>(dismissListeners)) {
            listener.onPopupDismiss(this);
        }
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected boolean onBack() {
        return false;
    }

    protected boolean onTouchOutside() {
        return false;
    }
}
