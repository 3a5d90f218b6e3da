/*
 * Signals that an operation found a file already present, with its name as the message.
 */
package com.evlerio.core.sys;

public class FileAlreadyExistsException extends FileException {
    public FileAlreadyExistsException(String fileName) {
        super(fileName);
    }
}
