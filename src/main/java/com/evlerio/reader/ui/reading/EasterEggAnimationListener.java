package com.evlerio.reader.ui.reading;

import android.view.animation.Animation;

/**
 * Ends the easter-egg dialog's scale-in: the egg stays for a while, then goes away on its own
 * unless the reader opened its close choices.
 */
class EasterEggAnimationListener implements Animation.AnimationListener {
    /**
     * Ten seconds, in the milliseconds postDelayed takes.
     */
    private static final long SHOW_TIME = 10000;
    private final EasterEggDialogBox dialog;

    EasterEggAnimationListener(EasterEggDialogBox dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The wait starts when the scale-in ends. keepShown is read when it runs out, so opening
        // the close choices at any point before keeps the dialog.
        dialog.getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!dialog.keepShown) {
                    dialog.dismiss();
                }
            }
        }, SHOW_TIME);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
