/*
 * Singleton whose assertTrue forwards to Logger2, logging a failure and returning the condition.
 */
package com.evlerio.core.diagnostic;

public class Debugger {
    private static final Debugger instance = new Debugger();

    public static Debugger get() {
        return instance;
    }

    public boolean assertTrue(boolean condition) {
        return Logger2.get().assertTrue(condition);
    }
}
