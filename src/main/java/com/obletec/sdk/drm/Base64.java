/*
 * Wraps the JDK Base64 over a slice of the input; the MIME decoder skips line breaks and other
 * non-alphabet characters, and bad input surfaces as IOException.
 */
package com.obletec.sdk.drm;

import java.io.IOException;

/** DRM摘要和票据使用的标准Base64编码 */
public class Base64 {
    public static String encode(byte[] data, int offset, int length) {
        return java.util.Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(data, offset, offset + length));
    }

    public static byte[] decode(String data, int offset, int length) throws IOException {
        try {
            return java.util.Base64.getMimeDecoder().decode(data.substring(offset, offset + length));
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage());
        }
    }
}
