package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.LayoutSettingsBase;

/**
 * Layout settings of a serial book; flexibleHeight lays pages out to the page width.
 */
public class SbkLayoutSettings extends LayoutSettingsBase {
    public SbkLayoutSettings() {
    }

    /**
     * Copies through the base copy constructor; this class adds no fields of its own.
     */
    public SbkLayoutSettings(SbkLayoutSettings other) {
        super(other);
    }
}
