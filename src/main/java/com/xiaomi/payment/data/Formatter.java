package com.xiaomi.payment.data;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats the text of a number field (card, phone, code) for display and strips the formatting
 * again: a subclass says which characters are separators and which are valid.
 */
public abstract class Formatter {

    public abstract boolean isSeparator(char c);

    public abstract boolean isValidCharacter(char c);

    public abstract void format(Editable editable);

    public abstract void cover(Editable editable);

    /**
     * Removes every separator.
     */
    public void clean(Editable editable) {
        // Runs from the end, so a deletion does not shift characters not yet looked at.
        for (int i = editable.length() - 1; i >= 0; i--) {
            if (isSeparator(editable.charAt(i))) {
                editable.delete(i, i + 1);
            }
        }
    }

    public int getValidCharNum(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (isValidCharacter(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Replaces the valid characters from the start-th to before the end-th (counted among the
     * valid ones) with '*'.
     */
    protected void addMask(Editable editable, int start, int end) {
        // Counts only valid characters, so separators keep their place. With start 4 and end 12,
        // "6222 0212 3456 7890" becomes "6222 **** **** 7890".
        int index = 0;
        // Stops once end valid characters have been passed; start >= end masks nothing.
        for (int i = 0; i < editable.length() && index < end; i++) {
            if (isValidCharacter(editable.charAt(i))) {
                if (index >= start) {
                    editable.replace(i, i + 1, "*");
                }
                index++;
            }
        }
    }

    /**
     * Formats the field's text again after each change.
     */
    public void bindFormattingTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean mFormatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // format edits the text, which calls afterTextChanged again. The flag stops that
                // nested call from formatting a second time.
                if (!mFormatting) {
                    mFormatting = true;
                    format(s);
                    mFormatting = false;
                }
            }
        });
    }
}
