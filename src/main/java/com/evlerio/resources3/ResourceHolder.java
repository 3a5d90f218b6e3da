/*
 * Declares a final class with no declared members.
 */
package com.evlerio.resources3;

public final class ResourceHolder {
}
