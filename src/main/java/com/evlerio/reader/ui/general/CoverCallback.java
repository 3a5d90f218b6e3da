/*
 * Receives the outcome of writing a rendered cover image to disk.
 */
package com.evlerio.reader.ui.general;

interface CoverCallback {
    void onSuccess();
    void onFailure();
}
