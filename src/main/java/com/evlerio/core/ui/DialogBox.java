/*
 * Builds on Popup with animated show and dismiss. show starts the enter animation on the content
 * view once the popup is up. dismiss plays the exit animation, waits its duration by posting to
 * the content view, then runs Popup's own dismiss. The closing flag blocks repeated dismiss calls
 * during that wait, and show resets it. An animation id of 0, or one the resources can't find,
 * means no animation.
 */
package com.evlerio.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.evlerio.core.app.ActivityLookup;

/**
 * A dialog over the current activity: a {@link Popup} whose view is animated in on show and out
 * before it closes.
 */
public class DialogBox extends Popup {
    private int enterAnimation = 0;
    private int exitAnimation = 0;
    private boolean closing = false;

    public DialogBox(Context context) {
        super(context);
    }

    public Activity getActivity() {
        return ActivityLookup.getActivity(getContext());
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, page.contentView, false));
    }

    /** On large screens the dialog may size and place its view itself, in {@link #initHdContent}. */
    @Override
    public void setContentView(View view) {
        // Screens whose smallest width is 600dp or more get FrameLayout params, the view's own or
        // new wrap-content ones, which initHdContent may adjust before they are set on the view.
        if (view != null && getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            FrameLayout.LayoutParams lp = view.getLayoutParams() instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) view.getLayoutParams()
                    : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            initHdContent(page.contentView, lp);
            view.setLayoutParams(lp);
        }
        super.setContentView(view);
    }

    protected void initHdContent(FrameLayout frame, FrameLayout.LayoutParams layoutParams) {
    }

    public void setContentBackgroundColor(int color) {
        View content = getContentView();
        if (content != null) {
            content.setBackgroundColor(color);
        }
    }

    public View findViewById(int id) {
        View content = getContentView();
        return content == null ? null : content.findViewById(id);
    }

    public void setEnterAnimation(int animId) {
        enterAnimation = animId;
    }

    public void setExitAnimation(int animId) {
        exitAnimation = animId;
    }

    @Override
    public void show() {
        // A second show while already showing returns here, so the enter animation is not
        // restarted.
        if (isShowing()) {
            return;
        }
        closing = false;
        super.show();
        Animation animation = loadAnimation(enterAnimation);
        if (animation != null && getContentView() != null) {
            getContentView().startAnimation(animation);
        }
    }

    /** Plays the exit animation, if any, then closes. */
    @Override
    public void dismiss() {
        // While the exit animation runs, closing is true, so further dismiss calls return here.
        if (!isShowing() || closing) {
            return;
        }
        Animation animation = loadAnimation(exitAnimation);
        View content = getContentView();
        if (animation == null || content == null) {
            super.dismiss();
            return;
        }
        closing = true;
        // fillAfter holds the view at the animation's last frame until the delayed close, so it
        // does not jump back first.
        animation.setFillAfter(true);
        content.startAnimation(animation);
        // The close is timed by posting with the animation's duration rather than by an animation
        // listener.
        content.postDelayed(new Runnable() {
            @Override
            public void run() {
                closing = false;
                // Clearing the animation before the popup closes leaves the view unanimated for a
                // later show.
                getContentView().clearAnimation();
                DialogBox.super.dismiss();
            }
        }, animation.getDuration());
    }

    private Animation loadAnimation(int animId) {
        if (animId == 0) {
            return null;
        }
        try {
            return AnimationUtils.loadAnimation(getContext(), animId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
