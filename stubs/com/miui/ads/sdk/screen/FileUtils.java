// Stand-in for the screen-ad SDK's file helper: logging and downloading an ad's file into the cache folder.
package com.miui.ads.sdk.screen;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class FileUtils {
    static void logIt(String msg) {
        Log.d("ADS", msg);
    }

    static void logUI(String msg) {
        Log.d("ADS_UI", msg);
    }

    static void logDBCache(String msg) {
        Log.d("ADS_DB", msg);
    }

    /** 0 when the file was saved, -2 when the network type changed meanwhile, -1 on another failure */
    static int downFile(Context context, File dir, String url, ScreenAdsCell cell) {
        ScreenAdsManager$NetState before = NetUtils.getNetState(context);
        File target = new File(dir, "screen_ad_" + cell.getAdId());
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            InputStream in = conn.getInputStream();
            FileOutputStream out = new FileOutputStream(target);
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            target.delete();
            return NetUtils.getNetState(context) != before ? -2 : -1;
        }
        return 0;
    }
}
