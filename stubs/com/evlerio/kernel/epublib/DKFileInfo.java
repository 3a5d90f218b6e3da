// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

public class DKFileInfo {
    public byte[] data;
    public long dataLength;
}
