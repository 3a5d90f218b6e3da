// Stand-in for the screen-ad SDK's entry class, whose own code is not in the tree: it starts one AdsDownloader at a time
// for a book and records each ad it shows as viewed for that book (DBRecorder, bookads.db).
package com.miui.ads.sdk.screen;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ScreenAdsManager {
    private static ScreenAdsManager sInstance;
    private final Context mContext;
    private AdsDownloader mDownloader;
    private final List<ScreenAdsCell> mShown = new ArrayList<>();

    private ScreenAdsManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ScreenAdsManager get(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenAdsManager(context);
        }
        return sInstance;
    }

    /** Fetches the book's ads unless a fetch is running; returns whether one was started. */
    public synchronized boolean loadAds(final EvlerioAdsClientInfo clientInfo) {
        if (mDownloader != null) {
            return false;
        }
        mDownloader = new AdsDownloader(mContext, clientInfo, new AdsListener() {
            @Override
            public void adsReceived(ScreenAdsCell cell) {
                mShown.add(cell);
                DBRecorder.getInstance(mContext).insertViewedAds(clientInfo, cell.getAdId());
            }
        });
        mDownloader.execute();
        return true;
    }

    public List<ScreenAdsCell> getShownAds() {
        return mShown;
    }

    synchronized void clear() {
        mDownloader = null;
    }
}
