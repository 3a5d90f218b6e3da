package com.evlerio.reader.ui.welcome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Hears the user's inputs that may call for a tip and shows at most one tip for each over the
 * given view group: first the one-time guide tips, then the tips of the registered providers
 * (e.g. reading tasks).
 */
public class DkTipManager extends TipShower {
    /**
     * The inputs: guides, the gestures that teach them, book open/close and the guide reset.
     */
    public enum UserInput {
        CREATE_BOOK_CATEGORY,
        DO_BOOK_MARK,
        DO_BOOK_MARK_GESTURE_START,
        SHOW_BOOK_NAVIGATION,
        SHOW_BOOK_NAVIGATION_GESTURE,
        SEEK_READING_BRIGHTNESS,
        SEEK_READING_BRIGHTNESS_GESTURE,
        READING_SHOW_OPTION,
        READING_FAST_OPERATION,
        READING_FAST_OPERATION_GESTURE,
        READING_SHOW_CARTOON,
        READING_SHOW_CARTOON_GESTURE,
        OPEN_BOOK,
        CLOSE_BOOK,
        RESTORE_ALL_GUIDES
    }

    private final ViewGroup tipParent;
    /**
     * Guide tips come first. The constructor adds only the guide manager.
     */
    private final List<TipController> controllers = new ArrayList<TipController>();
    private final List<TipProvider> providers = new ArrayList<TipProvider>();

    public DkTipManager(Context context, ViewGroup tipParent) {
        this.tipParent = tipParent;
        this.controllers.add(new GuideTipManager(context));
    }

    public void addTipProvider(TipProvider provider) {
        this.providers.add(provider);
    }

    public void removeTipProvider(TipProvider provider) {
        this.providers.remove(provider);
    }

    @Override
    public void showTip(Context context, UserInput userInput) {
        for (TipController controller : this.controllers) {
            // A controller that consumes the input but attaches no view lets the next controller,
            // and then the providers, try.
            if (controller.consumeInput(context, userInput) && controller.attachTip(this.tipParent, userInput) != null) {
                return;
            }
        }
        // Iterates over a copy, so providers can be added or removed while a tip is being made.
        for (TipProvider provider : new ArrayList<TipProvider>(this.providers)) {
            if (provider.shouldShowTip(context, userInput)) {
                View tipView = provider.createTipView(this.tipParent, userInput);
                if (tipView != null) {
                    // A provider may attach its view itself. Adding it again would throw, since a
                    // view has only one parent.
                    if (tipView.getParent() == null) {
                        // -1 is MATCH_PARENT, so the tip covers the whole parent.
                        this.tipParent.addView(tipView, new FrameLayout.LayoutParams(-1, -1));
                    }
                    // Stops at the first view, so one input shows at most one tip.
                    return;
                }
            }
        }
    }
}
