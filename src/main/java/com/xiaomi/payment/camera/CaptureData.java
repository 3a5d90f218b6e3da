/*
 * Carries one preview frame and its allowed digit counts from the preview callback to the decode
 * thread.
 */
package com.xiaomi.payment.camera;

class CaptureData {

    final CameraPreview cameraPreview;
    byte[] mData;
    int[] mRange;

    public CaptureData(CameraPreview cameraPreview, byte[] data, int[] range) {
        this.cameraPreview = cameraPreview;
        mData = data;
        mRange = range;
    }
}
