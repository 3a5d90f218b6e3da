/*
 * Holds a tag and the name of the storage file that keeps its pattern hash.
 */
package com.xiaomi.payment.data;

public class MibiLockPatternUtils$MibiLockPatternData {
    public String mLockFile;
    public String mTag;

    public MibiLockPatternUtils$MibiLockPatternData(String tag, String lockFile) {
        this.mTag = tag;
        this.mLockFile = lockFile;
    }
}
