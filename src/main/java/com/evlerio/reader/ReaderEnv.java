/*
 * Holds process-wide reader state on top of SharedPreferences: a global file for ids and settings,
 * one file per PrivatePref for typed private values, and a separate file behind Db for string
 * key/values. Subclasses supply the device id prefix, app ids and reading activity class. get()
 * returns the static instance, which stays null until assigned. The constructor opens every file
 * and starts a thread that creates the working directories, and waitForAssets blocks until that
 * thread has finished. Setters write with apply, so getters see new values at once while the disk
 * write follows later.
 */
package com.evlerio.reader;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.evlerio.core.io.StorageUtils;

import java.io.File;
import java.util.List;
import java.util.EnumMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * Process-wide environment of the reader: its directories, ids, versions and preferences. Values
 * set through the setters are kept in SharedPreferences; commitPrefs writes them to disk.
 */
public abstract class ReaderEnv {

    /**
     * Separate preference files for private state of the app's parts.
     */
    public static enum PrivatePref {
        /**
         * Each constant maps to its own file named "env_" plus the lower-case constant, e.g.
         * READING to "env_reading".
         */
        BOOKSHELF, PERSONAL, READING, USER_GUIDE
    }

    /**
     * A small key/value store for state that outlives the process.
     */
    public static class Db {
        private final SharedPreferences store;

        Db(SharedPreferences store) {
            this.store = store;
        }

        /**
         * Stores the text form of the value, so 42 saved is loaded back as "42". A null value
         * removes the key, and load then returns null.
         */
        public void save(String key, Object value) {
            store.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
        }

        public String load(String key) {
            return store.getString(key, null);
        }
    }

    private static final String PREFS_GLOBAL = "env";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_NEW_VERSION = "new_version";
    /**
     * These are the keys in the global "env" file; renaming one makes values saved under the old
     * name unreachable.
     */
    private static final String KEY_BOOKSHELF_TYPE = "bookshelf_type";
    private static final String KEY_BOOKSHELF_ITEM_STYLE = "bookshelf_item_style";
    private static final String KEY_RECEIVE_PUSHES = "receive_pushes";
    private static final String KEY_SYNC_ENABLED = "sync_enabled";
    private static final String KEY_ONLY_WIFI = "only_wifi_upload_download";
    private static final String KEY_ADVANCED_USER = "advanced_user";
    private static final String KEY_BOOK_OPEN_TIMES = "book_open_times";
    private static final String KEY_SHOPPING_CART = "shopping_cart_situation";
    private static final String KEY_UPDATE_TASK_ID = "update_download_task_id";
    private static final String KEY_SECONDARY_STORAGE = "secondary_storage_directory";

    protected static ReaderEnv instance;

    protected final Application app;
    protected final String appIdGiven;
    private final SharedPreferences globalPrefs;
    /**
     * Filled for every constant in the constructor, so a lookup by any PrivatePref finds a file.
     */
    private final EnumMap<PrivatePref, SharedPreferences> privatePrefs = new EnumMap<PrivatePref, SharedPreferences>(PrivatePref.class);
    /**
     * Counted down once, by the directory thread, whatever happens there.
     */
    private final CountDownLatch assetsReady = new CountDownLatch(1);
    private final Db db;
    private String deviceId;

    public ReaderEnv(Application app, String appId) {
        this.app = app;
        this.appIdGiven = appId;
        this.globalPrefs = app.getSharedPreferences(PREFS_GLOBAL, Context.MODE_PRIVATE);
        for (PrivatePref pref : PrivatePref.values()) {
            privatePrefs.put(pref, app.getSharedPreferences(PREFS_GLOBAL + "_" + pref.name().toLowerCase(), Context.MODE_PRIVATE));
        }
        // Db lives in "env_db", apart from the global and private files.
        this.db = new Db(app.getSharedPreferences(PREFS_GLOBAL + "_db", Context.MODE_PRIVATE));
        // The working directories are made in the background; waitForAssets blocks until done.
        new Thread(new Runnable() {
            public void run() {
                try {
                    prepareDirectories();
                } finally {
                    // Counting down in finally means a failing preparation still releases
                    // waitForAssets rather than leaving it blocked.
                    assetsReady.countDown();
                }
            }
        }, "reader-env-assets").start();
    }

    /**
     * Returns the static instance as subclass code sets it; null before that.
     */
    public static ReaderEnv get() {
        return instance;
    }

    // ---- identity ----

    protected abstract String getDeviceIdPrefix();

    public abstract String getAppId();

    public abstract String getAppIdforStore();

    public abstract Class getReadingActivityClass();

    /**
     * Prefix plus an id made once on this installation and kept.
     */
    public synchronized String getDeviceId() {
        // The id is made on the first call and cached; synchronized so concurrent first callers
        // share one id.
        if (deviceId == null) {
            String id = globalPrefs.getString(KEY_DEVICE_ID, null);
            if (id == null) {
                // A random UUID without dashes, upper-cased: 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                // commit writes synchronously, so the id is on disk before it is handed out.
                globalPrefs.edit().putString(KEY_DEVICE_ID, id).commit();
            }
            // Only the suffix is stored; the prefix comes from the subclass when the id is first
            // asked for.
            deviceId = getDeviceIdPrefix() + id;
        }
        return deviceId;
    }

    private PackageInfo packageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The version code the update server last offered; 0 when none.
     */
    public int getNewVersion() {
        return globalPrefs.getInt(KEY_NEW_VERSION, 0);
    }

    public void setNewVersion(int versionCode) {
        globalPrefs.edit().putInt(KEY_NEW_VERSION, versionCode).apply();
    }

    /**
     * The typesetting kernel ships with the app, so it carries the app's version.
     */
    public String getKernelVersion() {
        return getVersionName();
    }

    public boolean forHd() {
        // False while DkApp.get() returns null.
        return DkApp.get() != null && DkApp.get().forHd();
    }

    // ---- directories ----

    private static File dir(File parent, String name) {
        // mkdirs creates missing parents too and leaves an existing directory as it is.
        File d = new File(parent, name);
        d.mkdirs();
        return d;
    }

    /**
     * Each getter creates its directory as a side effect, so calling them once here makes them
     * exist before first use.
     */
    void prepareDirectories() {
        getTempDirectory();
        getCacheDirectory();
        getDatabaseDirectory();
        getKernelDirectory();
        getExternalFilesDirectory();
    }

    /**
     * Blocks until the background preparation started by the constructor is done.
     */
    public void waitForAssets() {
        try {
            assetsReady.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller and returns without waiting further.
            Thread.currentThread().interrupt();
        }
    }

    public File getTempDirectory() {
        return dir(app.getFilesDir(), "temp");
    }

    public File getCacheDirectory() {
        // The external cache comes first. When it is null, such as with shared storage
        // unavailable, this falls back to files under the internal cache.
        File external = app.getExternalCacheDir();
        return external != null ? external : dir(app.getCacheDir(), "files");
    }

    public File getDatabaseDirectory() {
        return dir(app.getFilesDir(), "databases");
    }

    public File getKernelDirectory() {
        return dir(app.getFilesDir(), "kernel");
    }

    public File getExternalFilesDirectory() {
        File external = app.getExternalFilesDir(null);
        if (external == null) {
            external = dir(app.getFilesDir(), "external");
        }
        // Makes sure the directory exists whichever source gave it.
        external.mkdirs();
        return external;
    }

    /**
     * The books' folder on the storage volume chosen with setSecondaryStorageDirectory (the
     * primary volume until one is chosen).
     */
    public File getSecondaryFilesDirectory() {
        String path = globalPrefs.getString(KEY_SECONDARY_STORAGE, null);
        if (path == null) {
            // With no volume chosen, the path is the first directory from StorageUtils, or the
            // primary external storage when that list is empty, with "books" under it. The folder
            // is not created here.
            List<File> volumes = StorageUtils.getStorageDirectories(app);
            path = (volumes.isEmpty() ? Environment.getExternalStorageDirectory() : volumes.get(0)).getAbsolutePath();
        }
        return new File(path, "books");
    }

    public void setSecondaryStorageDirectory(File directory) {
        // null clears the choice, so getSecondaryFilesDirectory falls back to the default volume.
        globalPrefs.edit().putString(KEY_SECONDARY_STORAGE, directory == null ? null : directory.getAbsolutePath()).apply();
    }

    public String getExternalStorageDirectory() {
        // The primary external storage path, whatever getSecondaryFilesDirectory has chosen.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public boolean isExternalStorageMounted() {
        // True only when the primary storage state is MEDIA_MOUNTED; a read-only mount gives
        // false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public File getSystemFontFile() {
        // A fixed system path, returned without checking that the file exists.
        return new File("/system/fonts/DroidSansFallback.ttf");
    }

    public File getAppZhFontFile() {
        return new File(getKernelDirectory(), "fonts/zh.ttf");
    }

    public File getAppEnFontFile() {
        return new File(getKernelDirectory(), "fonts/en.ttf");
    }

    public Db getDb() {
        return db;
    }

    // ---- settings ----

    public ReaderEnv$BookShelfType getBookShelfType() {
        // Names are stored as the constant's exact name; a missing or unknown name gives
        // Tradition.
        String name = globalPrefs.getString(KEY_BOOKSHELF_TYPE, ReaderEnv$BookShelfType.Tradition.name());
        try {
            return ReaderEnv$BookShelfType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return ReaderEnv$BookShelfType.Tradition;
        }
    }

    public void setBookShelfType(ReaderEnv$BookShelfType type) {
        globalPrefs.edit().putString(KEY_BOOKSHELF_TYPE, type.name()).apply();
    }

    public ReaderEnv$BookshelfItemStyle getBookshelfItemStyle() {
        // Same scheme as the shelf type: a missing or unknown name gives TRADITIONAL.
        String name = globalPrefs.getString(KEY_BOOKSHELF_ITEM_STYLE, ReaderEnv$BookshelfItemStyle.TRADITIONAL.name());
        try {
            return ReaderEnv$BookshelfItemStyle.valueOf(name);
        } catch (IllegalArgumentException e) {
            return ReaderEnv$BookshelfItemStyle.TRADITIONAL;
        }
    }

    public void setBookshelfItemStyle(ReaderEnv$BookshelfItemStyle style) {
        globalPrefs.edit().putString(KEY_BOOKSHELF_ITEM_STYLE, style.name()).apply();
    }

    public boolean getReceivePushes() {
        // Pushes and sync default to on, and Wi-Fi-only transfer defaults to off.
        return globalPrefs.getBoolean(KEY_RECEIVE_PUSHES, true);
    }

    public void setReceivePushes(boolean receive) {
        globalPrefs.edit().putBoolean(KEY_RECEIVE_PUSHES, receive).apply();
    }

    public boolean getSyncEnabled() {
        return globalPrefs.getBoolean(KEY_SYNC_ENABLED, true);
    }

    public void setSyncEnabled(boolean enabled) {
        globalPrefs.edit().putBoolean(KEY_SYNC_ENABLED, enabled).apply();
    }

    public boolean getIsOnlyWifiUploadDownload() {
        return globalPrefs.getBoolean(KEY_ONLY_WIFI, false);
    }

    public void setIsOnlyWifiUploadDownload(boolean onlyWifi) {
        globalPrefs.edit().putBoolean(KEY_ONLY_WIFI, onlyWifi).apply();
    }

    public void setAdvancedUser(boolean advanced) {
        globalPrefs.edit().putBoolean(KEY_ADVANCED_USER, advanced).apply();
    }

    public int getBookOpenTimes() {
        return globalPrefs.getInt(KEY_BOOK_OPEN_TIMES, 0);
    }

    public void setBookOpenTimes(int times) {
        globalPrefs.edit().putInt(KEY_BOOK_OPEN_TIMES, times).apply();
    }

    public int getShoppingCartSituation() {
        return globalPrefs.getInt(KEY_SHOPPING_CART, 0);
    }

    public void setShoppingCartSituation(int situation) {
        globalPrefs.edit().putInt(KEY_SHOPPING_CART, situation).apply();
    }

    public long getUpdateDownloadTaskId() {
        // -1 when no task id has been stored.
        return globalPrefs.getLong(KEY_UPDATE_TASK_ID, -1);
    }

    public void setUpdateDownloadTaskId(long id) {
        globalPrefs.edit().putLong(KEY_UPDATE_TASK_ID, id).apply();
    }

    // ---- private preferences ----

    /**
     * Settles the stored state at start-up: makes the device id once.
     */
    public void updatePrefs() {
        // Forces the device id to be made and committed now rather than on first use.
        getDeviceId();
    }

    /**
     * A set value is seen at once by the getters; it reaches the disk for sure on commitPrefs.
     */
    private SharedPreferences.Editor edit(PrivatePref pref) {
        return privatePrefs.get(pref).edit();
    }

    /**
     * Writes every private preference file to disk now.
     */
    public void commitPrefs() {
        // Covers only the private files; the global file and Db are not included. Each commit runs
        // on the calling thread, one file after another.
        for (SharedPreferences prefs : privatePrefs.values()) {
            prefs.edit().commit();
        }
    }

    public boolean getPrefBoolean(PrivatePref pref, String key, boolean defValue) {
        return privatePrefs.get(pref).getBoolean(key, defValue);
    }

    public void setPrefBoolean(PrivatePref pref, String key, boolean value) {
        // The same apply pattern holds for every private setter below.
        edit(pref).putBoolean(key, value).apply();
    }

    public String getPrefString(PrivatePref pref, String key, String defValue) {
        return privatePrefs.get(pref).getString(key, defValue);
    }

    public void setPrefString(PrivatePref pref, String key, String value) {
        edit(pref).putString(key, value).apply();
    }

    public int getPrefInt(PrivatePref pref, String key, int defValue) {
        return privatePrefs.get(pref).getInt(key, defValue);
    }

    public void setPrefInt(PrivatePref pref, String key, int value) {
        edit(pref).putInt(key, value).apply();
    }

    public long getPrefLong(PrivatePref pref, String key, long defValue) {
        // Each typed getter expects the type that was stored under the key; reading a key with
        // another type's getter throws ClassCastException.
        return privatePrefs.get(pref).getLong(key, defValue);
    }

    public void setPrefLong(PrivatePref pref, String key, long value) {
        edit(pref).putLong(key, value).apply();
    }
}
