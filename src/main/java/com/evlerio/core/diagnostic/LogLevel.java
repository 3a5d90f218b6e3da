/*
 * Log severities; Logger2 writes INFO and EVENT at Android info level.
 */
package com.evlerio.core.diagnostic;

public enum LogLevel {
    INFO, EVENT, WARNING, ERROR
}
