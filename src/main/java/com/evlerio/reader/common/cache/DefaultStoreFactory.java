/*
 * Stores list caches in SQLite through a shared database. `openStore` builds a `DatabaseStore`
 * whose constructor creates the record and info tables if they are missing. Reads turn cursor rows
 * into `CacheRecord` objects, ordered by the comparator's sort columns and then by sequence.
 * Batched changes are applied in one transaction, and a positive limit yields a count and a list
 * of surplus records. `deleteStore` drops both tables of a cache.
 */
package com.evlerio.reader.common.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.evlerio.core.database.ManagedDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/**
 * Opens list-cache stores as SQLite tables in the shared list-cache database: one table of
 * records (id, item JSON, core JSON, sequence and the schema's property columns) and one of
 * name/value pairs for the info JSON and the version.
 */
public class DefaultStoreFactory implements ListCacheFactory {
    private final InfoSchema mInfoSchema;

    public DefaultStoreFactory(InfoSchema infoSchema) {
        mInfoSchema = infoSchema;
    }

    @Override
    public ListCacheStore openStore(String tableName, Comparator c, int flags) {
        // A null schema or null definitions become an empty array, so the record table then has
        // only the four fixed columns.
        PropertyDefinition[] definitions = mInfoSchema == null ? null : mInfoSchema.getPropertyDefinitions();
        // The flags are handed on as the store's record limit.
        return new DatabaseStore(ListCacheStoreHolder.getStore(), tableName, definitions == null ? new PropertyDefinition[0] : definitions, c, flags);
    }

    @Override
    public void deleteStore(String tableName) {
        ManagedDatabase db = ListCacheStoreHolder.getStore();
        // `IF EXISTS` makes deleting a store that was never opened a no-op.
        db.execSQL("DROP TABLE IF EXISTS " + quote(tableName));
        db.execSQL("DROP TABLE IF EXISTS " + quote(tableName + "__info"));
    }

    static String quote(String name) {
        // Wraps the name in double quotes and doubles any inner quote, so a"b becomes "a""b" and
        // still names one identifier.
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * One cache's tables. A positive limit keeps at most that many records: the ones that sort
     * last (by the comparator's columns, then oldest first) are reported as pending removal.
     */
    static class DatabaseStore implements ListCacheStore {
        private final ManagedDatabase mDb;
        private final String mTable;
        private final String mInfoTable;
        private final PropertyDefinition[] mDefinitions;
        private final Comparator mComparator;
        private final int mLimit;

        DatabaseStore(ManagedDatabase db, String tableName, PropertyDefinition[] definitions, Comparator c, int limit) {
            mDb = db;
            // Names are quoted once here, and every later statement concatenates these quoted
            // forms.
            mTable = quote(tableName);
            mInfoTable = quote(tableName + "__info");
            mDefinitions = definitions;
            mComparator = c;
            mLimit = limit;
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + mTable
                    + " (unique_id TEXT PRIMARY KEY, item_json TEXT, core_properties TEXT, sequence INTEGER");
            for (PropertyDefinition definition : definitions) {
                sql.append(", ").append(quote(definition.name)).append(' ').append(definition.type);
            }
            // `IF NOT EXISTS` leaves an existing table exactly as it is, including its column set.
            mDb.execSQL(sql.append(')').toString());
            mDb.execSQL("CREATE TABLE IF NOT EXISTS " + mInfoTable + " (name TEXT PRIMARY KEY, value TEXT)");
        }

        @Override
        public int getVersion() {
            String version = readInfo("version");
            // A missing version row reads as 0; a stored value that is not an integer makes
            // `parseInt` throw.
            return version == null ? 0 : Integer.parseInt(version);
        }

        @Override
        public String getInfoJson() {
            return readInfo("info");
        }

        private String readInfo(String name) {
            Cursor cursor = mDb.rawQuery("SELECT value FROM " + mInfoTable + " WHERE name = ?", new String[]{name});
            try {
                // The name is the primary key, so there is at most one row; the cursor is closed
                // even if reading throws.
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                cursor.close();
            }
        }

        private void writeInfo(String name, String value) {
            // `INSERT OR REPLACE` on the primary key makes each write overwrite the earlier value
            // of that name.
            mDb.execSQL("INSERT OR REPLACE INTO " + mInfoTable + " (name, value) VALUES (?, ?)", new Object[]{name, value});
        }

        @Override
        public Comparator getComparator() {
            return mComparator;
        }

        private String orderBy(Comparator c, boolean newestFirst) {
            StringBuilder order = new StringBuilder(" ORDER BY ");
            // A plain `Comparator` adds no columns, so rows are then ordered by sequence alone.
            if (c instanceof ItemComparator && ((ItemComparator) c).toSortOptions() != null) {
                for (SortOption option : ((ItemComparator) c).toSortOptions()) {
                    // For example, option "title" ascending with `newestFirst` false gives ` ORDER
                    // BY "title" ASC, sequence ASC`.
                    order.append(quote(option.name)).append(option.ascending ? " ASC, " : " DESC, ");
                }
            }
            return order.append("sequence ").append(newestFirst ? "DESC" : "ASC").toString();
        }

        private Collection query(Comparator c, boolean newestFirst, QueryRange range) {
            String sql = "SELECT * FROM " + mTable + orderBy(c, newestFirst);
            if (range != null) {
                // With start 20 and count 10, rows 21 to 30 of the ordered result are returned.
                sql += " LIMIT " + range.count + " OFFSET " + range.start;
            }
            return readRecords(mDb.rawQuery(sql, null));
        }

        private ArrayList readRecords(Cursor cursor) {
            ArrayList records = new ArrayList();
            try {
                while (cursor.moveToNext()) {
                    CacheRecord record = new CacheRecord();
                    record.uniqueId = cursor.getString(cursor.getColumnIndexOrThrow("unique_id"));
                    record.itemJson = cursor.getString(cursor.getColumnIndexOrThrow("item_json"));
                    record.coreProperties = cursor.getString(cursor.getColumnIndexOrThrow("core_properties"));
                    record.sequence = cursor.getLong(cursor.getColumnIndexOrThrow("sequence"));
                    record.values = new ContentValues();
                    for (PropertyDefinition definition : mDefinitions) {
                        // Property columns are read with `getString`, so numeric columns come back
                        // as text in the `ContentValues`.
                        record.values.put(definition.name, cursor.getString(cursor.getColumnIndexOrThrow(definition.name)));
                    }
                    records.add(record);
                }
            } finally {
                cursor.close();
            }
            return records;
        }

        @Override
        public Collection queryItemsAscending(com.evlerio.core.collections.ItemFilter filter, Comparator c, QueryRange range) {
            return query(c, false, range);
        }

        @Override
        public Collection queryItemsDescending(com.evlerio.core.collections.ItemFilter filter, Comparator c, QueryRange range) {
            return query(c, true, range);
        }

        @Override
        public Collection queryItems(com.evlerio.core.collections.ItemFilter filter, Comparator c, QueryRange range) {
            return query(c, false, range);
        }

        @Override
        public CacheRecord findRecord(String uniqueId) {
            ArrayList records = readRecords(mDb.rawQuery("SELECT * FROM " + mTable + " WHERE unique_id = ?", new String[]{uniqueId}));
            return records.isEmpty() ? null : (CacheRecord) records.get(0);
        }

        @Override
        public void saveChanges(ArrayList changes) {
            // All changes commit together; if any step throws, `setTransactionSuccessful` is
            // skipped and `endTransaction` rolls the whole batch back. Changes apply in list
            // order, so a `ClearItems` followed by `SaveItem`s keeps only the saved records.
            mDb.beginTransaction();
            try {
                for (Object o : changes) {
                    StoreChange change = (StoreChange) o;
                    switch (change.type) {
                        case SaveItem:
                            saveRecord(change.item);
                            break;
                        case DeleteItem:
                            // Deleting an id that has no row changes nothing and raises no error.
                            mDb.execSQL("DELETE FROM " + mTable + " WHERE unique_id = ?", new Object[]{change.item.uniqueId});
                            break;
                        case ClearItems:
                            mDb.execSQL("DELETE FROM " + mTable);
                            break;
                        case UpdateInfo:
                            writeInfo("info", change.json);
                            break;
                        case UpdateVersion:
                            writeInfo("version", String.valueOf(change.version));
                            break;
                    }
                }
                mDb.setTransactionSuccessful();
            } finally {
                mDb.endTransaction();
            }
        }

        private void saveRecord(CacheRecord record) {
            StringBuilder columns = new StringBuilder("unique_id, item_json, core_properties, sequence");
            StringBuilder marks = new StringBuilder("?, ?, ?, ?");
            ArrayList<Object> args = new ArrayList<>();
            args.add(record.uniqueId);
            args.add(record.itemJson);
            args.add(record.coreProperties);
            args.add(record.sequence);
            for (PropertyDefinition definition : mDefinitions) {
                columns.append(", ").append(quote(definition.name));
                marks.append(", ?");
                // A null values map, or a missing property, stores NULL in that column.
                args.add(record.values == null ? null : record.values.get(definition.name));
            }
            // `unique_id` is the primary key, so saving an existing id replaces the whole row,
            // including its sequence.
            mDb.execSQL("INSERT OR REPLACE INTO " + mTable + " (" + columns + ") VALUES (" + marks + ")", args.toArray());
        }

        @Override
        public void deleteItems(Collection items) {
            mDb.beginTransaction();
            try {
                for (Object item : items) {
                    mDb.execSQL("DELETE FROM " + mTable + " WHERE unique_id = ?", new Object[]{((CacheRecord) item).uniqueId});
                }
                mDb.setTransactionSuccessful();
            } finally {
                mDb.endTransaction();
            }
        }

        @Override
        public Collection loadRecords(int limit) {
            // The records past the limit in the cache's order: ask for the reverse order's head.
            String order = orderBy(mComparator, true).replace(" ASC", " _A").replace(" DESC", " ASC").replace(" _A", " DESC");
            // The order is inverted by swapping ASC and DESC through a temporary marker, so `
            // ORDER BY "title" ASC, sequence DESC` becomes ` ORDER BY "title" DESC, sequence ASC`.
            // The query then returns the records that sort last, up to `limit` of them.
            return readRecords(mDb.rawQuery("SELECT * FROM " + mTable + order + " LIMIT " + limit, null));
        }

        @Override
        public int getPendingCount() {
            // A limit of zero or less means no limit, so nothing is ever surplus.
            if (mLimit <= 0) {
                return 0;
            }
            Cursor cursor = mDb.rawQuery("SELECT COUNT(*) FROM " + mTable, null);
            try {
                cursor.moveToFirst();
                // With a limit of 100 and 130 rows, this returns 30; with fewer rows than the
                // limit it returns 0, never a negative number.
                return Math.max(0, cursor.getInt(0) - mLimit);
            } finally {
                cursor.close();
            }
        }
    }
}
