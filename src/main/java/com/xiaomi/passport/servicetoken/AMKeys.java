package com.xiaomi.passport.servicetoken;

/**
 * Xiaomi Passport 中 AccountManager 的相关 key 类
 */
public final class AMKeys {

    /**
     * Account type
     */
    public String getType() {
        return "com.xiaomi";
    }

    /**
     * AccountManager 接口 userData 中存储的用户ID key
     */
    public String getAmUserDataKeyCUserId() {
        // Key is fixed, not per sid, unlike the slh and ph keys below.
        return "encrypted_user_id";
    }

    /**
     * AccountManager 接口 userData 中存储的 slh key
     */
    public String getAmUserDataKeySlh(String sid) {
        // Per-service key, e.g. sid "abc" gives "abc_slh".
        return sid + "_slh";
    }

    /**
     * AccountManager 接口 userData 中存储的 ph key
     */
    public String getAmUserDataKeyPh(String sid) {
        return sid + "_ph";
    }
}
