/*
 * Checked exception signalling failed authentication; holds only a detail message.
 */
package braneto.net.exception;

@SuppressWarnings("serial")
public class AuthenticationFailureException extends Exception {
    public AuthenticationFailureException(String detailMessage) {
        super(detailMessage);
    }
}
