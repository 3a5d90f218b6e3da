package com.xiaomi.payment.data;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Encodings the wallet sends its data in.
 */
public class Coder {

    public static String encodeBase64(String text) throws UnsupportedEncodingException {
        // Encodes the UTF-8 bytes with no line breaks: "abc" gives "YWJj".
        return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
    }
}
