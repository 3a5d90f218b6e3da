/*
 * Maps each guide input to its tip text and finger icon, and records per input whether its tip has
 * been shown, as a boolean preference under USER_GUIDE keyed by the enum constant's name.
 */
package com.evlerio.reader.ui.welcome;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.evlerio.resources.DrawableIds;
import com.evlerio.resources.StringIds;
import com.evlerio.reader.ReaderEnv;

public class GuideStore {
    /**
     * Inputs without a case, such as the gesture inputs, get an empty string instead of a text.
     */
    public String getTipText(Context context, DkTipManager.UserInput userInput) {
        switch (userInput) {
            case CREATE_BOOK_CATEGORY:
                return context.getString(StringIds.user_guide__create_book_category);
            case DO_BOOK_MARK:
                return context.getString(StringIds.user_guide__do_book_mark);
            case SHOW_BOOK_NAVIGATION:
                return context.getString(StringIds.user_guide__show_book_navigation);
            case SEEK_READING_BRIGHTNESS:
                return context.getString(StringIds.user_guide__seek_reading_brightness);
            case READING_SHOW_OPTION:
                return context.getString(StringIds.user_guide__reading_show_option);
            case READING_FAST_OPERATION:
                return context.getString(StringIds.user_guide__reading_fast_operation);
            case READING_SHOW_CARTOON:
                return context.getString(StringIds.user_guide__reading_show_cartoon);
            default:
                return "";
        }
    }

    /**
     * Icons do not follow the case order: READING_FAST_OPERATION uses finger_01, and
     * READING_SHOW_OPTION and READING_SHOW_CARTOON share finger_05. Inputs without a case return
     * null, which createTipView in GuideTipManager accepts.
     */
    public Drawable getTipIcon(Context context, DkTipManager.UserInput userInput) {
        switch (userInput) {
            case CREATE_BOOK_CATEGORY:
                return context.getResources().getDrawable(DrawableIds.guide__shared__finger_00);
            case DO_BOOK_MARK:
                return context.getResources().getDrawable(DrawableIds.guide__shared__finger_02);
            case SHOW_BOOK_NAVIGATION:
                return context.getResources().getDrawable(DrawableIds.guide__shared__finger_03);
            case SEEK_READING_BRIGHTNESS:
                return context.getResources().getDrawable(DrawableIds.guide__shared__finger_04);
            case READING_SHOW_OPTION:
                return context.getResources().getDrawable(DrawableIds.guide__shared__finger_05);
            case READING_FAST_OPERATION:
                return context.getResources().getDrawable(DrawableIds.guide__shared__finger_01);
            case READING_SHOW_CARTOON:
                return context.getResources().getDrawable(DrawableIds.guide__shared__finger_05);
            default:
                return null;
        }
    }

    /**
     * Because the key is the enum name, renaming a constant leaves its old flag behind, and the
     * tip reads as unshown again.
     */
    public void setShown(DkTipManager.UserInput userInput, boolean z) {
        ReaderEnv.get().setPrefBoolean(ReaderEnv.PrivatePref.USER_GUIDE, userInput.name(), z);
        ReaderEnv.get().commitPrefs();
    }

    /**
     * Defaults to false, so an input never written counts as not yet shown.
     */
    public boolean isShown(DkTipManager.UserInput userInput) {
        return ReaderEnv.get().getPrefBoolean(ReaderEnv.PrivatePref.USER_GUIDE, userInput.name(), false);
    }

    /**
     * All flags are written before a single commitPrefs call; an empty array only commits.
     */
    public void clearShown(DkTipManager.UserInput[] userInputArr) {
        for (DkTipManager.UserInput name : userInputArr) {
            ReaderEnv.get().setPrefBoolean(ReaderEnv.PrivatePref.USER_GUIDE, name.name(), false);
        }
        ReaderEnv.get().commitPrefs();
    }
}
