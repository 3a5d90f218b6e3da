/*
 * Book configuration carrying extra binary blobs that openBook hands to the kernel. Equality adds
 * a deep content comparison of those blobs to the base check.
 */
package com.evlerio.reader.domain.document.epub;

import java.util.Arrays;

public class EpubBinaryDocument extends BookConfig {
    public byte[][] binaryData = new byte[0][];

    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (super.equals(o)) {
            EpubBinaryDocument epubBinaryDocument = (EpubBinaryDocument) o;
            if (Arrays.deepEquals(this.binaryData, epubBinaryDocument.binaryData)) {
                z = true;
            }
        }
        return z;
    }
}
