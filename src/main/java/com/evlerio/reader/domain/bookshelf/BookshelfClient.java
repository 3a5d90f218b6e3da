/*
 * Keeps an account's cloud shelf in a SQLite file under the app's files directory named after the
 * user id: an items table of JSON records keyed by type and key, and an info table whose row 1
 * holds the sync snapshot as JSON. prepare must run before any other call, since db stays null
 * until then. A store opened once is shared by every later instance for the same file.
 */
package com.evlerio.reader.domain.bookshelf;

import android.content.ContentValues;
import android.database.Cursor;

import com.evlerio.core.database.ManagedDatabase;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** One account's copy of its cloud shelf on the device: the entries and the sync snapshot. */
class BookshelfClient {
    /** One open store per account file, shared by the sessions. */
    private static final HashMap<String, ManagedDatabase> stores = new HashMap<>();

    private final PersonalAccountTask account;
    private ManagedDatabase db = null;

    BookshelfClient(PersonalAccountTask account) {
        this.account = account;
    }

    /** Opens (and makes) the account's store. */
    void prepare() {
        File file = new File(DkApp.get().getFilesDir(), "cloud_shelf/" + account.userId + ".db");
        // The static map is locked so two sessions preparing the same account open the file and
        // create the tables only once.
        synchronized (stores) {
            db = stores.get(file.getAbsolutePath());
            if (db == null) {
                db = new ManagedDatabase(file.getAbsolutePath(), "");
                db.execSQL("CREATE TABLE IF NOT EXISTS items (type INTEGER, key TEXT, data TEXT, PRIMARY KEY (type, key))");
                db.execSQL("CREATE TABLE IF NOT EXISTS info (id INTEGER PRIMARY KEY, data TEXT)");
                stores.put(file.getAbsolutePath(), db);
            }
        }
    }

    List<CloudBookRecord> loadItems() {
        ArrayList<CloudBookRecord> records = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT data FROM items", null);
        try {
            while (c.moveToNext()) {
                try {
                    records.add(CloudBookRecord.fromJson(new JSONObject(c.getString(0))));
                } catch (Exception e) {
                    // an unreadable entry is left out
                }
            }
        } finally {
            c.close();
        }
        return records;
    }

    BookshelfSnapshot loadInfo() {
        Cursor c = db.rawQuery("SELECT data FROM info WHERE id = 1", null);
        try {
            // With no row 1 yet, a fresh snapshot is returned, whose times and versions all read
            // 0.
            return c.moveToFirst() ? BookshelfSnapshot.fromJson(c.getString(0)) : new BookshelfSnapshot();
        } finally {
            c.close();
        }
    }

    void updateInfo(BookshelfSnapshot snapshot) {
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("data", snapshot.toJson());
        // Deleting before inserting replaces row 1, so the table holds at most one snapshot row.
        db.delete("info", "id = 1", null);
        db.insert("info", null, values);
    }

    void updateItem(CloudBookRecord record) {
        try {
            ContentValues values = new ContentValues();
            values.put("type", record.type);
            values.put("key", record.key);
            values.put("data", record.toJson().toString());
            // Deleting by type and key first keeps the insert from clashing with the primary key
            // when the record is already stored.
            deleteItem(record);
            db.insert("items", null, values);
        } catch (Exception e) {
            // records hold plain values only
        }
    }

    void deleteItem(CloudBookRecord record) {
        db.delete("items", "type = ? AND key = ?", new String[]{Integer.toString(record.type), record.key});
    }
}
