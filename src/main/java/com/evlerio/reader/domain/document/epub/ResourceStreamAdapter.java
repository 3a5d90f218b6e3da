/*
 * Adapts a resource source to the kernel's resource stream interface by forwarding each call to
 * it. Cloning wraps whatever source.copy() returns in a new adapter.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeResourceStream;

import java.nio.ByteBuffer;

class ResourceStreamAdapter implements DkeResourceStream {
    private final ResourceSource source;

    public ResourceStreamAdapter(ResourceSource source) {
        this.source = source;
    }

    @Override
    public DkeResourceStream clone() {
        return new ResourceStreamAdapter(source.copy());
    }

    @Override
    public int read(ByteBuffer buf, long offset) {
        return source.read(buf, offset);
    }

    @Override
    public boolean isOpen() {
        return source.isOpen();
    }

    @Override
    public boolean isLowQuality() {
        return source.isLowQuality();
    }

    @Override
    public long getLength() {
        return source.getLength();
    }

    @Override
    public void close() {
        source.close();
    }
}
