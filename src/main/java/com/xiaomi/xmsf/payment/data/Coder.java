/*
 * Static helpers that convert between text and UTF-8 bytes: Base64 without line breaks, and a
 * lowercase hex SHA-1 digest. Checked exceptions for the UTF-8 encoding and the SHA-1 algorithm
 * are rethrown as IllegalStateException.
 */
package com.xiaomi.xmsf.payment.data;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Text encodings used by the payment code: Base64 of UTF-8 text and hex digests.
 */
public class Coder {

    public static String encodeBase64(String text) {
        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decodeBase64(String text) {
        try {
            // Input that is not valid Base64 makes decode throw IllegalArgumentException, which is
            // not caught here.
            return new String(Base64.decode(text, Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sha1Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes positive, so byte -1 prints as ff, and
                // %02x pads 0x0a to 0a; the 20-byte digest gives 40 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
