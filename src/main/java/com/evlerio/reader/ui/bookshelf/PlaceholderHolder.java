/*
 * Carries no fields or behavior; it has only a package-private constructor.
 */
package com.evlerio.reader.ui.bookshelf;

class PlaceholderHolder {
    PlaceholderHolder() {
    }
}
