/*
 * Declares an empty final class with no fields or methods.
 */
package com.evlerio.resources;

public final class ReservedStub {
}
