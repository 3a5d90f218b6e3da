/*
 * Process-wide palette of four fixed note colors with one note icon per color; the selected color
 * is kept across runs in the READING pref comment_color. The pref stores the color value, not its
 * index, and any color outside the palette maps to index 0, the first color and icon.
 */
package com.evlerio.reader.domain.bookshelf;

import android.graphics.Color;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.resources.DrawableIds;

public class NoteColorPalette {
    private static NoteColorPalette instance = null;
    private final String colorPrefKey = "comment_color";
    public int[] colors = {Color.rgb(237, 108, 0), Color.rgb(116, 184, 9), Color.rgb(38, 128, 211), Color.rgb(150, 65, 210)};
    private int colorIndex = 0;
    /**
     * Parallel to colors: the icon at each index goes with the color at the same index.
     */
    private int[] noteIcons = {DrawableIds.reading__shared__note_icon_orange, DrawableIds.reading__shared__note_icon_green, DrawableIds.reading__shared__note_icon_blue, DrawableIds.reading__shared__note_icon_purple};

    /**
     * Creates the single instance lazily under the class lock; that first call reads the saved
     * color from preferences.
     */
    public static synchronized NoteColorPalette getInstance() {
        NoteColorPalette noteColorPalette;
        synchronized (NoteColorPalette.class) {
            if (instance == null) {
                instance = new NoteColorPalette();
            }
            noteColorPalette = instance;
        }
        return noteColorPalette;
    }

    /**
     * Looks up the saved color in the palette: a stored rgb(38, 128, 211) gives index 2, and an
     * unknown value leaves the index at 0.
     */
    private NoteColorPalette() {
        int savedColor = ReaderEnv.get().getPrefInt(ReaderEnv.PrivatePref.READING, "comment_color", this.colors[0]);
        for (int index = 0; index < this.colors.length; index++) {
            if (savedColor == this.colors[index]) {
                this.colorIndex = index;
                return;
            }
        }
    }

    public int getSafeColor(int colorInt) {
        for (int iColors : this.colors) {
            if (colorInt == iColors) {
                return colorInt;
            }
        }
        return this.colors[0];
    }

    /**
     * An out-of-range index falls back to 0, and every call writes the color and commits the prefs
     * at once.
     */
    public void setColorIndex(int colorIndex2) {
        if (colorIndex2 < 0 || colorIndex2 >= this.colors.length) {
            colorIndex2 = 0;
        }
        this.colorIndex = colorIndex2;
        saveColor();
    }

    public int getColor() {
        return this.colors[this.colorIndex];
    }

    public int getNoteIcon(int colorInt) {
        return this.noteIcons[getColorIndex(colorInt)];
    }

    public int getColorIndex(int colorInt) {
        for (int index = 0; index < this.colors.length; index++) {
            if (colorInt == this.colors[index]) {
                return index;
            }
        }
        return 0;
    }

    private void saveColor() {
        ReaderEnv.get().setPrefInt(ReaderEnv.PrivatePref.READING, "comment_color", this.colors[this.colorIndex]);
        ReaderEnv.get().commitPrefs();
    }
}
