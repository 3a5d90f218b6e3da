package com.evlerio.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

/**
 * The device diagnostics run: off the main thread it collects the device's description, storage
 * and network state and reports each line as progress on the main thread; subclasses show the
 * lines and hear when the run is done. close() stops further reports.
 */
public abstract class ProgressTask {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * volatile, so the main thread sees a close() made on any thread.
     */
    private volatile boolean closed;
    private Thread worker;

    protected ProgressTask(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    public void open() {
        // Each object runs once: a second open is ignored, even after the run has ended or close
        // was called.
        if (this.worker != null) {
            return;
        }
        this.worker = new Thread(new Runnable() {
            @Override
            public void run() {
                runDiagnostics();
            }
        }, "diagnostics");
        this.worker.start();
    }

    public void close() {
        this.closed = true;
    }

    public boolean isClosed() {
        return this.closed;
    }

    void runDiagnostics() {
        // A probe the device cannot answer (e.g. no GL) is reported, and the run goes on.
        try {
            DeviceInfo.collect(this.context);
            for (String line : DeviceInfo.describe().split("\n")) {
                publishProgress(line);
            }
        } catch (Throwable t) {
            publishProgress("device: unavailable (" + t.getClass().getSimpleName() + ")");
        }
        // These probes are outside the try, so a throw from them ends the thread before the
        // success post.
        StatFs data = new StatFs(Environment.getDataDirectory().getPath());
        publishProgress("dataFree: " + data.getAvailableBytes() + " / " + data.getTotalBytes());
        publishProgress("externalStorage: " + Environment.getExternalStorageState());
        ConnectivityManager connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        publishProgress("network: " + (network == null ? "none" : network.getTypeName() + (network.isConnected() ? " connected" : " disconnected")));
        // Posted on the same main-thread handler after every progress post, so it runs after all
        // the lines.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // closed is read on the main thread at delivery, so close() also drops reports
                // that are queued but not yet run.
                if (!closed) {
                    onSessionSucceeded();
                }
            }
        });
    }

    protected final void publishProgress(final Object progress) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (!closed) {
                    onSessionProgressUpdate(progress);
                }
            }
        });
    }

    protected void onSessionProgressUpdate(Object progress) {
    }

    protected void onSessionSucceeded() {
    }
}
