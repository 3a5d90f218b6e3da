/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evlerio.reader.ui.general;

class EmptyHolder {
}
