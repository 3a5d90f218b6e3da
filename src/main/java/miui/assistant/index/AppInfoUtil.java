/*
 * Reads text assets and computes a fingerprint of the running app's signing certificate.
 * getFileStr loads a whole asset into a String and returns an empty string on IOException.
 * getContent takes the package's first signature, parses it as an X.509 certificate and SHA-1
 * hashes its encoding. byte2HexFormatted then turns the digest into colon-separated uppercase hex
 * with a "SHA1:" prefix.
 */
package miui.assistant.index;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class AppInfoUtil {
    private static final String SHA1 = "SHA1";
    private static final String TAG = "AppInfoUtil";

    public static String getFileStr(Context context, String resFile) {
        // Returned on IOException, so callers see a length of 0 rather than null.
        String result = "";
        try {
            InputStream is = context.getAssets().open(resFile);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer);
        } catch (IOException e) {
            Log.e(TAG, "IOException " + e.getMessage());
            return result;
        }
    }

    public static String getContent(Context context) {
        String sign = null;
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            // 64 is the value of PackageManager.GET_SIGNATURES, which fills the signatures array
            // read on the next step.
            packageInfo = pm.getPackageInfo(packageName, 64);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "NameNotFoundException " + e.getMessage());
        }
        // Only the first signing certificate goes into the fingerprint.
        byte[] cert = packageInfo.signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e2) {
            e2.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e3) {
            Log.e(TAG, "CertificateException " + e3.getMessage());
        }
        try {
            // A SHA-1 digest is 20 bytes, so the result is "SHA1:" followed by 20 hex pairs and 19
            // colons, 59 characters in all.
            sign = "SHA1:" + byte2HexFormatted(MessageDigest.getInstance(SHA1).digest(c.getEncoded()));
        } catch (NoSuchAlgorithmException e4) {
            Log.e(TAG, "NoSuchAlgorithmException " + e4.getMessage());
        } catch (CertificateEncodingException e5) {
            Log.e(TAG, "CertificateEncodingException " + e5.getMessage());
        }
        // Null when the digest algorithm or the certificate encoding failed.
        return sign;
    }

    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes, so the last two characters are kept: byte
            // -1 gives "ffffffff", trimmed to "ff". A one-digit result such as "a" for 10 is
            // padded to "0a".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            str.append(h.toUpperCase());
            // The separator goes only between pairs, so {10, -1} becomes "0A:FF".
            if (i < arr.length - 1) {
                str.append(':');
            }
        }
        return str.toString();
    }
}
