/*
 * Network failure for a connection attempt, optionally tagged with the URL involved. Every
 * constructor runs the cause through parseCause before the parent sees it. An IOException whose
 * cause chain holds a certificate date error is therefore stored as a
 * CertificateDateNotValidException that wraps the original IOException. Error code and summary
 * come from NetworkException; only the identifier "CN" is overridden here.
 */
package com.xiaomi.payment.exception;

import java.io.IOException;
import java.net.URL;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

public class ConnectionException extends NetworkException {

    private URL mUrl;

    public ConnectionException(Throwable cause) {
        super(parseCause(null, cause));
    }

    public ConnectionException(URL url, Throwable cause) {
        super(parseCause(url, cause));
        mUrl = url;
    }

    public ConnectionException(URL url, String detailMessage,
            Throwable throwable) {
        super(detailMessage, parseCause(url, throwable));
        mUrl = url;
    }

    /**
     * Causes that are not IOExceptions, null included, are returned unchanged.
     */
    private static Throwable parseCause(URL url, Throwable cause) {
        if (cause instanceof IOException) {
            Throwable e = cause;
            // Follows getCause down the chain, and the first certificate date error found decides
            // the type. For example, IOException caused by CertificateExpiredException yields
            // EXPIRED.
            while (e != null) {
                if (e instanceof CertificateNotYetValidException) {
                    cause = new CertificateDateNotValidException(
                            CertificateDateNotValidException$Type.NOT_YET_VALID,
                            cause);
                    break;
                } else if (e instanceof CertificateExpiredException) {
                    cause = new CertificateDateNotValidException(
                            CertificateDateNotValidException$Type.EXPIRED,
                            cause);
                    break;
                }
                e = e.getCause();
            }
        }
        return cause;
    }

    public URL getUrl() {
        return mUrl;
    }

    @Override
    public String getIdentifier() {
        return "CN";
    }

}
