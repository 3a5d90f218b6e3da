/*
 * Network error that records whether a certificate was not yet valid or had expired;
 * ConnectionException creates it while walking an I/O error's cause chain. It keeps
 * NetworkException's code 3 but has its own summary and identifier "CT".
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class CertificateDateNotValidException extends NetworkException {

    private Type mType;

    public enum Type {
        NOT_YET_VALID,
        EXPIRED
    }

    public CertificateDateNotValidException(Type type, Throwable throwable) {
        super(throwable);
        mType = type;
    }

    public Type getType() {
        return mType;
    }

    @Override
    public int getErrorCode() {
        return 3;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_cert_date_summary;
    }

    @Override
    public String getIdentifier() {
        return "CT";
    }
}
