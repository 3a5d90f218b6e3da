package com.xiaomi.payment.data;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.widget.EditText;

import java.util.Locale;

/**
 * A {@link Formatter} to format phone number.
 */
public class PhoneFormatter extends Formatter {
    /**
     * Determines whether a character is separator.
     *
     * @param c The character to be checked.
     * @return {@code true} if the character is separator, otherwise {@code false}.
     */
    @Override
    public boolean isSeparator(char c) {
        // Characters such as spaces or '-' are separators. Letters are neither separators nor
        // valid characters.
        return !PhoneNumberUtils.isDialable(c) && !Character.isLetter(c);
    }

    /**
     * Determines whether a character is valid character.
     *
     * @param c The character to be checked.
     * @return {@code true} if the character is valid, otherwise {@code false}.
     */
    @Override
    public boolean isValidCharacter(char c) {
        return PhoneNumberUtils.isDialable(c);
    }

    /**
     * Bind formatting {@link android.text.TextWatcher} to a {@link android.widget.EditText}.
     *
     * @param editText The {@link android.widget.EditText} to bind {@link android.text.TextWatcher} to.
     */
    @Override
    public void bindFormattingTextWatcher(EditText editText) {
        editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    /**
     * Format content to standard format.
     *
     * @param editable Content.
     */
    @Override
    public void format(Editable editable) {
        // Rewrites the content in place using the default locale's numbering convention.
        PhoneNumberUtils.formatNumber(editable,
                PhoneNumberUtils.getFormatTypeForLocale(Locale.getDefault()));
    }

    /**
     * Cover the number for privacy.
     *
     * @param editable Content.
     */
    @Override
    public void cover(Editable editable) {
        int start;
        int end;
        // Numbers of up to 8 characters mask positions 2 to 5; longer ones mask 3 to 9, e.g. an
        // 11-digit mobile number.
        if (editable.length() <= 8) {
            start = 2;
            end = 5;
        } else {
            start = 3;
            end = 9;
        }
        addMask(editable, start, end);
    }
}
