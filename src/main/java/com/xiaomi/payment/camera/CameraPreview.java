/*
 * Surface view that ties the camera lifecycle to its surface and feeds preview frames to a
 * background "decode" thread. surfaceCreated opens the camera, starts the capture thread once and
 * starts preview. onPreviewFrame wraps each frame with the allowed digit counts and posts it as
 * message 100 to CaptureHandler, which decodes it and reports to the callback handler. The host
 * must call setCameraManager, setResultRange and setCaptureCallbackHandler, and forward onResume,
 * onPause and onDestroy.
 */
package com.xiaomi.payment.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;

public class CameraPreview extends SurfaceView implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private SurfaceHolder mHolder;
    CameraManager mCameraManager;
    private boolean mHasSurface;
    Handler mCaptureCallbackHandler;
    /**
     * Allowed digit counts; entries are cast to Integer in onPreviewFrame.
     */
    private ArrayList mRange;
    private boolean mIsEngineReady;
    private Handler mCaptureHandler;
    private HandlerThread mCaptureHandlerThread;

    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CameraPreview(Context context) {
        super(context);
    }

    public void setResultRange(ArrayList range) {
        mRange = range;
    }

    /**
     * Loads the recognition engine at once; getEngineReady throws on failure, so this only ever
     * stores true.
     */
    public void setCameraManager(CameraManager cameraManager) {
        mCameraManager = cameraManager;
        mIsEngineReady = mCameraManager.getEngineReady(getContext());
    }

    public void setCaptureCallbackHandler(Handler callbackHandler) {
        mCaptureCallbackHandler = callbackHandler;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        if (holder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Without a ready engine, no camera is opened and the surface stays idle.
        if (mIsEngineReady) {
            // camera open
            if (!mHasSurface) {
                initCamera(holder);
            }
            // The decode thread is made once and survives pause and resume; only onDestroy quits
            // it.
            if (mCaptureHandlerThread == null) {
                mCaptureHandlerThread = new HandlerThread("decode");
                mCaptureHandlerThread.start();
                Looper captureLooper = mCaptureHandlerThread.getLooper();
                mCaptureHandler = new CaptureHandler(this, captureLooper);
            }

            mCameraManager.startPreview();

            mHasSurface = true;
        }
    }

    private void initCamera(SurfaceHolder holder) {
        Log.d("Camera", "initCamera()");
        if (holder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (mCameraManager != null) {
            try {
                mCameraManager.openDriver(holder);
            } catch (IOException ioe) {
                throw new IllegalStateException(
                        "Could not initialize camera. Please try restarting device.");
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        boolean isResultOK = mCameraManager.isResultOK();

        // Once a result is accepted, frames are dropped until startPreview clears the flag.
        if (mCaptureHandler != null && !isResultOK) {
            int[] range = new int[mRange.size()];

            for(int i = 0; i< mRange.size(); i ++) {
                range[i] = (Integer) mRange.get(i);
            }
            CaptureData captureData = new CaptureData(this, data, range);

            // 100: captured frame to decode
            Message message = mCaptureHandler.obtainMessage(100, captureData);
            message.sendToTarget();
        }
    }

    public void onResume() {

        mHolder = getHolder();
        // Before the first surface exists, registering the callback defers camera setup to
        // surfaceCreated. With a surface present, the camera closed by onPause is reopened here
        // directly.
        if (!mHasSurface) {
            mHolder.addCallback(this);
            mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        } else if (mIsEngineReady) {
            initCamera(mHolder);
            mCameraManager.startPreview();
        }

    }

    /**
     * Releases the camera; the next surfaceCreated reopens it, or onResume if the surface survived.
     */
    public void onPause() {
        if (mCameraManager != null) {
            // Preview is stopped while the camera is still held; closeDriver then releases it.
            mCameraManager.stopPreview();
            mCameraManager.closeDriver();
        }
    }

    public void onDestroy() {
        if (mCaptureHandlerThread != null) {
            mCaptureHandlerThread.quit();
            mCaptureHandlerThread = null;
        }
    }

}
