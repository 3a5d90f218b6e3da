package com.evlerio.reader.ui.reading;

/**
 * Hears the colour picker's choice: the shade picked on the bar, the hue picked on the gradual
 * area, and the bar position as a fraction of its height (as setCurrentColor takes it).
 */
public interface ColorChangedListener {
    void onColorChanged(int shade, int color, float position);
}
