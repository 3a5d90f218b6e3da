package com.evlerio.core.ui;

/**
 * The name several screens give {@link ViewGesture}.
 */
public abstract class GestureHandler extends ViewGesture {
}
