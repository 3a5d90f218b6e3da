// Stand-in for the screen-ad SDK's network state type.
package com.miui.ads.sdk.screen;

public enum ScreenAdsManager$NetState {
    NONE, WIFI, MOBILE
}
