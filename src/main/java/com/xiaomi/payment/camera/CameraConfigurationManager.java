/*
 * Reads the screen size, picks from the camera's supported preview sizes the one nearest it, and
 * writes that size and a focus mode into the camera's parameters. initFromCameraParameters has to
 * run before setDesiredCameraParameters, which applies the size the first chose; without it no
 * preview size is set. isNeedFoucusManually reports what the last setDesiredCameraParameters call
 * found, and the two resolutions stay null until initFromCameraParameters runs.
 */
package com.xiaomi.payment.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Chooses the camera's preview size for the screen (the supported size nearest the screen's, in
 * landscape) and its focus mode; without continuous focus the preview must be focused by hand.
 */
public class CameraConfigurationManager {
    private final Context mContext;
    private Point mScreenResolution;
    private Point mCameraResolution;
    /**
     * True until setDesiredCameraParameters finds continuous-picture focus, so a caller asking
     * earlier focuses by hand.
     */
    private boolean mNeedFocusManually = true;

    public CameraConfigurationManager(Context context) {
        mContext = context;
    }

    public void initFromCameraParameters(Camera camera) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        mScreenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        mCameraResolution = findBestPreviewSize(camera.getParameters(), mScreenResolution);
    }

    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        if (mCameraResolution != null) {
            parameters.setPreviewSize(mCameraResolution.x, mCameraResolution.y);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // A null focus list is handled like a list without continuous-picture: the mode is left as
        // it is and focusing is manual.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            mNeedFocusManually = false;
        } else {
            mNeedFocusManually = true;
        }
        // Every change made above reaches the camera only here, in one setParameters call.
        camera.setParameters(parameters);
    }

    public boolean isNeedFoucusManually() {
        return mNeedFocusManually;
    }

    public Point getScreenResolution() {
        return mScreenResolution;
    }

    public Point getCameraResolution() {
        return mCameraResolution;
    }

    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        // Preview sizes are given landscape; compare with the screen turned the same way.
        int screenLong = Math.max(screen.x, screen.y);
        int screenShort = Math.min(screen.x, screen.y);
        Point best = null;
        long bestDiff = Long.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Example: a 1080x1920 screen gives long 1920 and short 1080; size 1920x1080
                // scores 0 and 1280x720 scores 640+360=1000. Only a strictly smaller score
                // replaces best, so ties keep the earlier size.
                long diff = Math.abs(size.width - screenLong) + Math.abs(size.height - screenShort);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = new Point(size.width, size.height);
                }
            }
        }
        // With no supported list, the camera's current preview size is kept.
        if (best == null) {
            Camera.Size size = parameters.getPreviewSize();
            best = new Point(size.width, size.height);
        }
        return best;
    }
}
