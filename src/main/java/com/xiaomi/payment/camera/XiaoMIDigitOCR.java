/*
 * Java side of a native digit recognizer. getOCRReady copies the two model files from raw
 * resources into the files directory when they are missing, then creates the native object and
 * loads them. Every other call passes that native handle, so getOCRReady must come first. Per
 * frame, the caller sets the digit range, sets the image, runs processOCR and then reads
 * getDigitResultString, which also decides acceptance by confidence and digit count.
 */
package com.xiaomi.payment.camera;

import android.content.Context;
import android.util.Log;

import com.xiaomi.payment.R;
import com.xiaomi.payment.data.PaymentUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class XiaoMIDigitOCR {

    /**
     * Native recognition writes digits here; mDigitNum holds how many of them are valid.
     */
    public int[] mDigitResult = new int[100];
    private int mDigitNum;
    public int mDigitMaxNum;
    public int mDigitMinNum;
    public int mDigitMinConf;
    static {
        System.loadLibrary("digit_ocr");
    }

    private ArrayList mDigitBox;

    private long timeStart;

    private boolean isRightResult;

    /**
     * Stays 0 until startOCR creates the native object.
     */
    private long mNativeObj;
    private int[] mdigitSize;

    /**
     * Keeps the full list for exact-length checks and passes only its smallest and largest values
     * to the engine: {16, 19} sends 16 and 19. An empty array leaves max 0 and min 21, so the call
     * is rejected with a log and the previous range stays.
     */
    public void setDigitRange(int[] digitRangeSize)  {

        mdigitSize = digitRangeSize;
        int digitMaxNum = 0;
        int digitMinNum = 21;

        for (int i = 0; i < digitRangeSize.length; i++) {
            if (digitRangeSize[i] > digitMaxNum) {
                digitMaxNum = digitRangeSize[i];
            }
            if (digitRangeSize[i] < digitMinNum) {
                digitMinNum = digitRangeSize[i];
            }
        }

        if (digitMaxNum >= digitMinNum) {
            mDigitMinNum = digitMinNum;
            mDigitMaxNum = digitMaxNum;
            nativesetDigitRange(mNativeObj, digitMinNum, digitMaxNum);
        } else {
            Log.e("paramsError", "setDigitRange is Error!");
        }
    }

    public void setMinWordconf(int recordminconf) {

        mDigitMinConf = recordminconf;
    }

    /**
     * The returned text comes from the native side. The call also updates isRightResult, so read
     * getIsRightResult only after it.
     */
    public String getDigitResultString()
    {
        String strResult = "";
        for (int i = 0; i < mDigitNum; ++i) {
            strResult += mDigitResult[i];
        }

        estimateIsRightResult();
        return getResultStringWithSpace();

    }

    public XiaoMIDigitOCR() {
        timeStart = 0;
        isRightResult= false;
        mNativeObj = 0;
        mDigitMaxNum = 0;
        mDigitMinNum = 0;
        mDigitMinConf = 80;
        mDigitBox = new ArrayList();
    }

    private boolean isDigitLengthRight(int lenDigit) {

        boolean isRight = false;
        for (int i = 0; i < mdigitSize.length; i++) {
            if (lenDigit == mdigitSize[i]) {

                isRight = true;
                break;
            }
        }
        return isRight;
    }

    /**
     * Needs setDigitRange to have run. A result is accepted only when mean confidence is strictly
     * above mDigitMinConf and the digit count equals one range entry. With 80 and range {16, 19},
     * 16 digits at mean 85 pass, while mean 80 or 17 digits fail. Acceptance clears the native
     * result queue; zero digits leave the flag false as processOCR set it.
     */
    public void estimateIsRightResult() {
        int meanconf = getmeanConfidence();
        int[] conf = getwordConfidences();
        int nSumConf = 0;
        for (int i = 0; i < conf.length; ++i) {
            nSumConf += conf[i];
        }

        if(mDigitNum > 0) {

            nSumConf /= conf.length;
            if (meanconf > mDigitMinConf && isDigitLengthRight(mDigitNum)) {
                isRightResult = true;
                clearResultQueue();
            }  else {
                isRightResult = false;
            }
        }

    }

    public void resetTime() {
        timeStart = System.currentTimeMillis();
    }

    public boolean getIsRightResult() {
        return isRightResult;
    }

    public int[] getwordConfidences() {
        return nativegetwordConfidences(mNativeObj);
    }

    public int getmeanConfidence() {
        return nativegetmeanConfidence(mNativeObj);
    }

    public boolean setImage(ByteBuffer buffer, int width, int height, int n_channel) {
       return nativeSetImage(mNativeObj, buffer, width, height,n_channel);
    }

    public void processOCR() {
        // A previously accepted result is discarded here, so each frame starts unaccepted.
        if (isRightResult) {
            resetTime();
            isRightResult = false;
        }

        // The native call fills mDigitResult and returns the digit count.
        mDigitNum = nativeRecogDigit(mNativeObj, mDigitResult);
    }

    private boolean startOCR(String svm9, String svm2) {
        mNativeObj = nativeCreateObject();
        // Every engine start resets the acceptance threshold to 80.
        this.setMinWordconf(80);
        return nativeBeginProcess(mNativeObj, svm9, svm2);
    }

    public boolean getOCRReady(Context context) {

        File dir = context.getFilesDir();
        String model_svm9 = "mibi_digital_ocr_svm_9.model";
        String model_svm2 = "mibi_digital_ocr_svm_2.model";

        File file_svm9 = new File(dir + "/" + model_svm9);
        File file_svm2 = new File(dir + "/" + model_svm2);

        // Each model is copied only when absent, so an existing file is reused as it is.
        if (!(file_svm9.exists())) {
            if(!(isModelFileReady(context, dir, model_svm9))) {
                return false;
            }
        }
        if (!(file_svm2.exists())) {
            if (!(isModelFileReady(context, dir, model_svm2))) {
                return false;
            }
        }

        if (!(startOCR(dir + "/" + model_svm9, dir + "/" + model_svm2))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Creates the directory if needed and copies the raw resource matching fName. Any other name,
     * or a directory that cannot be made, yields false.
     */
    private boolean isModelFileReady(Context context, File dir, String fName) {

        boolean isDone = false;

        if (dir != null) {
            if (!dir.exists()) {
                try {
                    dir.mkdirs();
                } catch (SecurityException se) {
                    return isDone;
                }
            }
            if (dir.exists()) {
                String fileName = fName;
                File loclFile = new File(dir.getAbsolutePath() + File.separator + fileName);


                if (fileName.equals("mibi_digital_ocr_svm_9.model")) {
                    isDone = PaymentUtils.retrieveRawResource(context,
                            R.raw.mibi_digital_ocr_svm_9, loclFile.getAbsolutePath());
                } else if (fileName.equals("mibi_digital_ocr_svm_2.model")) {
                    isDone = PaymentUtils.retrieveRawResource(context,
                            R.raw.mibi_digital_ocr_svm_2, loclFile.getAbsolutePath());
                }
            }
        }

        return isDone;
    }

    private native static long nativeCreateObject();

    private native static boolean nativeBeginProcess(long thiz, String svm9, String svm2);

    private native static boolean nativeSetImage(
            long thiz,
            ByteBuffer image_buffer,
            int image_width,
            int image_height,
            int n_channel);

    private native static int nativeRecogDigit(long thiz, int[] digitResult);
    private native static void nativesetDigitRange(long thiz, int minNum, int maxNum);
    private native static void nativeclearResultQueue(long thiz);
    private native static int[]      nativegetwordConfidences(long thiz);

    private native static int nativegetmeanConfidence(long thiz);
    private native static String      nativegetDigitResultString(long thiz);

    public void clearResultQueue() {
        nativeclearResultQueue(mNativeObj);
    }

    public String getResultStringWithSpace() {

        return nativegetDigitResultString(mNativeObj);
    }
}
