package com.evlerio.reader.ui.reading;

/**
 * What shows the reading view's panels (the reading menu): a tap beside a panel asks it to close.
 */
public interface ReaderPresenter {
    /**
     * Asks that the reading menu close; a tap beside a panel calls it.
     */
    void requestHideMenu();
}
