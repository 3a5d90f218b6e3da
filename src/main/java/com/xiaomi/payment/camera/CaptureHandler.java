/*
 * Runs on the "decode" thread's looper and turns each frame message into a result message for the
 * host. Message 100 carries a CaptureData, and the decoded string maps to what 3 for
 * "wait_too_long", to what 1 with the text for an accepted result, and to what 2 for an empty
 * result. Nothing is reported when no callback handler is set.
 */
package com.xiaomi.payment.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

//The capture handler class is used to handle the message
class CaptureHandler extends Handler {

    final CameraPreview cameraPreview;

    public CaptureHandler(CameraPreview preview, Looper captureLooper) {
        super(captureLooper);
        cameraPreview = preview;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            case 100: // captured frame to decode

                CaptureData captureData = (CaptureData) msg.obj;
                String result = cameraPreview.mCameraManager.decode(captureData.mData,
                        captureData.mRange);

                if (cameraPreview.mCaptureCallbackHandler != null) {

                    Message message = cameraPreview.mCaptureCallbackHandler.obtainMessage();
                    if (TextUtils.equals(result, "wait_too_long")) {
                        message.what = 3;
                    } else if (!TextUtils.isEmpty(result)) {
                        message.what = 1;
                        message.obj = result;
                    } else {
                        message.what = 2;
                    }

                    message.sendToTarget();
                }
                break;
        }

    }

}
