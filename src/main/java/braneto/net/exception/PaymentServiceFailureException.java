/*
 * Checked exception for payment failures carrying an integer code and a Bundle of error details.
 */
package braneto.net.exception;

import android.os.Bundle;

public class PaymentServiceFailureException extends Exception {
	private static final long serialVersionUID = 1L;
	private int mErrorCode;
	private Bundle mErrorResult;

	public PaymentServiceFailureException(int errorCode, String message) {
		this(errorCode, message, (Bundle) null);
	}

	public PaymentServiceFailureException(int errorCode, String message,
			Bundle errorResult) {
		super(message);
		mErrorCode = errorCode;
		// A null Bundle, including the one the two-argument constructor passes, becomes an empty
		// Bundle, so getErrorResult never returns null.
		if (errorResult == null) {
			errorResult = new Bundle();
			mErrorResult = errorResult;
		} else {
			mErrorResult = errorResult;
		}
	}

	public int getError() {
		return mErrorCode;
	}
	
	public Bundle getErrorResult() {
	    return mErrorResult;
	}
}
