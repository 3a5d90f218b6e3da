/*
 * Links a fragment to its activity's PatternActivityDecorator. On attach it looks up that
 * decorator when the activity is Patternable, and it registers the fragment as the checked
 * listener if the fragment implements PatternableWithResult. Each resume asks for a pattern check
 * unless a verification is already open, and detach unregisters the listener.
 */
package com.xiaomi.payment.ui.decorator;

import android.app.Activity;
import android.util.Log;

import com.norlatix.common.base.DecoratableActivity;
import com.norlatix.common.base.FragmentDecoratorAdapter;
import com.xiaomi.payment.data.PaymentUtils;

public class PatternFragmentDecorator extends FragmentDecoratorAdapter {
    private PatternActivityDecorator mActivityDecorator;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (mActivity instanceof Patternable) {
            // A Patternable activity must also be a DecoratableActivity for this cast to succeed.
            mActivityDecorator = ((DecoratableActivity) mActivity).findDecoratorByType(PatternActivityDecorator.class);
        }

        if (mFragment instanceof PatternableWithResult && mActivityDecorator != null) {
            mActivityDecorator.setPatternCheckedListener((PatternableWithResult) mFragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PaymentUtils.DEBUG) {
            Log.v("PatternFragmentDecorator", "PatternFragmentDecorator.onResume");
        }
        // Skipped while a pattern screen is open, so returning from it does not launch another.
        if (mActivityDecorator != null && mActivityDecorator.canGotoPattern()) {
            mActivityDecorator.checkPattern();
        }
    }

    @Override
    public void onDetach() {
        if (mActivityDecorator != null) {
            mActivityDecorator.setPatternCheckedListener(null);
        }
    }
}
