/*
 * Drives one camera for digit scanning: it opens and configures the device, starts and stops
 * preview, paces single-frame requests through a handler, and turns each delivered frame into text
 * through the OCR wrapper. Message 1 asks for exactly one frame. A 20 second timer (message 2)
 * flags the next frame, so decode answers "wait_too_long" instead of recognizing it. decode reads
 * the preview size and the focus view's framing rectangle, cuts that region out as grey pixels and
 * hands it to the engine. setCameraConfigManager and setFocusView must run before openDriver and
 * startPreview, and getEngineReady before decode.
 */
package com.xiaomi.payment.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import com.xiaomi.payment.ui.FocusView;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class CameraManager {

    private final String TAG = "CameraManager";
    private String mResultText;
    private Camera mCamera;
    private volatile boolean mIsPreviewing;
    /**
     * Set by the timeout message and reset by the next decode call, which is how the timeout
     * reaches the capture side as a result string.
     */
    volatile boolean mNeedStopPreview;
    private CameraConfigurationManager mConfigManager;
    private boolean initialized;
    private FocusView mFocusView;
    private Camera.PreviewCallback mPreviewCallback;
    private XiaoMIDigitOCR mXiaoMIDigitOCR;
    private ByteBuffer mByteBuffer;
    /**
     * True once a frame decodes to an accepted result; CameraPreview reads it to stop queuing
     * frames, and only startPreview clears it.
     */
    private boolean isResultOK;

    /**
     * Built with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that constructs the manager.
     */
    Handler mControlFrameSendHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1: // request a preview frame
                    sendPreviewFrame();
                    break;

                case 2: // waited too long for a result
                    mNeedStopPreview = true;
                    // Still requests a frame, so that decode runs and reports the timeout through
                    // the normal result path.
                    sendPreviewFrame();
                    break;

                default:
                    break;
            }
        }
    };

    public CameraManager(Context context, Camera.PreviewCallback callback) {
        mPreviewCallback = callback;
    }

    public void setCameraConfigManager(CameraConfigurationManager configManager) {
        mConfigManager = configManager;
    }

    public synchronized void setFocusView(FocusView view) {
        mFocusView = view;
    }

    /**
     * The camera is opened only if none is held. initFromCameraParameters runs only on the first
     * open in this manager's life, even after closeDriver, while the desired parameters are
     * reapplied on every call.
     */
    public synchronized void openDriver(SurfaceHolder holder)
            throws IOException {
        if (mCamera == null) {
            mCamera = Camera.open();

            if (mCamera == null) {
                // Camera.open returns null when the device has no back-facing camera;
                // CameraPreview turns this IOException into an IllegalStateException.
                throw new IOException();
            }
        }
        mCamera.setPreviewDisplay(holder);
        if (!initialized) {
            initialized = true;
            mConfigManager.initFromCameraParameters(mCamera);
        }
        mConfigManager.setDesiredCameraParameters(mCamera);
    }

    public synchronized void closeDriver() {

        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Frame requests and the timeout are scheduled only when preview actually starts, so a second
     * call does not double the timers; the focus view's middle line is shown in either case.
     */
    public synchronized void startPreview() {

        mNeedStopPreview = false;
        if (mCamera != null && !mIsPreviewing) {
            mCamera.startPreview();
            // With manual focus, the first frame is requested one second after autofocus
            // completes; otherwise it is requested after a fixed half second.
            if(mConfigManager.isNeedFoucusManually()) {
                startFocus();
            } else {
                mControlFrameSendHandler.sendEmptyMessageDelayed(1,
                                    500L);
            }
            mControlFrameSendHandler.sendEmptyMessageDelayed(2, 20000L);
            mIsPreviewing = true;
            isResultOK = false;

        }

        mFocusView.setNeedMiddleLine(true);
        mFocusView.invalidate();
    }

    public void startFocus() {

        try {
            // The focus outcome is ignored: a frame is requested whether or not focus succeeded.
            mCamera.autoFocus(new Camera.AutoFocusCallback() {

                @Override
                public void onAutoFocus(boolean success, Camera camera) {

                    mControlFrameSendHandler.sendEmptyMessageDelayed(1,
                            1000L);
                }
            });
        } catch (RuntimeException re) {
            android.util.Log.w("Camera", "Unexpected exception while focusing", re);
        }
    }

    public synchronized void sendPreviewFrame() {

        if (mCamera != null) {
            // A one-shot callback delivers one frame per request, so decoded frames never
            // outnumber message 1 deliveries.
            mCamera.setOneShotPreviewCallback(mPreviewCallback);
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mIsPreviewing) {
            mCamera.cancelAutoFocus();
            mCamera.stopPreview();
            mIsPreviewing = false;
        }

        // Dropping pending frame requests and the timeout keeps a stopped preview from being
        // flagged as timed out later.
        mControlFrameSendHandler.removeMessages(1);
        mControlFrameSendHandler.removeMessages(2);

        mFocusView.setNeedMiddleLine(false);
        mFocusView.invalidate();
    }

    /**
     * Cuts rect out of a full-frame pixel array row by row, using the larger resolution dimension
     * as the row stride. For a 640x480 resolution and a 200x40 rect at left 100, top 50, copying
     * starts at 640*50+100 = 32100 and advances 640 per row. A null rect gives null.
     */
    public int[] getCutMatrix(int[] tmp, Rect rect) {

        Point cameraResolution = mConfigManager.getCameraResolution();

        int width = cameraResolution.x;
        int height = cameraResolution.y;

        int stride = height > width ? height : width;

        int[] matrix = null;
        if (rect == null) {
            matrix = null;
        } else {
            width = rect.width();
            height = rect.height();

            matrix = new int[width * height];
            int offset = stride * rect.top + rect.left;
            for (int i = 0; i < height; i++) {
                System.arraycopy(tmp, offset, matrix, i * width, width);
                offset += stride;
            }
        }

        return matrix;
    }

    /**
     * Either returns true or throws, never false, so missing or unloadable models fail at setup.
     */
    protected boolean getEngineReady(Context context) {

        mXiaoMIDigitOCR = new XiaoMIDigitOCR();

        if (mXiaoMIDigitOCR.getOCRReady(context)) {
            return true;
        } else {
            throw new IllegalStateException("Digital_OCR_svm*.models are not provided rightly");
        }
    }

    /**
     * Returns "" for no data, no open camera, no framing rect or an unaccepted result. Returns
     * "wait_too_long" once after the timeout, and otherwise the accepted text.
     */
    public synchronized String decode(byte[] data, int[] digitRange) {

        if (data == null || mCamera == null) {
            return "";
        }

        if (mNeedStopPreview) {

            mNeedStopPreview = false;
            return "wait_too_long";
        }

        Camera.Parameters parameters = mCamera.getParameters();
        int width = parameters.getPreviewSize().width;
        int height = parameters.getPreviewSize().height;

        int[] rgb = new int[width * height];

        // expand the luminance plane into opaque grey ARGB pixels
        for (int i = 0; i < height; i++) {
            int pos = i * width;
            int yuvp = i * width;
            for (int j = 0; j < width; j++) {
                // Only the first width*height bytes of data are read, as one luminance byte per
                // pixel.
                int y = data[j + yuvp] & 0xff;
                // Multiplying by 0x00010101 copies y into red, green and blue; y = 0x80 gives
                // 0xFF808080.
                rgb[pos + j] = 0xFF000000 + y * 0x00010101;
            }
        }

        Rect previewFramingRect = mFocusView.getFramingRectInPreview();
        if (previewFramingRect == null) {
            android.util.Log.i(TAG, "onPreviewFrame previewFramingRect==null");
            return "";
        }

        // From here on, width and height describe the cropped region, which sizes both the bitmap
        // and the engine input.
        width = previewFramingRect.width();
        height = previewFramingRect.height();

        int[] focusImgPixel = null;

        focusImgPixel = getCutMatrix(rgb, previewFramingRect);

        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        bmp.setPixels(focusImgPixel, 0, width, 0, 0, width, height);
        int bytes = bmp.getWidth() * bmp.getHeight() * 4;

        if (mByteBuffer != null) {
            ((Buffer) mByteBuffer).clear();
            mByteBuffer = null;
        }
        // A new direct buffer of width*height*4 bytes is allocated for each frame, matching
        // ARGB_8888.
        mByteBuffer = ByteBuffer.allocateDirect(bytes);

        // The copy leaves the position at the end; the flip rewinds it and sets the limit to the
        // written bytes before the engine reads them.
        bmp.copyPixelsToBuffer(mByteBuffer);
        ((Buffer) mByteBuffer).flip();

        // An empty range leaves the engine's previous digit range in place.
        if (mXiaoMIDigitOCR != null && digitRange.length > 0) {
            mXiaoMIDigitOCR.setDigitRange(digitRange);
        }

        mXiaoMIDigitOCR.setImage(mByteBuffer, width, height, 4);

        mXiaoMIDigitOCR.processOCR();

        // This call also decides acceptance, so it must run before getIsRightResult.
        mResultText = mXiaoMIDigitOCR.getDigitResultString();

        if (mXiaoMIDigitOCR.getIsRightResult()) {
            isResultOK = true;
            return mResultText;
        } else {
            return "";
        }
    }

    protected boolean isResultOK() {
        return isResultOK;
    }

}
