/*
 * A dialog that shows an EasterEggView, built with this dialog as its owner. show() prepares the
 * view and then scales it in from its center over 300ms with an overshoot. close(type) records the
 * type and dismisses. dismiss() reports the recorded type to the listener once, so a dismiss that
 * does not go through close reports NORMAL.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import com.evlerio.core.ui.BaseDialog;

public class EasterEggDialogBox extends BaseDialog {
    public enum EasterEggCloseType {
        NORMAL, NONE, LATER
    }

    private EasterEggView eggView;
    boolean keepShown;
    private boolean closed;
    private EasterEggCloseListener listener;
    private EasterEggCloseType closeType;

    @Override
    public void show() {
        super.show();
        // Called after super.show(), so the dialog window exists before the view is prepared and
        // animated.
        eggView.prepare();
        playShowAnimation();
    }

    @Override
    public void dismiss() {
        // The listener hears the close type only once.
        if (!closed && listener != null) {
            // Set before calling the listener, so a dismiss triggered from inside onClose does not
            // report a second time.
            closed = true;
            listener.onClose(closeType);
        }
        super.dismiss();
    }

    private void playShowAnimation() {
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setInterpolator(new OvershootInterpolator(2.5f));
        animation.setFillAfter(false);
        animation.setAnimationListener(new EasterEggAnimationListener(this));
        eggView.startAnimation(animation);
    }

    public EasterEggDialogBox(Context context, EasterEggCloseListener listener) {
        super(context);
        this.listener = listener;
        // The default type reported when the dialog is dismissed without close().
        closeType = EasterEggCloseType.NORMAL;
        eggView = new EasterEggView(context, this);
        setContentView(eggView);
    }

    /** Closes the dialog, telling the listener how. */
    void close(EasterEggCloseType type) {
        closeType = type;
        dismiss();
    }
}
