/*
 * Outcome of ConfirmPasswordTask: mResultCode is SUCCESS or ERROR_CAPTCHA, and mCaptchaUrl is set
 * only with ERROR_CAPTCHA.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BaseErrorHandleTask$Result;

public class ConfirmPasswordTask$Result extends BaseErrorHandleTask$Result {
    public static final int SUCCESS = 0;
    public static final int ERROR_CAPTCHA = 1;
    public int mResultCode;
    public String mCaptchaUrl;
}
