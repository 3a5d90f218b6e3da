/*
 * Caches per-locale settings for the sign-in screens in a preference store named
 * "PassportAppConfig", with one shared instance that is built on first use of Holder. Each value
 * sits under a key "<id>_<kind>_<locale>", where kind is display, text or version. Writers pass
 * the locale string themselves. Readers build it from Locale.getDefault() through XMPassportUtil,
 * so a saved value is found only when the two locale strings match exactly.
 */
package com.xiaomi.passport.data;

import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.utils.XMPassportUtil;
import com.xiaomi.passport.utils.SharedPreferencesUtil;

import java.util.Locale;

/**
 * 缓存于本地的应用配置。
 * 各个业务方可通过此类从缓存中获取配置
 */
public class AppConfigure {

    /** The texts and switches of the sign-in screens that the app configuration may change. */
    public enum ConfigureId {
        DOWN_LINK_REGISTER_BUTTON("down_link_register_button"),
        UP_LINK_REGISTER_BUTTON("up_link_register_button"),
        UP_LINK_SLOT1_REGISTER_BUTTON("up_link_slot1_register_button"),
        UP_LINK_SLOT2_REGISTER_BUTTON("up_link_slot2_register_button"),
        REGISTER_PROMPT("register_prompt"),
        REGISTER_SMS_ALERT("register_sms_alert"),
        ALTERNATE_PHONE_REGISTER("alternate_phone_register"),
        SET_PASSWORD_PROMPT("set_password_prompt"),
        PASSWORD_RULES("password_rules"),
        AUTO_GENERATED_PASSWORD_BUTTON("auto_generated_password_button");

        /**
         * Prefix of every preference key for this item, so changing it leaves values already
         * stored under the old key unreachable.
         */
        public final String value;

        ConfigureId(String value) {
            this.value = value;
        }
    }

    /**
     * The JVM runs this static block once, on first use of Holder, and class initialization is
     * thread-safe, so the store and the instance are each created exactly once.
     */
    static class Holder {

        static final SharedPreferencesUtil sSharedPreferencesUtil;

        static final AppConfigure sInstance;

        static {
            sSharedPreferencesUtil = new SharedPreferencesUtil(
                    XMPassportSettings.getApplicationContext(),
                    "PassportAppConfig"
            );
            sInstance = new AppConfigure();
        }

    }

    public static AppConfigure getInstance() {
        return Holder.sInstance;
    }

    public SharedPreferencesUtil getSharedPreference() {
        return Holder.sSharedPreferencesUtil;
    }

    public void saveDisplay(ConfigureId configureId, boolean display, String locale) {
        checkConfigureId(configureId);
        // For example, saveDisplay(REGISTER_PROMPT, true, "en_US") stores true under
        // "register_prompt_display_en_US".
        getSharedPreference().saveBoolean(String.format("%s_display_%s", configureId.value, locale), display);
    }

    public void saveText(ConfigureId configureId, String text, String locale) {
        checkConfigureId(configureId);
        getSharedPreference().saveString(String.format("%s_text_%s", configureId.value, locale), text);
    }

    public void saveVersion(ConfigureId configureId, int version, String locale) {
        checkConfigureId(configureId);
        getSharedPreference().saveInt(String.format("%s_version_%s", configureId.value, locale), version);
    }

    public String getText(ConfigureId configureId) {
        checkConfigureId(configureId);
        // The locale comes from the current default, not from a parameter. After the device locale
        // changes, values cached for the old locale are no longer returned.
        final String locale = XMPassportUtil.getISOLocaleString(Locale.getDefault());
        return getSharedPreference().getString(String.format("%s_text_%s", configureId.value, locale));
    }

    public boolean getDisplay(ConfigureId configureId, boolean defaultValue) {
        checkConfigureId(configureId);
        final String locale = XMPassportUtil.getISOLocaleString(Locale.getDefault());
        // The caller's defaultValue is returned when no display flag has been stored for the
        // current locale.
        return getSharedPreference().getBoolean(String.format("%s_display_%s", configureId.value, locale), defaultValue);
    }

    public int getVersion(ConfigureId configureId) {
        checkConfigureId(configureId);
        final String locale = XMPassportUtil.getISOLocaleString(Locale.getDefault());
        // A version never saved for the current locale reads as 0.
        return getSharedPreference().getInt(String.format("%s_version_%s", configureId.value, locale), 0);
    }

    /**
     * Rejects null up front with IllegalArgumentException, before key formatting would dereference
     * configureId.value.
     */
    private void checkConfigureId(ConfigureId configureId) {
        if (configureId == null) {
            throw new IllegalArgumentException("empty configureId");
        }
    }
}
