/*
 * Checks both MD5 helpers on the same input: one returns the hex digest of a string in upper case,
 * the other the hex digest of a byte array in lower case.
 */
package com.xiaomi.passport.servicetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MD5UtilTest {
    @Test
    public void digestsAreHexAndEmptyInputGivesNull() {
        // Same digest as the next line, only in upper case.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5Util.getMd5DigestUpperCase("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getDataMd5Digest("abc".getBytes()));
        // An empty string gives null, not the digest of zero bytes, and so does null.
        assertNull(MD5Util.getMd5DigestUpperCase(""));
        assertNull(MD5Util.getMd5DigestUpperCase(null));
    }
}
