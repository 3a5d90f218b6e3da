/*
 * Animates the pattern header when the soft keyboard shows or hides. It shrinks the header to
 * three fifths of its height, fades the logo and moves the logo and account text up, then reverses
 * this. Positions are measured from the views when shrinking, and the values are kept in fields
 * for the way back.
 */
package com.xiaomi.payment.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.xiaomi.payment.R;
import com.xiaomi.payment.data.KeyboardObserver.KeyboardVisibilityListener;

class KeyboardHeaderListener implements KeyboardVisibilityListener {

    private int newLogoTop;
    private int newAccountTop;
    private int oldLogoTop;
    private int oldAccountTop;
    private int smallerHeaderHeight;
    private int biggerHeaderHeight;

    final ConfirmLockPatternFragment fragment;
    
    KeyboardHeaderListener(ConfirmLockPatternFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyboardVisibilityChanged(final boolean visible) {
        // The animation is posted to run later on this thread, and it is skipped if the fragment
        // has been detached in the meantime.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                if (!fragment.isAdded()) {
                    return;
                }
                startSizeChangedAnimator(visible);
            }
        });
    }

    final void startSizeChangedAnimator(boolean smaller) {
        calcAnimDistance(smaller);
        
        // Shrinking goes from the bigger height to the smaller one and growing goes back. All four
        // animators run together, over 200 to 500 ms.
        int oldHeight = smaller ? biggerHeaderHeight : smallerHeaderHeight;
        int newHeight = smaller ? smallerHeaderHeight : biggerHeaderHeight;
        ViewHeightWrapper wrapper = new ViewHeightWrapper(this, fragment.mLockPatternHeader);
        ObjectAnimator heightAnimator = ObjectAnimator.ofInt(wrapper, "height", oldHeight, newHeight);
        heightAnimator.setDuration(200);

        AnimatorSet animator = new AnimatorSet();
        ObjectAnimator toAlpha = ObjectAnimator.ofFloat(fragment.mLogoLayout, "alpha", 
                smaller ? 0 : 1);
        toAlpha.setDuration(500);
        if (smaller) {
            toAlpha.setInterpolator(new DecelerateInterpolator());
        } else {
            toAlpha.setInterpolator(new AccelerateInterpolator());
        }
                    
        ObjectAnimator toY = ObjectAnimator.ofFloat(fragment.mLogoLayout, "y", 
                smaller ? newLogoTop : oldLogoTop);
        toY.setDuration(350);
        ObjectAnimator changeText = ObjectAnimator.ofFloat(fragment.mAccountTextView, "y", 
                smaller ? newAccountTop : oldAccountTop);
        changeText.setDuration(350);
        if (!smaller) {
            changeText.setInterpolator(new DecelerateInterpolator());
        }
        animator.playTogether(heightAnimator, toAlpha, toY, changeText);
        animator.start();
    }
        
    private void calcAnimDistance(boolean smaller) {
        Resources res = fragment.getResources();
        biggerHeaderHeight = res.getDimensionPixelSize(R.dimen.mibi_lock_pattern_header_height);
        // Integer math: a 200 px header becomes 200 * 3 / 5 = 120 px.
        smallerHeaderHeight = biggerHeaderHeight * 3 / 5;

        // positions are only calculated when the header gets smaller
        if (smaller) {
            //calculate the offset of Text position
            oldAccountTop = fragment.mAccountTextView.getTop();
            int height = fragment.mAccountTextView.getHeight();
            // This centres the text in the smaller header. With a 40 px text height, (120 - 40) /
            // 2 = 40. If the old top was 100, the distance is 60 and the logo moves up by the same
            // 60 px.
            newAccountTop = (smallerHeaderHeight - height) / 2;
            //calculate the offset of Logo position
            oldLogoTop = fragment.mLogoLayout.getTop();
            int distance = oldAccountTop - newAccountTop;
            newLogoTop = oldLogoTop - distance;
        }
    }
}
