/*
 * Chooses decorators by marker interface. An activity implementing AutoSave gets an
 * AutoSaveActivityDecorator, and one implementing LoginWithResult gets a LoginActivityDecorator,
 * or both if it implements both. Fragments can only get AutoSaveFragmentDecorator, and each call
 * creates fresh decorator instances.
 */
package com.norlatix.common.base;

import com.norlatix.common.decorator.AutoSave;
import com.norlatix.common.decorator.AutoSaveActivityDecorator;
import com.norlatix.common.decorator.AutoSaveFragmentDecorator;
import com.norlatix.common.decorator.LoginActivityDecorator;
import com.norlatix.common.decorator.LoginWithResult;

public class DecoratorFactory {
    public static void decorate(DecoratableActivity activity) {
        if (activity instanceof AutoSave) {
            activity.decorate(new AutoSaveActivityDecorator());
        }

        if (activity instanceof LoginWithResult) {
            activity.decorate(new LoginActivityDecorator());
        }
    }

    public static void decorate(DecoratableFragment fragment) {
        if (fragment instanceof AutoSave) {
            fragment.decorate(new AutoSaveFragmentDecorator());
        }
    }
}
