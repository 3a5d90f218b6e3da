/*
 * Network error for a failed connection that keeps the URL when one is given. It rewrites the
 * cause so that certificate date failures show up as CertificateDateNotValidException.
 */
package com.norlatix.common.exception;

import java.io.IOException;
import java.net.URL;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

public class ConnectionException extends NetworkException {

    private URL mUrl;

    public ConnectionException(Throwable throwable) {
        super(parseCause(null, throwable));
    }

    public ConnectionException(URL url, Throwable throwable) {
        super(parseCause(url, throwable));
        mUrl = url;
    }

    public ConnectionException(URL url, String detailMessage,
            Throwable throwable) {
        super(detailMessage, parseCause(url, throwable));
        mUrl = url;
    }

    /**
     * Only an IOException is inspected. Its cause chain is walked, and the first certificate date
     * exception found makes the cause a CertificateDateNotValidException wrapping the original
     * throwable. For example, an SSLException caused by CertificateExpiredException yields type
     * EXPIRED wrapping that SSLException. Anything else, including null, is returned unchanged.
     */
    private static Throwable parseCause(URL url, Throwable throwable) {
        if (throwable instanceof IOException) {

            Throwable t = throwable;
            while (t != null) {
                if (t instanceof CertificateNotYetValidException) {
                    throwable = new CertificateDateNotValidException(
                            CertificateDateNotValidException.Type.NOT_YET_VALID,
                            throwable);
                    break;
                } else if (t instanceof CertificateExpiredException) {
                    throwable = new CertificateDateNotValidException(
                            CertificateDateNotValidException.Type.EXPIRED,
                            throwable);
                    break;
                }

                t = t.getCause();
            }
        }

        return throwable;
    }

    public URL getUrl() {
        return mUrl;
    }

    @Override
    public String getIdentifier() {
        return "CN";
    }
}
