// Stand-in for the Kuaipan cloud storage client's cn.kuaipan.android.exception.KscException: a
// failed storage request, with a code.
package cn.kuaipan.android.exception;

public class KscException extends Exception {
    private final int mErrorCode;

    public KscException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public KscException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
