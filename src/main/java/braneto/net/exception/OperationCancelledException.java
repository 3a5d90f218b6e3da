package braneto.net.exception;

/**
 * Distinct from the android.accounts OperationCanceledException, with a different spelling and
 * package.
 */
@SuppressWarnings("serial")
public class OperationCancelledException extends Exception {
    /**
     * Default constructor for <code>OperationCancelledException</code>.
     */
    public OperationCancelledException() {
        super();
    }

    /**
     * Constructor for <code>OperationCancelledException</code>.
     * 
     * @param message Exception message.
     */
    public OperationCancelledException(String message) {
        super(message);
    }
}
