/*
 * Groups digit text into blocks of four separated by spaces, and can mask every digit except the
 * last four. Both steps run the inherited clean step first, through format.
 */
package com.xiaomi.payment.component;

import android.text.Editable;

import com.xiaomi.payment.data.Formatter;

public class CommonNumberFormatter extends Formatter {

    @Override
    public boolean isSeparator(char c) {
        return c == ' ';
    }

    @Override
    public boolean isValidCharacter(char c) {
        return Character.isDigit(c);
    }

    @Override
    public void format(Editable s) {
        clean(s);
        if (s.length() > 4) {
            int i = 0;
            int j = 0;
            while (i < s.length()) {
                // j counts the characters passed and i also skips each inserted space, so a space
                // goes before every fourth one after the first block. For example, 123456789
                // becomes 1234 5678 9, while input of four or fewer characters is left unspaced.
                if (j % 4 == 0 && j != 0) {
                    s.insert(i++, Character.toString(' '));
                }
                i++;
                j++;
            }
        }
    }

    @Override
    public void cover(Editable s) {
        format(s);
        int count = 0;
        for (int i = s.length() - 1; i >= 0; i--) {
            if (!isSeparator(s.charAt(i))) {
                count++;
                // Counting from the right and skipping spaces keeps only the last four digits
                // visible: 1234 5678 9 becomes **** *678 9.
                if (count > 4) {
                    s.replace(i, i + 1, "*");
                }
            }
        }
    }

}
