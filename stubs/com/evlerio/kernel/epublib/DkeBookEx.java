// Stand-in for the native EPUB engine's extended book (opened from a file, or from named parts of one).
package com.evlerio.kernel.epublib;

public class DkeBookEx extends DkeBook {
    public DkeBookEx(String path, String tempDir, Callback callback, byte[][] data) {
        super(path, tempDir, callback, data);
    }

    public DkeBookEx(String path, String[] names, String userId, String token, String tempDir, boolean enabled) {
        super(path, tempDir, null, null);
    }
}
