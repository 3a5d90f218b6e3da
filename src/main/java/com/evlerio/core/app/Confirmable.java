package com.evlerio.core.app;

/**
 * A dialog that ends with a confirm or a cancel.
 */
public interface Confirmable {
}
