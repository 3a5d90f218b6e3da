/*
 * Formats a byte count by dividing by 1024 until it fits, with one decimal place and units capped
 * at TB.
 */
package com.evlerio.common;

import java.util.Locale;

/**
 * Sizes in bytes as short text for people: "512 B", "3.2 KB", "1.5 GB".
 */
public class FileSizeUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " " + UNITS[0];
        }
        double size = bytes;
        int unit = 0;
        // Example: 1536 divides once to 1.5, giving "1.5 KB"; sizes past a terabyte stay in TB.
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, UNITS[unit]);
    }
}
