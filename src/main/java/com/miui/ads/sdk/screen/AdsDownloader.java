/*
 * Fetches a list of screen ads off the UI thread and downloads each ad into the app cache
 * directory. doInBackground requests the list with the client info, parses it into ScreenAdsCell
 * entries and downloads them in order. Each successful download publishes its index, and
 * onProgressUpdate passes that cell to the listener on the UI thread. Whether the task completes
 * or is cancelled, the shared ScreenAdsManager is cleared.
 */
package com.miui.ads.sdk.screen;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdsDownloader
  extends AsyncTask<String, Integer, Integer>
{
  /**
   * Filled by parseAdsResponse. It stays null when the response is missing or not successful, and
   * is reset to null on a JSON error.
   */
  private ScreenAdsCell[] adsceils;
  private EvlerioAdsClientInfo clientInfo;
  private Context context;
  private AdsListener adsListener;
  private ScreenAdsManager adsManager;
  
  public AdsDownloader(Context context, EvlerioAdsClientInfo clientInfo, AdsListener adsListener)
  {
    this.clientInfo = clientInfo;
    this.context = context;
    this.adsListener = adsListener;
    adsManager = ScreenAdsManager.get(context);
  }
  
  /**
   * Returns 0 when no ads were parsed; otherwise it returns the code of the last download
   * attempted.
   */
  protected Integer doInBackground(String... params)
  {
    assert (clientInfo != null) : "clientInfo Not initialized.";
    FileUtils.logIt("do in background");
    String adResponse = NetUtils.getHttpAds(clientInfo);
    parseAdsResponse(adResponse);
    if ((adsceils != null) && (adsceils.length != 0))
    {
      FileUtils.logIt("doInBackground return");
      return Integer.valueOf(downloadScreenAds(context.getCacheDir()));
    }
    Log.d("ADS_DOWNLOAD", "get-ads-info-failed");
    return Integer.valueOf(0);
  }
  
  /**
   * Runs on the UI thread. The index comes from publishProgress in downloadScreenAds and selects
   * the cell that was just downloaded.
   */
  protected void onProgressUpdate(Integer... values)
  {
    super.onProgressUpdate(values);
    int index = values[0].intValue();
    if (adsceils.length <= index) {
      FileUtils.logIt("error get update index");
    }
    if (adsListener != null) {
      adsListener.adsReceived(adsceils[index]);
    }
  }
  
  protected void onPostExecute(Integer result)
  {
    super.onPostExecute(result);
    FileUtils.logIt("onPostExecute " + result);
    adsManager.clear();
  }
  
  protected void onCancelled()
  {
    super.onCancelled();
    Log.d("ADS_DOWNLOAD", "onCancelled");
    adsManager.clear();
  }
  
  private void parseAdsResponse(String response)
  {
    if (response == null) {
      return;
    }
    try
    {
      JSONObject json = new JSONObject(response);
      String status = json.optString("status");
      int totalNo = json.optInt("totalNo");
      // The length of the ads array, not totalNo, sizes the result; totalNo only has to be
      // positive.
      if ((status.equals("successful")) && (totalNo > 0))
      {
        FileUtils.logUI(response);
        JSONArray ads = json.getJSONArray("ads");
        adsceils = new ScreenAdsCell[ads.length()];
        for (int j = 0; j < ads.length(); j++)
        {
          JSONObject adJson = ads.getJSONObject(j);
          ScreenAdsCell cell = new ScreenAdsCell(adJson);
          adsceils[j] = cell;
        }
      }
      else
      {
        Log.e("ADS", " status: " + status + "  json: " + json.toString());
        Log.e("ADS", "得到广告列表失败. " + totalNo);
      }
    }
    catch (JSONException e)
    {
      Log.e("ADS_DOWNLOAD", "Json-error-when-parse-ads-info-" + response);
      adsceils = null;
      return;
    }
  }
  
  /**
   * Cancellation is checked before each ad. A code of 0 publishes that ad's index and -2 stops the
   * loop, so codes 0, 0, -2 publish two ads and return -2.
   */
  private int downloadScreenAds(File cacheDir)
  {
    int i = 0;
    for (int j = 0; (j < adsceils.length) && (!isCancelled()); j++)
    {
      String url = adsceils[j].getUrl();
      FileUtils.logIt("before-downloaded: " + url);
      i = FileUtils.downFile(context, cacheDir, url, adsceils[j]);
      FileUtils.logIt("after-downloaded");
      if (i == 0) {
        publishProgress(new Integer[] { Integer.valueOf(j) });
      }
      if (i == -2) {
        break;
      }
    }
    if ((isCancelled()) || (i == -2)) {
      if (isCancelled()) {
        FileUtils.logIt("asynctask 被cancel");
      } else {
        FileUtils.logIt("网络类型改变，中断下载: " + NetUtils.getNetState(context) + " " + i);
      }
    }
    return i;
  }
}
