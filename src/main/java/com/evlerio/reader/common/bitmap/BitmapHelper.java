/*
 * Creates, copies and decodes bitmaps, and routes each such call through one retry path that
 * reacts to memory pressure. Each public factory wraps its input in a BitmapSource and hands it to
 * decodeWithRetry. On failure, decodeWithRetry asks the registered BitmapsRecycler instances to
 * free bitmaps, waits and tries again. Recyclers live in a static list shared across threads and
 * guarded by locking on the list itself. The other helpers compute byte sizes, canvas size limits
 * and view captures.
 */
package com.evlerio.reader.common.bitmap;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Debug;
import android.os.Process;
import android.view.View;

import java.io.InputStream;
import java.util.LinkedList;

public class BitmapHelper {
    private BitmapHelper() {
    }

    /**
     * Assumes a tightly packed buffer; for example, 100 by 50 in ARGB_8888 gives 100 * 50 * 4 =
     * 20000 bytes.
     */
    public static int getByteCount(int width, int height, Bitmap.Config config) {
        return width * height * getBytesPerPixel(config);
    }

    public static int getBitmapByteCount(Bitmap bitmap) {
        return (bitmap == null)
                ? (0)
                : (bitmap.getWidth() * bitmap.getHeight() * getBytesPerPixel(bitmap.getConfig()));
    }

    /**
     * A null config throws NullPointerException from the switch.
     */
    public static int getBytesPerPixel(Bitmap.Config config) {
        int bytesPerPixel = 0;
        switch (config) {
        case ALPHA_8:
            bytesPerPixel = 1;
            break;
        case ARGB_4444:
        case RGB_565:
            bytesPerPixel = 2;
            break;
        case ARGB_8888:
            bytesPerPixel = 4;
            break;
        default:
            // An unlisted config fails here only when assertions are enabled; otherwise it counts
            // as 4 bytes per pixel.
            assert false;
            bytesPerPixel = 4;
            break;
        }
        return bytesPerPixel;
    }

    @TargetApi(14)
    public static int getMaxBitmapWidth(Canvas canvas) {
        // Below API 14 the canvas cannot report its limit, so a fixed 2048 pixels is returned.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return canvas.getMaximumBitmapWidth();
        } else {
            return 2048;
        }
    }

    @TargetApi(14)
    public static int getMaxBitmapHeight(Canvas canvas) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return canvas.getMaximumBitmapHeight();
        } else {
            return 2048;
        }
    }

    /**
     * Shared by all threads; every read and write locks on the list itself.
     */
    private static final LinkedList<BitmapsRecycler> recyclers = new LinkedList<BitmapsRecycler>();

    public static void registerRecycler(BitmapsRecycler recycler) {
        synchronized (recyclers) {
            // Registering the same recycler twice leaves a single entry, so it is notified once
            // per event.
            if (!recyclers.contains(recycler)) {
                recyclers.add(recycler);
            }
        }
    }

    public static Bitmap captureView(View view) {
        // Focus and pressed highlights are cleared so they do not appear in the captured image.
        view.clearFocus();
        view.setPressed(false);
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        // A transparent cache background is forced. An existing cache built with another color is
        // destroyed so that buildDrawingCache redraws with the new one.
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The cache is copied because destroyDrawingCache below releases the cached bitmap.
        Bitmap bitmap = copyBitmap(cacheBitmap);
        // Restore the view
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * Sizes below 1 are raised to 1. The loop never gives up, so this blocks until an allocation
     * succeeds.
     */
    public static Bitmap createBitmapWithRetry(int width, int height, final Bitmap.Config config) {
        width = Math.max(width, 1);
        height = Math.max(height, 1);
        for (int i = 0; ; ++i) {
            try {
                // createBitmap already retries once after an OutOfMemoryError, so each pass of
                // this loop makes up to two attempts.
                return createBitmap(width, height, config);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                try {
                    System.gc();
                    // Backs off longer after each failure: 50 ms after the first, 100 ms after the
                    // second, and so on. An interrupt only cuts the current wait short.
                    Thread.sleep(50 * (i + 1));
                } catch (InterruptedException ie) {
                }
            }
        }
    }

    public static Bitmap createBitmap(int width, int height, final Bitmap.Config config) {
        return decodeWithRetry(null, new BlankBitmapSource(width, height, config), null);
    }

    public static Bitmap copyBitmap(Bitmap bitmap) {
        return decodeWithRetry(null, new CopyBitmapSource(bitmap), null);
    }

    public static Bitmap decodeStream(InputStream stream, BitmapFactory.Options options) {
        return decodeStreamWithContext(null, stream, options);
    }

    public static Bitmap decodeStreamWithContext(Context context, InputStream stream,
            BitmapFactory.Options options) {
        return decodeWithRetry(context, new StreamBitmapSource(stream, options), options);
    }

    public static Bitmap decodeResource(final Context context, final int resId) {
        return decodeResourceWithOptions(context, resId, null);
    }

    public static Bitmap decodeResourceWithOptions(final Context context, final int resId,
            final BitmapFactory.Options options) {
        return decodeWithRetry(context, new ResourceBitmapSource(context, resId, options), options);
    }

    public static Bitmap decodeFileInBounds(Context context, String fileName, int width, int height) {
        return decodeWithRetry(context, new SampledFileBitmapSource(context, fileName, width, height), null);
    }

    static Bitmap decodeSampledFile(Context context, String fileName, int width, int height) {
        Bitmap bitmap = null;
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, opts);
        int outWidth = opts.outWidth;
        int outHeight = opts.outHeight;
        int ratio = 1;
        // Finds the smallest integer ratio that fits both bounds. A 3000 by 2000 image with bounds
        // of 1000 by 1000 tries ratio 2 (1500 by 1000) and stops at 3 (1000 by 666).
        while (outWidth > width || outHeight > height) {
            ++ratio;
            outWidth = (opts.outWidth / ratio);
            outHeight = (opts.outHeight / ratio);
        }
        opts.inSampleSize = ratio;
        opts.inJustDecodeBounds = false;
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, and it drops alpha.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactory.decodeFile(fileName, opts);
        return bitmap;
    }

    public static Bitmap decodeFile(Context context, String fileName) {
        return decodeWithRetry(context, new FileBitmapSource(fileName), null);
    }

    public static Bitmap decodeByteArray(Context context, byte[] buffer, int off, int len) {
        return decodeByteArrayWithOptions(context, buffer, off, len, null);
    }

    public static Bitmap decodeByteArrayWithOptions(Context context, byte[] buffer, int off,
            int len, BitmapFactory.Options options) {
        return decodeWithRetry(context, new ByteArrayBitmapSource(options, buffer, off, len), options);
    }

    private static Bitmap decodeWithRetry(Context context, BitmapSource source,
            BitmapFactory.Options options) {
        Bitmap bitmap = null;
        try {
            bitmap = source.createBitmap();
            // A bounds-only decode yields no pixels, so its result is returned without any retry.
            if (options != null && options.inJustDecodeBounds) {
                return bitmap;
            }
            // A null result is retried once, and only when a context is available to measure
            // memory.
            if (bitmap == null && context != null) {
                // Recyclers are asked to free memory only when Dalvik PSS exceeds 90% of the
                // memory class; for example, 180 MB against 192 MB gives 0.94. The second attempt
                // happens either way.
                if ((float) getDalvikPssBytes(context) / (float) getMemoryClassBytes(context) > 0.9f) {
                    notifyRecyclers(BitmapsRecycler.RecycleReason.OutOfMemory);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                    }
                }
                bitmap = source.createBitmap();
            }
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError from either attempt above lands here and gets one final attempt
            // after the recyclers run. An error from that attempt propagates to the caller.
            notifyRecyclers(BitmapsRecycler.RecycleReason.OutOfMemory);
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignore) {
            }
            bitmap = source.createBitmap();
        }
        return bitmap;
    }

    private static long getDalvikPssBytes(Context context) {
        final ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        final Debug.MemoryInfo info = am.getProcessMemoryInfo(new int[] { Process.myPid() })[0];
        // Dalvik PSS is reported in kilobytes, hence the factor of 1024.
        return info.dalvikPss * 1024L;
    }

    @TargetApi(11)
    private static long getMemoryClassBytes(Context context) {
        final ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        final int memoryClassMB;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // From API 11 the large memory class serves as the budget. Both values are in
            // megabytes.
            memoryClassMB = am.getLargeMemoryClass();
        } else {
            memoryClassMB = am.getMemoryClass();
        }
        return memoryClassMB * 1024L * 1024L;
    }

    public static void notifyRecyclers(final BitmapsRecycler.RecycleReason reason) {
        final LinkedList<BitmapsRecycler> recyclers;
        synchronized (BitmapHelper.recyclers) {
            // Callbacks run on a copy made under the lock, so they run without holding it and may
            // register more recyclers without disturbing this loop.
            recyclers = new LinkedList<BitmapsRecycler>(BitmapHelper.recyclers);
        }
        for (BitmapsRecycler recycler : recyclers) {
            recycler.onRecycle(reason);
        }
        // Requests a collection after the recyclers have dropped their references.
        System.gc();
    }
}
