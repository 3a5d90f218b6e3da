/*
 * Static helpers for the reader: a landscape check, a numeric comparison of dotted version
 * strings, a lower-case hex MD5, an all-digits id test, and a reflection-based round trip between
 * objects and JSON over public instance fields. serializeToJson keeps strings, numbers and
 * booleans as they are and recurses into other values. deserializeFromJson lets readValue convert
 * each JSON value to its field's type, recursing through arrays and nested objects, and drops any
 * field that fails.
 */
package com.evlerio.reader;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;

/**
 * Small helpers shared across the reader.
 */
public abstract class DkPublic {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Compares dotted versions part by part as numbers; a missing part counts as 0.
     */
    public static boolean isVersionLessorThen(String version, String other) {
        String[] a = TextUtils.isEmpty(version) ? new String[0] : version.split("\\.");
        String[] b = TextUtils.isEmpty(other) ? new String[0] : other.split("\\.");
        // The loop runs to the longer part count. "1.2" against "1.2.0" ties and gives false,
        // while "1.2" against "1.10" compares 2 with 10 and gives true, unlike a text comparison.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parsePart(a[i]) : 0;
            long y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    /**
     * Only the leading digits of a part count: "3beta" gives 3 and "rc1" gives 0. A digit run
     * beyond the long range makes parseLong throw, and the exception reaches the caller.
     */
    private static long parsePart(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes; "" for null.
     */
    public static String md5Sum(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a signed byte such as -1 into 255, written "ff", and
                // %02x pads 5 to "05", so the 16 digest bytes always give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Mi account ids are all digits.
     */
    public static boolean isXiaomiId(String userId) {
        return !TextUtils.isEmpty(userId) && TextUtils.isDigitsOnly(userId);
    }

    /**
     * The object's public instance fields as JSON.
     */
    public static JSONObject serializeToJson(Object object) {
        JSONObject json = new JSONObject();
        if (object == null) {
            return json;
        }
        for (Field field : object.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(object);
                // A null field gets no key at all, so deserializing the result leaves that field
                // of the target as it was.
                if (value == null) {
                    continue;
                }
                if (value.getClass().isArray()) {
                    JSONArray array = new JSONArray();
                    int n = java.lang.reflect.Array.getLength(value);
                    for (int i = 0; i < n; i++) {
                        // Array.get boxes primitive elements, so an int[] {1, 2} becomes the JSON
                        // array [1,2].
                        Object item = java.lang.reflect.Array.get(value, i);
                        array.put(isPlain(item) ? item : serializeToJson(item));
                    }
                    json.put(field.getName(), array);
                } else {
                    json.put(field.getName(), isPlain(value) ? value : serializeToJson(value));
                }
            } catch (Exception e) {
                // a field that cannot be read is left out
            }
        }
        return json;
    }

    private static boolean isPlain(Object value) {
        return value == null || value instanceof String || value instanceof Number || value instanceof Boolean;
    }

    /**
     * Fills the target's public instance fields from the JSON; returns the target.
     */
    public static <T> T deserializeFromJson(JSONObject json, T target, Class<T> type) {
        if (json == null || target == null) {
            return target;
        }
        for (Field field : type.getFields()) {
            // Static, final and absent keys are skipped, so the target keeps its own values for
            // them.
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || !json.has(field.getName())) {
                continue;
            }
            try {
                field.set(target, readValue(json.get(field.getName()), field.getType()));
            } catch (Exception e) {
                // a value of another shape is left out
            }
        }
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object readValue(Object value, Class type) throws Exception {
        // JSON null becomes null. For a primitive field, field.set then throws and the field keeps
        // its value.
        if (value == JSONObject.NULL) {
            return null;
        }
        // Numbers narrow: 3.9 in an int field gives 3. A string such as "3" throws
        // ClassCastException and the field is skipped.
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == boolean.class || type == Boolean.class || type == String.class) {
            return value;
        }
        if (type.isArray() && value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Object result = java.lang.reflect.Array.newInstance(type.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                java.lang.reflect.Array.set(result, i, readValue(array.get(i), type.getComponentType()));
            }
            return result;
        }
        // A nested object needs a no-argument constructor on the field's type; the new instance is
        // filled through deserializeFromJson.
        if (value instanceof JSONObject) {
            return deserializeFromJson((JSONObject) value, type.newInstance(), type);
        }
        return value;
    }
}
