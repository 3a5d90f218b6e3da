/*
 * Keeps a single-table SQLite database, bookads.db at version 1, that stores one text of viewed
 * ads per book id. The constructor registers the column definitions and opens one writable handle.
 * The read, insert and update methods all go through that handle, which is null if opening failed.
 * onCreate builds the table and its index from the column list, and onDowngrade drops every table
 * and view before rebuilding.
 */
package com.miui.ads.sdk.screen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;

class AdsSdkDBHelper
  extends SQLiteOpenHelper
{
  /**
   * Column definitions read by createTable. The first entry becomes the primary key, so _bookid
   * must stay first.
   */
  public static final ArrayList mBookAdsColumns;
  
  static
  {
    mBookAdsColumns = new ArrayList();
  }
  
  /**
   * Null when getWritableDatabase threw. isDbOpened reports this case, and the query, insert and
   * update wrappers assume the handle is not null.
   */
  private final SQLiteDatabase mSqliteDatabase;
  
  public AdsSdkDBHelper(Context context)
  {
    super(context, "bookads.db", null, 1);
    mBookAdsColumns.add(new BookAdsColumn(0, "_bookid", "text"));
    mBookAdsColumns.add(new BookAdsColumn(1, "_readads", "text"));
    mSqliteDatabase = openDB();
  }
  
  public boolean isDbOpened()
  {
    return (mSqliteDatabase != null) && (mSqliteDatabase.isOpen());
  }
  
  public void onCreate(SQLiteDatabase database)
  {
    createTable(database, "bookads", mBookAdsColumns);
  }
  
  /**
   * Any exception from execSQL is caught and dropped, so a failed statement does not abort the
   * caller.
   */
  public void safeExecSQL(SQLiteDatabase database, String sql)
  {
    try
    {
      database.execSQL(sql);
    }
    catch (Exception e) {}
  }
  
  /**
   * With the two book-ad columns this builds "CREATE TABLE bookads ( _bookid text PRIMARY KEY  ,
   * _readads text)". Only the bookads table also gets an index.
   */
  private void createTable(SQLiteDatabase database, String tableName, ArrayList columns)
  {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < columns.size(); i++)
    {
      builder.append(String.format(" %s %s", new Object[] { ((TableColumn)columns.get(i)).mName, ((TableColumn)columns.get(i)).mColumType }));
      if (i == 0) {
        builder.append(" PRIMARY KEY ");
      }
      if (i < columns.size() - 1) {
        builder.append(" , ");
      }
    }
    String sql = String.format("CREATE TABLE %s (%s)", new Object[] { tableName, builder.toString() });
    database.execSQL(sql);
    if (tableName.equals("bookads")) {
      createIndexOnBookAds(database);
    }
  }
  
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    if (oldVersion >= newVersion) {
      throw new IllegalStateException("database cannot be downgraded");
    }
  }
  
  public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    Cursor cursor = null;
    try
    {
      // Columns 0 and 1 of sqlite_master are read as the type and name. Rows of other types, such
      // as indexes, are skipped, because SQLite drops indexes together with their table.
      cursor = database.query("sqlite_master", new String[] { " * " }, null, null, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext())
        {
          String type = getCursorString(cursor, 0);
          String name = getCursorString(cursor, 1);
          if (TextUtils.equals(type, "table"))
          {
            database.execSQL("DROP TABLE " + name);
          }
          else if (TextUtils.equals(type, "view"))
          {
            database.execSQL("DROP VIEW " + name);
          }
        }
      }
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    // Rebuilds an empty schema once everything is dropped, so a downgrade loses all stored viewed
    // ads.
    onCreate(database);
  }
  
  private SQLiteDatabase openDB()
  {
    SQLiteDatabase database = null;
    try
    {
      database = getWritableDatabase();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return database;
  }
  
  /**
   * Returns the _readads column of the first row for the book, or null when no row matches.
   */
  public String getViewedAds(String bookId)
  {
    String viewedAds = null;
    Cursor cursor = query("bookads", new String[] { " * " }, "_bookid = ? ", new String[] { bookId }, null, null, null, null);
    if (cursor != null) {
      if (cursor.getCount() == 0)
      {
        FileUtils.logDBCache("the cursor count is 0");
        cursor.close();
      }
      else
      {
        cursor.moveToNext();
        viewedAds = cursor.getString(1);
        FileUtils.logDBCache("get from db: " + viewedAds);
        cursor.close();
      }
    }
    return viewedAds;
  }
  
  public long insertBookId(String bookId, String readAds)
  {
    ContentValues values = new ContentValues();
    values.put("_bookid", bookId);
    values.put("_readads", readAds);
    // Returns the new row id, or -1 from SQLiteDatabase.insert when the insert fails, for example
    // on an existing book id.
    return insert("bookads", values);
  }
  
  public int updateBookId(String bookId, String readAds)
  {
    ContentValues values = new ContentValues();
    values.put("_readads", readAds);
    // Returns the number of rows changed, which is 0 when the book has no row yet.
    return update("bookads", values, "_bookid=?", new String[] { bookId });
  }
  
  private Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit)
  {
    return mSqliteDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
  }
  
  private long insert(String table, ContentValues values)
  {
    return mSqliteDatabase.insert(table, null, values);
  }
  
  private int update(String table, ContentValues values, String whereClause, String[] whereArgs)
  {
    return mSqliteDatabase.update(table, values, whereClause, whereArgs);
  }
  
  private void createIndexOnBookAds(SQLiteDatabase database)
  {
    safeExecSQL(database, "create index index_bookads_bookId on bookads (_bookid)");
  }
  
  /**
   * Maps a null column to an empty string, so the TextUtils.equals checks in onDowngrade never see
   * null.
   */
  public static String getCursorString(Cursor cursor, int index)
  {
    String value = cursor.getString(index);
    return value == null ? "" : value;
  }
  
  public static class BookAdsColumn
    extends TableColumn
  {
    BookAdsColumn(int index, String name, String type)
    {
      super(index, name, type);
    }
  }
}
