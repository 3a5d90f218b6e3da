/*
 * Checked exception reporting denied access, carrying only a detail message.
 */
package braneto.net.exception;

@SuppressWarnings("serial")
public class AccessDeniedException extends Exception {
    public AccessDeniedException(String detailMessage) {
        super(detailMessage);
    }
}
