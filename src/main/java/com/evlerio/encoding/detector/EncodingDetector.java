/*
 * Picks a charset name for text bytes by running tests in order and returning the first match. The
 * tests are a byte order mark, a share of NUL bytes that points to unmarked UTF-16, strict UTF-8
 * sequences, and GBK lead and trail byte ranges. ISO-8859-1 is the fallback because it accepts any
 * byte. The file overload reads at most 64 KiB and tells the byte tests whether the sample stopped
 * before the end of the file.
 */
package com.evlerio.encoding.detector;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Guesses the text encoding of a file from its first bytes: a byte order mark, then well-formed
 * UTF-8, then the NUL pattern of BOM-less UTF-16, then well-formed GBK double-byte text.
 */
public class EncodingDetector {
    private static final int SAMPLE = 64 * 1024;

    public String detect(File file) throws IOException {
        // The buffer holds the smaller of 64 KiB and the file length. An empty file gives n = 0,
        // which skips every test until isUtf8 accepts it, so the result is UTF-8.
        byte[] buf = new byte[(int) Math.min(SAMPLE, file.length())];
        int n = 0;
        try (InputStream in = new FileInputStream(file)) {
            // read may return fewer bytes than asked, so the loop repeats until the buffer is full
            // or the stream ends.
            for (int r; n < buf.length && (r = in.read(buf, n, buf.length - n)) > 0; ) {
                n += r;
            }
        }
        // Truncated is true when the file is longer than the sample, so a multibyte character cut
        // at the sample edge does not rule out an encoding.
        return detect(buf, n, n < file.length());
    }

    public String detect(byte[] b, int n, boolean truncated) {
        if (n >= 3 && (b[0] & 0xff) == 0xef && (b[1] & 0xff) == 0xbb && (b[2] & 0xff) == 0xbf) {
            return "UTF-8";
        }
        if (n >= 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xfe) {
            return "UTF-16LE";
        }
        if (n >= 2 && (b[0] & 0xff) == 0xfe && (b[1] & 0xff) == 0xff) {
            return "UTF-16BE";
        }
        int evenZeros = 0;
        int oddZeros = 0;
        for (int i = 0; i < n; i++) {
            if (b[i] == 0) {
                if ((i & 1) == 0) evenZeros++; else oddZeros++;
            }
        }
        // This needs NULs in at least an eighth of the bytes: for n = 100, 13 NULs pass (52 ≥ 50)
        // but 12 fail (48). ASCII in UTF-16LE puts the zero byte at odd indices ('A' is 41 00), so
        // odd NULs mean LE, and a tie also picks LE.
        if (n >= 2 && (evenZeros + oddZeros) * 4 >= n / 2) {
            return oddZeros >= evenZeros ? "UTF-16LE" : "UTF-16BE";
        }
        if (isUtf8(b, n, truncated)) {
            return "UTF-8";
        }
        if (isGbk(b, n, truncated)) {
            return "GBK";
        }
        return "ISO-8859-1";
    }

    private static boolean isUtf8(byte[] b, int n, boolean truncated) {
        int i = 0;
        while (i < n) {
            int c = b[i] & 0xff;
            int more;
            // Lead bytes C0, C1, F5 to FF and bare continuation bytes 80 to BF are rejected at
            // once.
            if (c < 0x80) more = 0;
            else if (c >= 0xc2 && c <= 0xdf) more = 1;
            else if (c >= 0xe0 && c <= 0xef) more = 2;
            else if (c >= 0xf0 && c <= 0xf4) more = 3;
            else return false;
            // A sequence whose continuation bytes would run past n can't be checked, so it passes
            // only when the sample was cut short.
            if (i + more >= n) {
                return truncated;
            }
            for (int k = 1; k <= more; k++) {
                if ((b[i + k] & 0xc0) != 0x80) return false;
            }
            i += more + 1;
        }
        return true;
    }

    private static boolean isGbk(byte[] b, int n, boolean truncated) {
        int i = 0;
        while (i < n) {
            int c = b[i] & 0xff;
            if (c < 0x80) {
                i++;
                continue;
            }
            if (c < 0x81 || c > 0xfe) return false;
            if (i + 1 >= n) return truncated;
            int d = b[i + 1] & 0xff;
            // A trail byte must lie in 40 to FE and must not be 7F; a lead byte missing its trail
            // at the end passes only when truncated.
            if (d < 0x40 || d > 0xfe || d == 0x7f) return false;
            i += 2;
        }
        return true;
    }
}
