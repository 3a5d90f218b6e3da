package com.evlerio.core.ui;

/**
 * The name some listeners give {@link ViewGesture}.
 */
public abstract class TouchGesture extends GestureHandler {
}
