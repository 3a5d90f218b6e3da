package com.xiaomi.passport.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Country calling codes and number lengths of the phone login: which region a number belongs to
 * and whether a typed number fits it.
 */
public class PhoneNumUtil {

    /** A region's calling code and the lengths (and leading digits) its mobile numbers have. */
    public static class CountryPhoneNumData {
        public final String countryISO;
        public final String countryCode;
        final int minLength;
        final int maxLength;
        final String prefixes;

        CountryPhoneNumData(String countryISO, String countryCode, int minLength, int maxLength,
                String prefixes) {
            this.countryISO = countryISO;
            this.countryCode = countryCode;
            this.minLength = minLength;
            this.maxLength = maxLength;
            this.prefixes = prefixes;
        }
    }

    /**
     * Filled once by initializeCountryPhoneData; until then every lookup returns null.
     */
    private static final Map<String, CountryPhoneNumData> sData = new HashMap<String, CountryPhoneNumData>();

    public static synchronized void initializeCountryPhoneData(Context context) {
        // Later calls keep the table as it is, and the context is not used.
        if (!sData.isEmpty()) {
            return;
        }
        add("CN", "86", 11, 11, "1");
        add("HK", "852", 8, 8, "569");
        add("MO", "853", 8, 8, "6");
        add("TW", "886", 9, 10, "09");
        // A null prefixes value accepts any leading digit.
        add("US", "1", 10, 10, null);
        add("GB", "44", 10, 10, "7");
        add("IN", "91", 10, 10, "6789");
        add("SG", "65", 8, 8, "89");
    }

    private static void add(String iso, String code, int min, int max, String prefixes) {
        sData.put(iso, new CountryPhoneNumData(iso, code, min, max, prefixes));
    }

    public static synchronized CountryPhoneNumData getCounrtyPhoneDataFromIso(String countryISO) {
        // Keys are upper-case ISO codes, so "gb" finds GB; a null or unknown code gives null.
        return countryISO == null ? null : sData.get(countryISO.toUpperCase());
    }

    /**
     * The number as the server knows it, or "" when it does not fit the region: blanks and dashes
     * go, a leading "+code" or "00code" of the region is taken off; numbers outside China keep
     * their calling code in front ("+44...").
     */
    public static String checkNumber(String number, CountryPhoneNumData data) {
        // number and data must not be null. For example, "+44 7911-123456" with GB loses its
        // blanks and dash, then "+44", and leaves "7911123456": 10 digits starting with 7,
        // returned as "+447911123456".
        String digits = number.replaceAll("[\\s-]", "");
        for (String prefix : new String[] {"+" + data.countryCode, "00" + data.countryCode}) {
            if (digits.startsWith(prefix)) {
                digits = digits.substring(prefix.length());
                break;
            }
        }
        // An empty string, or anything left besides digits (such as another region's "+code"),
        // gives "".
        if (!digits.matches("\\d+")) {
            return "";
        }
        // One trunk zero is dropped before the length check, except in TW, where the leading 0
        // stays and counts toward its 9 to 10 digits.
        if (digits.startsWith("0") && !"TW".equals(data.countryISO)) {
            digits = digits.substring(1);
        }
        if (digits.length() < data.minLength || digits.length() > data.maxLength) {
            return "";
        }
        // Only the first digit is checked, against each character of prefixes.
        if (data.prefixes != null && data.prefixes.indexOf(digits.charAt(0)) < 0) {
            return "";
        }
        // Only numbers with calling code 86 go out bare; all others get "+code" in front.
        return "86".equals(data.countryCode) ? digits : "+" + data.countryCode + digits;
    }
}
