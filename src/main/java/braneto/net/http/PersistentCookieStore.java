/*
 * Keeps HTTP client cookies in memory and mirrors them into the private SharedPreferences file
 * "CookiePrefs", so they outlast the process. Each cookie is saved under its name followed by its
 * domain, as text made by ExtraTextUtils from its serialized fields, and the entry "names" holds
 * the comma-joined list of those keys. The constructor reads that list back, decodes each entry
 * and then drops expired cookies. Each change to the map rewrites "names" and the affected entries
 * in one editor commit, so the two stay in step.
 */
package braneto.net.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.braneto.internal.util.PackageConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import braneto.text.ExtraTextUtils;
import braneto.util.IOUtils;
import braneto.util.SoftReferenceSingleton;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

public class PersistentCookieStore implements CookieStore {

    private final SharedPreferences mCookiePrefs;
    /**
     * Keyed by cookie name plus domain; a concurrent map lets clearExpired remove entries while it
     * walks the entry set.
     */
    private final ConcurrentHashMap mCookies;

    private static final SoftReferenceSingleton INSTANCE = new SoftReferenceSingleton() {
        @Override
        protected PersistentCookieStore createInstance() {
            return new PersistentCookieStore();
        }
    };

    PersistentCookieStore() {
        mCookiePrefs = PackageConstants.getCurrentApplication().getSharedPreferences(
                "CookiePrefs", Context.MODE_PRIVATE);
        mCookies = new ConcurrentHashMap();
        // A missing "names" entry means nothing was saved yet; otherwise each listed key is read
        // on its own, and keys whose entry is missing or fails to decode are skipped.
        String stored = mCookiePrefs.getString("names", null);
        if (stored != null) {
            String[] names = TextUtils.split(stored, ",");
            for (String name : names) {
                stored = mCookiePrefs.getString(name, null);
                if (stored != null) {
                    Cookie cookie = decodeCookie(stored);
                    if (cookie != null) {
                        mCookies.put(name, cookie);
                    }
                }
            }
        }

        // Purges cookies that expired while nothing was running, which also rewrites "names"
        // without them.
        clearExpired(new Date());
    }

    public static PersistentCookieStore getInstance() {
        return (PersistentCookieStore) INSTANCE.get();
    }

    @Override
    public void addCookie(Cookie cookie) {
        // The same name on different domains gives separate keys, e.g. "sid" on "a.com" becomes
        // "sida.com"; a later cookie with the same key replaces the earlier one.
        String name = cookie.getName() + cookie.getDomain();
        if (!cookie.isExpired(new Date())) {
            mCookies.put(name, cookie);
            SharedPreferences.Editor editor = mCookiePrefs.edit();
            editor.putString("names", TextUtils.join(",", mCookies.keySet()));
            editor.putString(name, encodeCookie(cookie));
            editor.commit();
        } else if (mCookies.remove(name) != null) {
            SharedPreferences.Editor editor = mCookiePrefs.edit();
            editor.putString("names", TextUtils.join(",", mCookies.keySet()));
            editor.remove(name);
            editor.commit();
        }
    }

    @Override
    public List getCookies() {
        // Returns a copy, so later changes to the store do not alter the list.
        return new ArrayList(mCookies.values());
    }

    @Override
    public boolean clearExpired(Date date) {
        // Removals go into one editor that is committed once, and only if some cookie expired; the
        // return value says whether anything changed.
        SharedPreferences.Editor editor = mCookiePrefs.edit();
        boolean clear = false;
        for (Map.Entry entry : (Set<Map.Entry>) mCookies.entrySet()) {
            String name = (String) entry.getKey();
            Cookie cookie = (Cookie) entry.getValue();
            if (cookie.isExpired(date)) {
                mCookies.remove(name);
                editor.remove(name);
                clear = true;
            }
        }

        if (clear) {
            editor.putString("names", TextUtils.join(",", mCookies.keySet()));
            editor.commit();
        }
        return clear;
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = mCookiePrefs.edit();
        // Removals are queued before mCookies.clear because the key set is what names the
        // preference entries to delete.
        for (String name : (Set<String>) mCookies.keySet()) {
            editor.remove(name);
        }
        editor.remove("names");

        mCookies.clear();
        editor.commit();
    }

    /**
     * Fields are written in a fixed order that decodeCookie reads back in the same order, so
     * changing one requires changing the other. Returns null if serialization fails.
     */
    private String encodeCookie(Cookie cookie) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        ObjectOutputStream objectOut = null;
        try {
            objectOut = new ObjectOutputStream(buffer);
            objectOut.writeObject(cookie.getName());
            objectOut.writeObject(cookie.getValue());
            objectOut.writeObject(cookie.getComment());
            objectOut.writeObject(cookie.getDomain());
            objectOut.writeObject(cookie.getExpiryDate());
            objectOut.writeObject(cookie.getPath());
            objectOut.writeInt(cookie.getVersion());
            objectOut.writeBoolean(cookie.isSecure());
            objectOut.flush();
        } catch (IOException e) {
            return null;
        } finally {
            IOUtils.closeQuietly(objectOut);
        }
        return ExtraTextUtils.toHexReadable(buffer.toByteArray());
    }

    /**
     * Any failure, including a cast to the wrong type, yields null, which the constructor treats
     * as a cookie to skip.
     */
    private Cookie decodeCookie(String value) {
        byte[] buffer = ExtraTextUtils.fromHexReadable(value);

        ByteArrayInputStream buffer2 = new ByteArrayInputStream(buffer);
        ObjectInputStream objectIn = null;
        try {
            objectIn = new ObjectInputStream(buffer2);
            BasicClientCookie cookie = new BasicClientCookie((String) objectIn.readObject(),
                    (String) objectIn.readObject());
            cookie.setComment((String) objectIn.readObject());
            cookie.setDomain((String) objectIn.readObject());
            cookie.setExpiryDate((Date) objectIn.readObject());
            cookie.setPath((String) objectIn.readObject());
            cookie.setVersion(objectIn.readInt());
            cookie.setSecure(objectIn.readBoolean());
            return cookie;
        } catch (Exception e) {
            return null;
        } finally {
            IOUtils.closeQuietly(objectIn);
        }
    }
}
