package braneto.net.exception;

@SuppressWarnings("serial")
public class InvalidResponseException extends Exception {
    public InvalidResponseException(String detailMessage) {
        super(detailMessage);
    }
}
