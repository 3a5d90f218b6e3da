/*
 * Base checked exception for file errors: an IOException whose message is the file name,
 * optionally wrapping the underlying cause.
 */
package com.evlerio.core.sys;

import java.io.IOException;

public class FileException extends IOException {
    private static final long serialVersionUID = -7077635775212131027L;

    public FileException(String fileName) {
        super(fileName);
    }

    public FileException(String fileName, Throwable cause) {
        super(fileName, cause);
    }
}
