/*
 * Picks a formatter for a field's FormatterType and runs it on a live field or on a string; clean
 * and cover copy the text into an editable buffer, let the formatter change it in place and return
 * the result.
 */
package com.norlatix.common.data;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import com.xiaomi.payment.component.CommonNumberFormatter;
import com.xiaomi.payment.data.Formatter;
import com.xiaomi.payment.data.PhoneFormatter;

/**
 * Formats, cleans and covers the text of number fields by the kind of number they hold.
 */
public class FormatterUtils {

    public enum FormatterType {
        TYPE_NORMAL, TYPE_PHONE, TYPE_EMAIL, TYPE_ID_CARD
    }

    /**
     * A new formatter is made on every call; phone and e-mail get their own, while TYPE_NORMAL and
     * TYPE_ID_CARD both fall to the common number formatter. A null type throws
     * NullPointerException from the switch.
     */
    public static Formatter getFormatter(FormatterType type) {
        switch (type) {
            case TYPE_PHONE:
                return new PhoneFormatter();
            case TYPE_EMAIL:
                return new EmailFormatter();
            default:
                return new CommonNumberFormatter();
        }
    }

    public static void setFormatter(EditText editText, FormatterType type) {
        getFormatter(type).bindFormattingTextWatcher(editText);
    }

    public static String clean(String text, FormatterType type) {
        // Null text is treated as empty, here and in cover, so a null input gives "" back and
        // never null.
        Editable editable = new SpannableStringBuilder(text == null ? "" : text);
        getFormatter(type).clean(editable);
        return editable.toString();
    }

    public static String cover(String text, FormatterType type) {
        Editable editable = new SpannableStringBuilder(text == null ? "" : text);
        getFormatter(type).cover(editable);
        return editable.toString();
    }

    /**
     * An e-mail address is kept as typed; covering hides the name before '@' but its first two
     * letters.
     */
    private static class EmailFormatter extends Formatter {
        @Override
        public boolean isSeparator(char c) {
            return false;
        }

        @Override
        public boolean isValidCharacter(char c) {
            return true;
        }

        @Override
        public void format(Editable editable) {
        }

        @Override
        public void cover(Editable editable) {
            // Without '@' the whole text counts as the name: "abcdef@host" and "abcdef" both pass
            // the range 2 to 6.
            int at = editable.toString().indexOf('@');
            addMask(editable, 2, at < 0 ? editable.length() : at);
        }
    }
}
