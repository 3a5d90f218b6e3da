// Stand-in for the native reading engine's text utilities.
package com.evlerio.kernel;

import android.icu.text.Transliterator;

public class DkUtils {
    private static Transliterator hansToHant;

    /** Simplified to Traditional Chinese, with ICU's Hans-Hant transform. */
    public static synchronized String chs2chtText(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            if (hansToHant == null) {
                hansToHant = Transliterator.getInstance("Hans-Hant");
            }
            return hansToHant.transliterate(text);
        } catch (RuntimeException e) {
            return text;
        }
    }
}
