/*
 * Computes MD5 digests and renders them as hex text. getMd5DigestUpperCase encodes the string,
 * hashes it via getDataMd5Digest and uppercases the result. getHexString emits lowercase hex. Null
 * or empty input, or a failure inside MessageDigest, yields null instead of an exception.
 */
package com.xiaomi.passport.servicetoken;

import android.util.Log;

import java.security.MessageDigest;

public class MD5Util {

    private static final String TAG = MD5Util.class.getSimpleName();

    private MD5Util() {
    }

    public static String getMd5DigestUpperCase(String string) {
        if (string != null) {
            // Uses the platform default charset, so the digest of non-ASCII text depends on that
            // charset.
            byte[] data = string.getBytes();
            String digest = getDataMd5Digest(data);
            if (digest != null) {
                digest = digest.toUpperCase();
            }
            return digest;
        }
        return null;
    }

    public static String getDataMd5Digest(byte[] data) {
        String result = null;
        if (data != null && data.length != 0) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(data);
                byte[] digest = messageDigest.digest();
                result = getHexString(digest);
            } catch (Exception e) {
                Log.e(TAG, "getDataMd5Digest", e);
            }
        }
        return result;
    }

    // lower-case hex, high nibble first
    public static String getHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 240 and shifting gives the high nibble, 0 to 15. Values above 9 map to
            // 'a' to 'f' and the rest to '0' to '9', so byte 0xA5 becomes "a5".
            int b = (bytes[i] & 240) >> 4;
            char c = (char) ((b < 0 || b > 9) ? (b + 97) - 10 : b + 48);
            stringBuilder.append(c);
            b = bytes[i] & 15;
            c = (char) ((b < 0 || b > 9) ? (b + 97) - 10 : b + 48);
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

}
