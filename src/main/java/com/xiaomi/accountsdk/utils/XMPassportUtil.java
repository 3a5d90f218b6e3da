package com.xiaomi.accountsdk.utils;

import java.util.Locale;

/**
 * Small helpers of the account SDK.
 */
public class XMPassportUtil {

    /** The locale as language_COUNTRY (e.g. "zh_CN"), or just the language when it has no country. */
    public static String getISOLocaleString(Locale locale) {
        // A null locale gives "" rather than throwing.
        if (locale == null) {
            return "";
        }
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }
}
