/*
 * Animation listener shared by BlurMenuView's show and hide. It runs the start action when the
 * animation starts and, with blur on, starts a ClipLevelUpdater, which later runs the end action.
 * With blur off the end action runs from onAnimationEnd instead, so only one of the two paths runs
 * it.
 */
package com.evlerio.reader.ui.general;

import android.os.Handler;
import android.view.animation.Animation;

class MenuAnimationListener implements Animation.AnimationListener {

    final BlurMenuView menu;

    final Handler handler;

    private final Runnable startAction;

    final Runnable endAction;

    final int direction;

    /**
     * The last menu height that LayoutReadyCallable applied; it is shared across the reposted
     * callables.
     */
    int lastHeight = 0;

    public MenuAnimationListener(BlurMenuView menu, int direction, Runnable start, Runnable end) {
        this.menu = menu;
        // A no-argument Handler binds to the constructing thread's looper, and ClipLevelUpdater
        // posts its frames on it.
        handler = new Handler();
        this.direction = direction;
        startAction = start;
        endAction = end;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (startAction != null) {
            startAction.run();
        }
        if (menu.blurEnabled) {
            new ClipLevelUpdater(this, animation).run();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!menu.blurEnabled && endAction != null) {
            endAction.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
