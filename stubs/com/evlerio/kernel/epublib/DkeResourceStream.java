// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

import java.nio.ByteBuffer;

public interface DkeResourceStream {
    int read(ByteBuffer buf, long offset);

    long getLength();

    boolean isOpen();

    boolean isLowQuality();

    void close();

    DkeResourceStream clone();
}
