package com.evlerio.reader.ui.reading;

/**
 * The actions of a highlight's menu: open, share, move, remove it, or give it one of four colours.
 */
interface AnnotationMenuCallback {
    void onCancel();

    void onOpen();

    void onDismissOnly();

    void onShare();

    void onExport();

    void onMove();

    void onRemove();

    /**
     * Statuses 0 to 3 follow AnnotationMenu's colour items in order: yellow, green, blue, pink.
     */
    void onMarkStatus0();

    void onMarkStatus1();

    void onMarkStatus2();

    void onMarkStatus3();
}
