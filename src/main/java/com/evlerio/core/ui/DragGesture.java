package com.evlerio.core.ui;

/**
 * The name some screens give {@link ScrollDetector}.
 */
public class DragGesture extends ScrollDetector {
}
