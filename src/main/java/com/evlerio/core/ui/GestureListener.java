package com.evlerio.core.ui;

/**
 * Receives what a {@link ViewGesture} detects; the typed listeners add the detected gesture.
 */
public interface GestureListener extends DragHandler {
}
