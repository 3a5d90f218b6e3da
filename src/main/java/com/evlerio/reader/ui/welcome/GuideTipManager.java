/*
 * Decides when a guide tip may appear, and builds it. consumeInput reports whether a guide input's
 * tip is still unseen; a gesture input marks its matching guide as seen, and RESTORE_ALL_GUIDES
 * clears every flag. attachTip adds at most one ShakeHintView at a time to the given parent.
 * RemoveTipRunnable clears tipView once the tip hides, and the touch and key listeners start that
 * hide.
 */
package com.evlerio.reader.ui.welcome;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlerio.resources.DrawableIds;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ui.general.DkLabelView;

import java.util.HashMap;

public class GuideTipManager implements TipController {
    private final Context context;
    private final GuideStore guideStore = new GuideStore();
    /**
     * Maps each gesture to the guide it teaches, so doing the gesture counts as having seen that
     * guide. CREATE_BOOK_CATEGORY and READING_SHOW_OPTION have no gesture here.
     */
    private final HashMap gestureMap;
    /**
     * The seven inputs that have tips. The array is both the membership test in isGuideInput and
     * the set that resetGuides clears.
     */
    private final DkTipManager.UserInput[] tipsToReset = new DkTipManager.UserInput[]{DkTipManager.UserInput.CREATE_BOOK_CATEGORY, DkTipManager.UserInput.DO_BOOK_MARK, DkTipManager.UserInput.SHOW_BOOK_NAVIGATION, DkTipManager.UserInput.SEEK_READING_BRIGHTNESS, DkTipManager.UserInput.READING_SHOW_OPTION, DkTipManager.UserInput.READING_FAST_OPERATION, DkTipManager.UserInput.READING_SHOW_CARTOON};
    /**
     * Non-null while a tip is attached; attachTip refuses a second tip until RemoveTipRunnable
     * sets this back to null.
     */
    ShakeHintView tipView = null;

    public GuideTipManager(Context context) {
        this.context = context;
        this.gestureMap = new HashMap();
        this.gestureMap.put(DkTipManager.UserInput.DO_BOOK_MARK_GESTURE_START, DkTipManager.UserInput.DO_BOOK_MARK);
        this.gestureMap.put(DkTipManager.UserInput.SHOW_BOOK_NAVIGATION_GESTURE, DkTipManager.UserInput.SHOW_BOOK_NAVIGATION);
        this.gestureMap.put(DkTipManager.UserInput.SEEK_READING_BRIGHTNESS_GESTURE, DkTipManager.UserInput.SEEK_READING_BRIGHTNESS);
        this.gestureMap.put(DkTipManager.UserInput.READING_FAST_OPERATION_GESTURE, DkTipManager.UserInput.READING_FAST_OPERATION);
        this.gestureMap.put(DkTipManager.UserInput.READING_SHOW_CARTOON_GESTURE, DkTipManager.UserInput.READING_SHOW_CARTOON);
    }

    @Override
    public boolean consumeInput(Context context, DkTipManager.UserInput userInput) {
        // Guide inputs only query here: the result is true while the tip is unshown, and no flag
        // changes.
        if (isGuideInput(userInput)) {
            return !this.guideStore.isShown(userInput);
        } else {
            if (this.gestureMap.get(userInput) != null) {
                markGuideShown((DkTipManager.UserInput) this.gestureMap.get(userInput));
            } else if (userInput == DkTipManager.UserInput.RESTORE_ALL_GUIDES) {
                resetGuides();
            }
            return false;
        }
    }

    @Override
    public View attachTip(ViewGroup viewGroup, DkTipManager.UserInput userInput) {
        // Returns null while another tip is attached, for a non-guide or already shown input, and
        // until the book has been opened more than five times. For example, an open count of 5
        // still returns null, while 6 lets the tip through.
        if (this.tipView != null || !isGuideInput(userInput) || this.guideStore.isShown(userInput) || ReaderEnv.get().getBookOpenTimes() <= 5) {
            return null;
        }
        // The input is marked shown before display, so a tip dismissed before it fades in is not
        // offered again.
        this.guideStore.setShown(userInput, true);
        this.tipView = createTipView(this.guideStore.getTipText(this.context, userInput), this.guideStore.getTipIcon(this.context, userInput), new RemoveTipRunnable(this, viewGroup));
        this.tipView.setOnTouchListener(new TipTouchListener(this));
        this.tipView.setOnKeyListener(new TipKeyListener(this));
        viewGroup.addView(this.tipView, new FrameLayout.LayoutParams(-1, -1));
        // The label fades in, then the 5000 ms hide timer starts and the first shake runs.
        this.tipView.showAfter(5000);
        return this.tipView;
    }

    private boolean isGuideInput(DkTipManager.UserInput userInput) {
        boolean z = false;
        for (DkTipManager.UserInput userInput2 : this.tipsToReset) {
            if (userInput == userInput2) {
                z = true;
                break;
            }
        }
        return z;
    }

    private void markGuideShown(DkTipManager.UserInput userInput) {
        this.guideStore.setShown(userInput, true);
    }

    private void resetGuides() {
        this.guideStore.clearShown(this.tipsToReset);
    }

    private ShakeHintView createTipView(String text, Drawable drawable, Runnable runnable) {
        TextView dkLabelView = new DkLabelView(this.context);
        dkLabelView.setText(text);
        dkLabelView.setTextColor(-1);
        dkLabelView.setGravity(17);
        dkLabelView.setTextSize(2, 18.0f);
        if (drawable != null) {
            // Compound drawables need bounds set by hand; the intrinsic size draws the icon at its
            // natural size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        dkLabelView.setCompoundDrawables(drawable, null, null, null);
        dkLabelView.setBackgroundResource(DrawableIds.general__shared__guide_tips_bg);
        int round = Math.round(dkLabelView.getTextSize());
        dkLabelView.setPadding(round, round, round, round);
        ShakeHintView shakeHintView = new ShakeHintView(this.context, runnable);
        shakeHintView.addView(dkLabelView, new FrameLayout.LayoutParams(-2, -2, 17));
        return shakeHintView;
    }
}
