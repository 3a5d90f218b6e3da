package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.ReaderEnv;

/**
 * The highlight style the reader chose last; new highlights take it. Kept in the reading prefs.
 */
public class AnnotationStyleManager {
    private static final AnnotationStyleManager INSTANCE = new AnnotationStyleManager();
    private static final String KEY = "annotation_style";

    public static AnnotationStyleManager get() {
        return INSTANCE;
    }

    public void setStyleIndex(int index) {
        // Stored as given, with no range check.
        ReaderEnv.get().setPrefInt(ReaderEnv.PrivatePref.READING, KEY, index);
    }

    public int getStyle() {
        // 0 until the reader chooses a style.
        return ReaderEnv.get().getPrefInt(ReaderEnv.PrivatePref.READING, KEY, 0);
    }
}
