/*
 * Two-value choice between system and manual brightness.
 */
package com.evlerio.reader;

public enum BrightnessMode {
    SYSTEM, MANUAL
}
