/*
 * Checked exception for failed cloud-service calls that may carry a cause and an integer code.
 */
package braneto.net.exception;

/**
 * Thrown when a cloud service fails.
 */
@SuppressWarnings("serial")
public class CloudServiceFailureException extends Exception {
    /**
     * Stays 0 unless the (Throwable, int) constructor is used, so getErrorCode cannot tell an
     * explicit 0 from no code at all.
     */
    private int errorCode;

    public CloudServiceFailureException() {
    }

    public CloudServiceFailureException(String detailMessage) {
        super(detailMessage);
    }

    public CloudServiceFailureException(Throwable throwable) {
        super(throwable);
    }

    public CloudServiceFailureException(Throwable throwable, int errorCode) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
