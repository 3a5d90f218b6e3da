package com.evlerio.reader.ui.general.expandable;

/**
 * Whether a selectable list keeps many selected items or only one.
 */
public enum SelectionMode {
    Multiple,
    /**
     * Radio: selecting an item leaves it as the only selected one.
     */
    Radio
}
