/*
 * Shows a splash panel with a logo, runs start-up initialization on a background thread, then
 * notifies a listener after the logo has been visible for a set delay. The logo is either the
 * bundled one or a picture picked from a JSON config cached in the temp directory. Each
 * construction also starts a fresh config download, plus downloads of pictures that later launches
 * will show. The back action reports true until the background task finishes.
 */
package com.evlerio.reader;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evlerio.reader.common.webservices.WebDownloader;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.WebSession.CacheStrategy;
import com.evlerio.reader.common.webservices.evlerio.EvlerioServiceManager;
import com.evlerio.reader.domain.state.DomainStateManager;
import com.evlerio.reader.ui.general.ActivityPanel;

import java.io.File;
import java.io.FileInputStream;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashController extends ActivityPanel {

    /**
     * Cached once so the checks below run only when assertions are enabled for this class.
     */
    private static final boolean assertionsDisabled = !SplashController.class
            .desiredAssertionStatus();
    final SplashListener listener;
    /**
     * Initialization runs off the UI thread; onPostExecute then delays the dismiss by
     * logoDisplayDuration, so the listener fires at least that long after the work finishes.
     */
    private final AsyncTask downloadTask = new AsyncTask<Void, Void, Void>() {

        @Override
        protected Void doInBackground(Void[] aparams) {
            // Notice to Umeng.
            UmengManager.get().onError(getActivity());

            DomainStateManager.get().init();

            EvlerioServiceManager.get().prepare();

            // Wait for assets.
            ReaderEnv.get().waitForAssets();

            return null;
        }

        @Override
        protected void onPostExecute(Void aparam) {
            getContentView().postDelayed(new Runnable() {
                public void run() {
                    listener.onDismiss(SplashController.this);
                }
            }, logoDisplayDuration);
        }
    };
    /**
     * Holds only the most recently opened session, because each download call replaces it.
     */
    private WebSession webSession;
    /**
     * In milliseconds: 1000 for the bundled logo, 2000 when a downloaded startup picture is shown.
     */
    int logoDisplayDuration;

    public SplashController(Activity activity, SplashListener listener) {
        super(activity);
        this.webSession = null;
        this.logoDisplayDuration = 1000;

        if (!assertionsDisabled && listener == null)
            throw new AssertionError();
        this.listener = listener;

        // Setup view
        setContentView(R.layout.base__splash_controller);
        ImageView view = (ImageView) findViewById(R.id.base__splash_controller__logo);
        // This call also starts the config and picture downloads, so they happen on every
        // construction.
        Drawable drawable = getStartupLogoDrawable();
        if (drawable == null) {
            drawable = getResources().getDrawable(R.drawable.shared__logo);
        }
        else {
            this.logoDisplayDuration = 2000;
        }
        if (!assertionsDisabled && drawable == null)
            throw new AssertionError();
        view.setBackgroundDrawable(drawable);

        DisplayMetrics densityDpi = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(densityDpi);
        // Example: on a 320-pixel-wide screen a 300x120 logo becomes 300*320/480=200 by
        // 120*320/480=80, with integer division truncating; screens 480 or wider keep the layout's
        // size.
        if (densityDpi.widthPixels < 480) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            ViewGroup.LayoutParams iparams = view.getLayoutParams();
            iparams.width = width * densityDpi.widthPixels / 480;
            iparams.height = height * densityDpi.widthPixels / 480;
            view.setLayoutParams(iparams);
        }
    }

    @Override
    protected void onActive(boolean flag) {
        if (flag)
            downloadTask.execute(new Void[0]);
    }

    @Override
    protected boolean onBack() {
        return downloadTask.getStatus() != AsyncTask.Status.FINISHED;
    }

    private Drawable getStartupLogoDrawable() {
        File tmpDir = ReaderEnv.get().getTempDirectory();
        BitmapDrawable drawable = null;
        // The config read here was saved by an earlier launch; the download started below only
        // affects later launches.
        File file = new File(tmpDir, "startup_pic.uicfg");
        JSONObject obj = getJsonObjectFromFile(file);
        // Download the logo configuration asynchronously.
        downloadConfig(file);

        if (obj == null)
            return null;

        if (!assertionsDisabled && obj == null)
            throw new AssertionError();

        // toBeDownloaded is the lowest-priority-number entry that has not expired and is not yet
        // on disk; toBeUsed is the lowest-priority-number entry whose effective window contains
        // now.
        File toBeDownloaded = null, toBeUsed = null;
        String startup_pic = null, localStartupPic = null;
        int priority = Integer.MAX_VALUE, localPriority = Integer.MAX_VALUE;
        try {
            JSONArray arr = obj.getJSONArray("content");
            // Converted to seconds because the config dates are compared as seconds.
            long now = Calendar.getInstance().getTimeInMillis() / 1000;
            for (int i = 0; i < arr.length(); ++i) {
                JSONObject o = arr.getJSONObject(i);
                int p = o.getInt("priority");
                long eff = o.getLong("effective_date");
                long exp = o.getLong("expire_date");
                String sp = o.getString("startup_pic");
                // The name encodes dates and priority, so changing any of them in the config
                // yields a new file to fetch.
                File file_ = new File(tmpDir, new StringBuilder()
                        .append("startup_pic_logo_").append(eff).append("_")
                        .append(exp).append("_").append(p).append(".img")
                        .toString());
                // Example: A(p=2, active, on disk) and B(p=1, starts tomorrow, missing) give
                // toBeDownloaded=B and toBeUsed=A; on equal priority the strict less-than keeps
                // the earlier entry.
                if (p < priority && now < exp && !file_.exists()) {
                    priority = p;
                    startup_pic = sp;
                    toBeDownloaded = file_;
                }
                if (p < localPriority && now >= eff && now < exp) {
                    localPriority = p;
                    localStartupPic = sp;
                    toBeUsed = file_;
                }
            }
            // The current picture is not on disk yet: fetch it and use the bundled logo this time,
            // which skips the pre-fetch of toBeDownloaded.
            if (toBeUsed != null && !toBeUsed.exists()) {
                downloadFile(localStartupPic, toBeUsed);
                return null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // Re-download the configuration.
            downloadConfig(file);
            return null;
        }

        try {
            if (toBeUsed != null) {
                // Load startup picture from local device.
                drawable = new BitmapDrawable(getResources(), toBeUsed
                        .toString());
                drawable
                        .setTargetDensity(getResources().getDisplayMetrics().densityDpi);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // Re-download the picture.
            downloadFile(localStartupPic, toBeUsed);
            return null;
        }

        // Pre-fetches a future or missing picture so a later launch can show it.
        if (toBeDownloaded != null) {
            // Download new startup picture from web server.
            downloadFile(startup_pic, toBeDownloaded);
        }

        return drawable;
    }

    private void downloadConfig(final File file) {
        // Both outcome callbacks are empty; the result only shows up as the file on disk at the
        // next launch.
        webSession = new WebSession() {

            @Override
            protected void onSessionSucceeded() {
            }

            @Override
            protected void onSessionFailed() {
            }

            @Override
            protected void onSessionTry() {
                // Built inside onSessionTry, so each attempt reads the current device id, app id
                // and version code.
                String url = String.format(
                        com.evlerio.reader.common.webservices.evlerio.ApiConfig.get().getServerUrl() + "/pictures?device_id=%s&app_id=%s&build=%d",
                        ReaderEnv.get().getDeviceId(), ReaderEnv.get()
                                .getAppId(), ReaderEnv.get().getVersionCode());

                WebDownloader downloader = new WebDownloader(this);
                downloader.download(url, file, true);
            }
        };
        // A cached copy may satisfy the request while it is still fresh.
        webSession.open(CacheStrategy.USE_CACHE_IF_FRESH);
    }

    private void downloadFile(final String startup_pic, final File toBeDownloaded) {
        webSession = new WebSession() {

            @Override
            protected void onSessionSucceeded() {
            }

            @Override
            protected void onSessionFailed() {
            }

            @Override
            protected void onSessionTry() {
                WebDownloader downloader = new WebDownloader(this);
                downloader.download(startup_pic,
                        toBeDownloaded, true);
            }
        };
        webSession.open();
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON, because every exception
     * is swallowed.
     */
    private JSONObject getJsonObjectFromFile(File file) {
        JSONObject object = null;
        FileInputStream stream = null;
        try {
            if (file.exists()) {
                byte[] buffer = new byte[(int) file.length()];
                stream = new FileInputStream(file);
                stream.read(buffer);
                String content = new String(buffer, "UTF-8");
                object = new JSONObject(content);
            }
        }
        catch (Exception e) {
        }
        finally {
            try {
                stream.close();
            } catch (Exception e) {}
        }
        return object;
    }

    /**
     * Called once, on the UI thread, after the background work and the display delay have both
     * passed.
     */
    public static interface SplashListener {
        public void onDismiss(SplashController splash);
    }
}
