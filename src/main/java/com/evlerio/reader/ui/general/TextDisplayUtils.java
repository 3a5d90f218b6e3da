package com.evlerio.reader.ui.general;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Text of list rows: a search keyword shown in colour, purchase times.
 */
public class TextDisplayUtils {

    /** The text with every occurrence of the keyword (ignoring case) in the given colour. */
    public static CharSequence highlightKeyword(String text, String keyword, int color) {
        // Null text gives an empty string. A null or empty keyword returns the text unchanged.
        if (text == null) {
            return "";
        }
        if (TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString result = new SpannableString(text);
        // Both are lowered with the same locale, so the match ignores case. Positions found in the
        // lowered text mark the original.
        String lowerText = text.toLowerCase(Locale.getDefault());
        String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
        int from = lowerText.indexOf(lowerKeyword);
        while (from >= 0) {
            // Each match needs its own span, because setting one span object again moves it.
            result.setSpan(new ForegroundColorSpan(color), from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap: "aa" in "aaa" marks
            // only the first two letters.
            from = lowerText.indexOf(lowerKeyword, from + keyword.length());
        }
        return result;
    }

    public static String formatPurchaseTime(Context context, long time, boolean withTime) {
        return DisplayUtils.formatTime(context, time, withTime);
    }
}
