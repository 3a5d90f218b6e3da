package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.ui.reading.ReadingFeature;

/** After a purchase on the page, the open book lays out its pages again where the reader is. */
class ReloadReadingPagesRunnable implements Runnable {
    final StoreDkJs js;

    ReloadReadingPagesRunnable(StoreDkJs js) {
        this.js = js;
    }

    @Override
    public void run() {
        ReadingFeature reading = js.getContext().queryFeature(ReadingFeature.class);
        // Nothing happens when this context has no reading feature.
        if (reading != null) {
            reading.reload(false);
        }
    }
}
