/*
 * Carries device, book and screen details for an ad request and turns them into JSON, adding the
 * ids of ads already viewed for that book from DBRecorder.
 */
package com.miui.ads.sdk.screen;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EvlerioAdsClientInfo
{
  public String ip;
  public String imei;
  public String userId;
  public String bookId;
  private int orientation;
  private int width;
  private int height;
  private String companyName;
  private String companyToken;
  private Context context;
  
  public EvlerioAdsClientInfo(Context context, String imei, String ip, String userId, String bookId, int orientation, int width, int height, String companyName)
  {
    this.ip = ip;
    this.imei = imei;
    this.userId = userId;
    this.bookId = bookId;
    this.orientation = orientation;
    this.width = width;
    this.height = height;
    this.companyName = companyName;
    companyToken = "YOUR_COMPANY_TOKEN";
    this.context = context;
  }
  
  public String clientInfoToJSonString()
  {
    return clientInfoToJSon().toString();
  }
  
  /**
   * ip, imei and userId are left out when null. A null bookId or viewed list makes org.json's put
   * remove that key, so adIds is absent for a book with no record. A JSONException is swallowed
   * and the fields added so far are returned; company name and token are never included.
   */
  public JSONObject clientInfoToJSon()
  {
    JSONObject json = new JSONObject();
    try
    {
      if (ip != null) {
        json.put("ip", ip);
      }
      if (imei != null) {
        json.put("imei", imei);
      }
      if (userId != null) {
        json.put("userId", userId);
      }
      json.put("bookId", bookId);
      json.put("orientation", orientation);
      json.put("width", width);
      json.put("height", height);
      String viewedAds = DBRecorder.getInstance(context).getViewedAdsByBookID(bookId);
      FileUtils.logDBCache("得到的广告列表：" + viewedAds + " " + bookId);
      json.put("adIds", viewedAds);
    }
    catch (JSONException e) {}
    return json;
  }
  
  public String getCompanyName()
  {
    return companyName;
  }
  
  public String getCompanyToken()
  {
    return companyToken;
  }
  
  public String getBookId()
  {
    return bookId;
  }
}
