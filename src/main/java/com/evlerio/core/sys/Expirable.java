/*
 * Contract for something with a deadline that can tell whether it has passed.
 */
package com.evlerio.core.sys;

interface Expirable {
    long getDeadline();

    boolean isExpired();
}
