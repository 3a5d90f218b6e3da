/*
 * Network failure for a certificate whose validity dates do not hold. It records which way they
 * failed and reports code 3, the certificate-date summary and identifier "CT".
 */
package com.xiaomi.payment.exception;


import com.xiaomi.payment.R;
public class CertificateDateNotValidException extends NetworkException {

	/**
	 * Set once by the constructor; ConnectionException picks NOT_YET_VALID or EXPIRED from the
	 * certificate exception it finds.
	 */
	private CertificateDateNotValidException$Type mType;

	public CertificateDateNotValidException(
			CertificateDateNotValidException$Type type, Throwable cause) {
		super(cause);
		mType = type;
	}

	public CertificateDateNotValidException$Type getType() {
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
