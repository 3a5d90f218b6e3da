/*
 * Opens one SQLite database at a given file and passes the usual insert, update, delete, query and
 * transaction calls straight to it. If the file is missing and a backup copy exists, the file is
 * restored from the backup before opening. When a backup path is set, the end of every outermost
 * transaction copies the database file over the backup.
 */
package com.evlerio.core.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evlerio.core.io.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An SQLite database file the app manages itself (outside the app's database folder). Paths may be
 * plain or file:// URIs. With a backup path, a lost primary file is restored from the backup
 * copy, and each successful transaction refreshes that copy.
 */
public class ManagedDatabase {
    private final File file;
    private final File backup;
    private final SQLiteDatabase db;

    public ManagedDatabase(String path, String backupPath) {
        file = FileUtils.toFile(path);
        // A null or empty backup path turns the backup off. The backup file itself is written only
        // in endTransaction.
        backup = TextUtils.isEmpty(backupPath) ? null : FileUtils.toFile(backupPath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Restoring happens only when the primary file is absent; an existing primary is never
        // overwritten from the backup.
        if (!file.exists() && backup != null && backup.exists()) {
            copy(backup, file);
            // copy deletes the target on any I/O error, so a missing file here means the restore
            // failed, and opening now would only create an empty database.
            if (!file.exists()) {
                throw new SQLiteCantOpenDatabaseException("Could not restore database from " + backup);
            }
        }
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    private static void copy(File from, File to) {
        // Errors are swallowed after the partial target is deleted, so callers detect failure only
        // by the target's absence.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            to.delete();
        }
    }

    public File getFile() {
        return file;
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
        // inTransaction stays true until the outermost of nested transactions ends. So begin,
        // begin, end, end copies the file once, after the second end.
        if (backup != null && !db.inTransaction()) {
            if (backup.getParentFile() != null) {
                backup.getParentFile().mkdirs();
            }
            copy(file, backup);
        }
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public void close() {
        db.close();
    }
}
