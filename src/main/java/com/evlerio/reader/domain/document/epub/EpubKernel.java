/*
 * Process-wide holder for the native EPUB library, created once through init and reached through
 * getInstance. Construction initializes the library with the kernel directory before giving it
 * device parameters. It also records the temp directory used when books are opened.
 */
package com.evlerio.reader.domain.document.epub;

import android.content.Context;
import android.util.DisplayMetrics;

import com.evlerio.kernel.epublib.DkEpubLib;
import com.evlerio.reader.ReaderEnv;

public class EpubKernel {
    public static EpubKernel instance = null;

    private final DkEpubLib kernel;
    private final String kernelDirectory;
    private final String tempDirectory;

    public String getKernelVersion2() {
        return getKernel().getKernelVersion();
    }

    protected EpubKernel(Context context, ReaderEnv env) {
        this.kernel = new DkEpubLib();
        this.kernelDirectory = env.getKernelDirectory().getAbsolutePath();
        this.tempDirectory = env.getTempDirectory().getPath();
        this.kernel.initialize(this.kernelDirectory);
        final Context context2 = context;
        DisplayMetrics dm = context2.getResources().getDisplayMetrics();
        // Passes the shorter screen side first and the longer side second, so 2340 by 1080 and
        // 1080 by 2340 both give 1080 and 2340.
        this.kernel.setDeviceParams(Math.min(dm.widthPixels, dm.heightPixels), Math.max(dm.widthPixels, dm.heightPixels), 65535, dm.densityDpi);
    }

    public String getKernelDirectory() {
        return this.kernelDirectory;
    }

    public String getTempDirectory() {
        return this.tempDirectory;
    }

    public DkEpubLib getKernel() {
        assert this.kernel != null;
        return this.kernel;
    }

    /**
     * The asserts run only with assertions enabled. Without them, a second init replaces the
     * instance, and getInstance called before init returns null.
     */
    public static void init(Context context, ReaderEnv env) {
        assert instance == null;
        instance = new EpubKernel(context, env);
    }

    public static EpubKernel getInstance() {
        assert instance != null;
        return instance;
    }
}
