/*
 * Plain holder for one image: name, stream, MIME type and size, each starting empty or zero.
 */
package com.evlerio.reader.domain.document;

import java.io.InputStream;

public class ImageData {
    public String name = "";
    public InputStream stream = null;
    public String mimeType = "";
    public int size = 0;
}
