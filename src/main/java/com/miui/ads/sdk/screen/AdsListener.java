/*
 * Callback that receives each ad cell the downloader has fetched.
 */
package com.miui.ads.sdk.screen;

interface AdsListener
{
  void adsReceived(ScreenAdsCell cell);
}
