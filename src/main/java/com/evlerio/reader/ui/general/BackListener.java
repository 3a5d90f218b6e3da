package com.evlerio.reader.ui.general;

/**
 * Asked first when the back button of a {@link HeaderView} is pressed; true means it handled it.
 */
public interface BackListener {
    boolean onBack();
}
