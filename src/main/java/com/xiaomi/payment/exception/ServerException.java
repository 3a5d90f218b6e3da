/*
 * Server-side failure, built either from a cause or from a response code and URL. It reports code
 * 6, the server summary string and identifier "SR".
 */
package com.xiaomi.payment.exception;


import com.xiaomi.payment.R;
import com.norlatix.common.exception.PaymentException;
import java.net.URL;

public class ServerException extends PaymentException {
    /**
     * Stays 0, and mUrl stays null, when the exception is built from a cause alone.
     */
    private int mResponseCode;
    private URL mUrl;

    public ServerException(Throwable cause) {
        super(cause);
    }

    /**
     * The message is the code in decimal; for example, 503 gives "503".
     */
    public ServerException(int responseCode, URL url) {
        super(Integer.toString(responseCode));
        mResponseCode = responseCode;
        mUrl = url;
    }

    @Override
    public int getErrorCode() {
        return 6;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_server_summary;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public URL getUrl() {
        return mUrl;
    }

    @Override
    public String getIdentifier() {
        return "SR";
    }
}
