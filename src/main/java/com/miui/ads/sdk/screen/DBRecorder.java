/*
 * Shares one AdsSdkDBHelper across the process and records which ads have been viewed for each
 * book. When the database could not be opened, the helper is set to null and both methods fall
 * back to returning null or doing nothing.
 */
package com.miui.ads.sdk.screen;

import android.content.Context;

class DBRecorder
{
  private AdsSdkDBHelper dbHelper;
  private static DBRecorder sInstance;
  
  private DBRecorder(Context context)
  {
    dbHelper = new AdsSdkDBHelper(context);
    if (!dbHelper.isDbOpened()) {
      dbHelper = null;
    }
  }
  
  /**
   * The first caller's context creates the helper; contexts passed in later calls are ignored.
   */
  public static synchronized DBRecorder getInstance(Context context)
  {
    if (sInstance == null) {
      sInstance = new DBRecorder(context);
    }
    return sInstance;
  }
  
  public String getViewedAdsByBookID(String bookId)
  {
    return dbHelper == null ? null : dbHelper.getViewedAds(bookId);
  }
  
  // Viewed ad ids are stored per book as a colon-separated list.
  public void insertViewedAds(EvlerioAdsClientInfo clientInfo, long adId)
  {
    if (dbHelper == null) {
      return;
    }
    String viewedAds = dbHelper.getViewedAds(clientInfo.getBookId());
    FileUtils.logDBCache("insertViewedAds: " + viewedAds);
    if (viewedAds != null)
    {
      // If 12:40 is stored, adId 40 is found and nothing is written, while adId 7 updates the row
      // to 12:40:7. An entry that is not a number makes Long.valueOf throw.
      String[] adIds = viewedAds.split(":");
      FileUtils.logDBCache("ads is not null " + viewedAds + " adId: " + adId + " splits: " + adIds.length);
      boolean found = false;
      for (int i = 0; i < adIds.length; i++) {
        if (Long.valueOf(adIds[i]).longValue() == adId)
        {
          found = true;
          FileUtils.logDBCache("found true");
          break;
        }
      }
      if (!found)
      {
        String updatedAds = viewedAds + ":" + adId;
        long updatedRows = dbHelper.updateBookId(clientInfo.getBookId(), updatedAds);
        FileUtils.logDBCache("ads is updated " + updatedRows);
      }
    }
    else
    {
      String newAds = "" + adId;
      long rowId = dbHelper.insertBookId(clientInfo.getBookId(), newAds);
      FileUtils.logDBCache("ads is null " + rowId);
    }
  }
}
