/*
 * Signals that a required file is absent; the file name becomes the exception message.
 */
package com.evlerio.core.sys;

public class FileNotExistsException extends FileException {
    public FileNotExistsException(String fileName) {
        super(fileName);
    }
}
