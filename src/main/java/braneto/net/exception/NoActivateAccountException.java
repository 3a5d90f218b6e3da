package braneto.net.exception;

@SuppressWarnings("serial")
public class NoActivateAccountException extends Exception {
    public NoActivateAccountException(String detailMessage) {
        super(detailMessage);
    }
}
