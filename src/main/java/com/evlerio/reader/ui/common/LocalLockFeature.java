package com.evlerio.reader.ui.common;

import com.evlerio.core.app.PageHost;

/**
 * Page feature told when a page of the device's own (local) books comes to the front and when it
 * leaves it.
 */
public interface LocalLockFeature extends PageHost {
    void onPageActive();

    /**
     * The counterpart of onPageActive, told when the page leaves the front.
     */
    void onPageDeactive();
}
