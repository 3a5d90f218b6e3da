/*
 * Class with no fields and no behaviour beyond its package-private constructor.
 */
package com.evlerio.reader.ui.general;

class EmptyMarker {
    EmptyMarker() {
    }
}
