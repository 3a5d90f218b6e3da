package com.xiaomi.payment.task;

/**
 * The outside pay tools and the server path that creates an order for each.
 */
public enum PaytoolTask$Paytool {
    /**
     * Each path is passed to MibiConstants.getUrl to build the request.
     */
    ALIPAY("p/recharge/alipayApk"),
    TENPAY("p/recharge/tenpayWap");

    private final String mPath;

    PaytoolTask$Paytool(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
