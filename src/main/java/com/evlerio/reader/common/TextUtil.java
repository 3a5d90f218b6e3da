package com.evlerio.reader.common;

/**
 * Text helpers.
 */
public class TextUtil {
    /** Whether the letters of the text are mostly Latin: more Latin letters than other ones. */
    public static boolean isLatinText(String text) {
        if (text == null) {
            return false;
        }
        int latin = 0;
        int other = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Digits, spaces and punctuation count for neither side.
            if (!Character.isLetter(c)) {
                continue;
            }
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.LATIN) {
                latin++;
            } else {
                other++;
            }
        }
        // A tie gives false, and so does text with no letters at all.
        return latin > other;
    }
}
