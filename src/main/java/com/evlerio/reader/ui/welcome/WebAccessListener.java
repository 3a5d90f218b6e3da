/*
 * Callback run after the user confirms the web access dialog.
 */
package com.evlerio.reader.ui.welcome;

public interface WebAccessListener {
    void onConfirmed();
}
