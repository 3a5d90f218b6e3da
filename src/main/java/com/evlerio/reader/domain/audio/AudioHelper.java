/*
 * Empty package-private class with no fields or methods.
 */
package com.evlerio.reader.domain.audio;

class AudioHelper {
}
