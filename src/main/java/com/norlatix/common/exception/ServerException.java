/*
 * Server error with code 6, the server summary and identifier "SR", optionally carrying a response
 * code and URL.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

import java.net.URL;

public class ServerException extends PaymentException {

    private int mResponseCode;

    private URL mUrl;

    /**
     * Only the cause is set here, so getResponseCode returns 0 and getUrl returns null.
     */
    public ServerException(Throwable throwable) {
         super(throwable);
    }

    public ServerException(int responseCode, URL url) {
        // The message is the response code as text, e.g. 503 gives "503".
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
