package com.evlerio.core.ui;

/**
 * The name some screens give {@link FlingDetector}.
 */
public class FlingGesture extends FlingDetector {
}
