/*
 * Checked exception for cipher failures, carrying a detail message and, through the second
 * constructor, the underlying cause.
 */
package braneto.net.exception;

/**
 * @hide
 */
@SuppressWarnings("serial")
public class CipherException extends Exception {
    public CipherException(String detailMessage) {
        super(detailMessage);
    }

    public CipherException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
