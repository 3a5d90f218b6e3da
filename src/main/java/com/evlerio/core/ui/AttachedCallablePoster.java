package com.evlerio.core.ui;

import android.view.View;

import java.util.concurrent.Callable;

/**
 * Runs a callable on the view's thread once the view is attached to a window: at once (posted) when it
 * already is, else at its next attach.
 */
class AttachedCallablePoster implements View.OnAttachStateChangeListener, Runnable {
    final View view;
    final Callable callable;

    AttachedCallablePoster(View view, Callable callable) {
        this.view = view;
        this.callable = callable;
        // Posting even when attached makes the call run after the current message, never inside
        // the constructor.
        if (view.isAttachedToWindow()) {
            view.post(this);
        } else {
            view.addOnAttachStateChangeListener(this);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Unregisters first so the callable runs once, not on every later attach.
        view.removeOnAttachStateChangeListener(this);
        view.post(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void run() {
        try {
            callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
