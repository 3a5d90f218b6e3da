/*
 * Declares a package-private class with no fields or behaviour beyond construction.
 */
package com.evlerio.reader.domain.cloud.push;

class EmptyPushHolder {
    EmptyPushHolder() {
    }
}
