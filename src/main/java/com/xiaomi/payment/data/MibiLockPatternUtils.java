/*
 * Stores a lock pattern as the SHA-1 hash of its cell indexes, in a user storage file named by the
 * single data entry. Checking a pattern hashes it the same way and compares it with the stored
 * bytes. On/off flags, visibility, the wrong-attempt count and the no-password threshold sit in
 * user preferences. The lock counts as enabled only when the preference flag is set and the key
 * file is non-empty, so a pattern must be saved before enabling has any effect.
 */
package com.xiaomi.payment.data;

import android.content.SharedPreferences;

import com.google.android.collect.Lists;
import com.xiaomi.payment.component.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public class MibiLockPatternUtils {
    /**
     * Only one entry exists, and every method reads its lock file through index 0.
     */
    private static MibiLockPatternUtils$MibiLockPatternData[] mMibiLockPatternDatas = {
        new MibiLockPatternUtils$MibiLockPatternData("mibi_access", "mibi_access.key")
    };

    // Each cell is encoded as one byte (row * 3 + column), then hashed with SHA-1.
    private static byte[] patternToHash(List<LockPatternView.Cell> list) {
        // A null pattern gives a null hash, which checkMibiLockPattern never matches against
        // stored bytes.
        if (list == null) {
            return null;
        }
        int size = list.size();
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            LockPatternView.Cell cell = list.get(i);
            // For example, row 2, column 1 becomes 7, and a 3x3 grid uses indexes 0 through 8.
            bytes[i] = (byte) ((cell.getRow() * 3) + cell.getColumn());
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException unused) {
            // Returns the unhashed index bytes instead.
            return bytes;
        }
    }

    public static byte[] callPatternToHash(List<LockPatternView.Cell> list) {
        return patternToHash(list);
    }

    /**
     * Uses the same index encoding as patternToHash but without hashing, and returns an empty
     * string for null.
     */
    public static String patternToString(List<LockPatternView.Cell> list) {
        if (list == null) {
            return "";
        }
        int size = list.size();
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            LockPatternView.Cell cell = list.get(i);
            bytes[i] = (byte) ((cell.getRow() * 3) + cell.getColumn());
        }
        return new String(bytes);
    }

    public static List<LockPatternView.Cell> stringToPattern(String str) {
        List<LockPatternView.Cell> newArrayList = Lists.newArrayList();
        byte[] bytes = str.getBytes();
        for (byte b : bytes) {
            // Reverses patternToString: byte 5 gives row 5 / 3 = 1 and column 5 % 3 = 2.
            newArrayList.add(LockPatternView.Cell.of(b / 3, b % 3));
        }
        return newArrayList;
    }

    // Without a saved pattern any pattern is accepted.
    public static boolean checkMibiLockPattern(Session session, List<LockPatternView.Cell> pattern) {
        byte[] mibiSaved = session.getUserStorage().readBytes(mMibiLockPatternDatas[0].mLockFile);
        // Arrays.equals returns false when the computed hash is null.
        return mibiSaved == null ? true : Arrays.equals(mibiSaved, callPatternToHash(pattern));
    }

    public static boolean savedMibiLockPatternExists(Session session) {
        // An empty file counts as having no saved pattern.
        return session.getUserStorage().getFileLength(mMibiLockPatternDatas[0].mLockFile) > 0;
    }

    public static void saveMibiLockPattern(Session session, List<LockPatternView.Cell> pattern) {
        session.getUserStorage().writeBytes(mMibiLockPatternDatas[0].mLockFile, MibiLockPatternUtils.callPatternToHash(pattern));
    }

    public static int getWrongConfirmAttempts(Session session) {
        // Defaults to 0 when no count has been stored.
        return session.getUserPreferences().getInt("pattern_wrong_attempt", 0);
    }

    public static void setWrongConfirmAttempts(Session session, int count) {
        SharedPreferences.Editor edit = session.getUserPreferences().edit();
        edit.putInt("pattern_wrong_attempt", count);
        // commit writes the change synchronously before returning.
        edit.commit();
    }

    public static boolean isMibiLockPatternEnabled(Session session) {
        return session.getUserPreferences().getBoolean("enable_pattern_password", false)
                && savedMibiLockPatternExists(session);
    }

    public static void setMibiLockPatternEnabled(Session session, boolean enabled) {
        SharedPreferences.Editor edit = session.getUserPreferences().edit();
        edit.putBoolean("enable_pattern_password", enabled);
        edit.commit();
        // Disabling also overwrites the key file with the hash of a null pattern, which
        // patternToHash returns as null.
        if (!enabled) {
            saveMibiLockPattern(session, null);
        }
    }

    public static boolean isMibiVisiblePatternEnabled(Session session) {
        // Defaults to true, so the pattern stays visible until it is turned off.
        return session.getUserPreferences().getBoolean("enable_pattern_visible", true);
    }

    public static void setMibiLockPatternVisible(Session session, boolean enabled) {
        SharedPreferences.Editor edit = session.getUserPreferences().edit();
        edit.putBoolean("enable_pattern_visible", enabled);
        edit.commit();
    }

    public static boolean isMibiNoPwdPayEnabled(Session session) {
        return false;
    }

    public static void setMibiNoPwdPayEnabled(Session session, boolean enabled) {
    }

    public static String getMibiNoPwdThresholdValue(Session session) {
        // Returns null when no threshold has been stored.
        return session.getUserPreferences().getString("nopassword_pay_threshold", null);
    }

    public static void setMibiNoPwdThresholdValue(Session session, String value) {
        SharedPreferences.Editor edit = session.getUserPreferences().edit();
        edit.putString("nopassword_pay_threshold", value);
        edit.commit();
    }
}
