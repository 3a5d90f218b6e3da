package com.xiaomi.xmsf.payment.data;

import java.util.Map;
import java.util.TreeMap;

/**
 * A request without an account, signed with the SHA-1 of its sorted parameters and the client salt
 * (parameter "sign").
 */
public class ConnectionSaltSignature extends Connection {
    static final String SALT = "xmsf-payment";

    public ConnectionSaltSignature(String url) {
        super(url);
    }

    @Override
    protected NetworkError onPrepare() {
        StringBuilder text = new StringBuilder();
        // Signed text is the params sorted by key, each as key=value&, then the salt, e.g.
        // a=1&b=2& followed by the salt.
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(mParams).entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        // sign is added after the text is built, so it is never signed itself.
        mParams.put("sign", Coder.sha1Hex(text.append(SALT).toString()));
        return NetworkError.OK;
    }
}
