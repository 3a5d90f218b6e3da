/*
 * Walks through a queue of capture prompts from the intent, showing each prompt over the camera
 * preview and collecting one recognized value per prompt. The preview posts messages to
 * mCaptureCallbackHandler to request focus or a frame, deliver a recognized string or report a
 * failure. showResult stops the preview and reveals the buttons, and showPrompt restarts it for
 * the current or next prompt. Collected values go into mResultBundle keyed by each entry's id.
 * They are returned with result code 32 when the user confirms, presses back or backs out after a
 * failure.
 */
package com.xiaomi.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.camera.CameraConfigurationManager;
import com.xiaomi.payment.entryData.CameraIntentData;
import com.xiaomi.payment.camera.CameraManager;
import com.xiaomi.payment.camera.CameraPreview;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Reads values from the camera preview, one prompt at a time
 */
public class CaptureActivity extends BasePatternActivity {

    private FocusView mFocusView;
    private CameraPreview mCameraPreview;

    CameraIntentData mCurrentData;
    /**
     * Raw list of the CameraIntentData still to show, in intent order; the head is removed as each
     * prompt becomes current.
     */
    private LinkedList mCameraDataList;
    Button mConfirmNextOrBack;
    private Button mRetry;
    /**
     * Values gathered so far, keyed by the decimal string of each entry's id.
     */
    Bundle mResultBundle;
    CameraManager mCameraManager;
    CameraConfigurationManager mConfigManager;
    TextView mResultTextView;
    private View mButtonsContainer;

    private Handler mCaptureCallbackHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // focus / frame request
                case 2: {
                    // With manual focus the camera is asked to focus; otherwise a preview frame is
                    // requested straight away.
                    if (mConfigManager.isNeedFoucusManually()) {
                        mCameraManager.startFocus();
                    } else {
                        mCameraManager.sendPreviewFrame();
                    }
                    break;
                }

                // recognized result
                case 1: {
                    String result = (String) msg.obj;
                    if (!TextUtils.isEmpty(result)) {
                        // Recognized text is shown in the larger number size and the preview
                        // stops; an empty result changes nothing.
                        showResult(result, true);
                    }
                    break;
                }

                // recognition failed, offer retry
                case 3: {
                    String promptRetry = getResources().getString(R.string.mibi_scan_prompt_retry);
                    // On failure the main button turns into back; a retry calls showPrompt, which
                    // sets it to next or confirm again.
                    mConfirmNextOrBack.setText(R.string.mibi_btn_back);
                    mConfirmNextOrBack.setOnClickListener(mOnBackClickListener);
                    showResult(promptRetry, false);
                    break;
                }
            }
        }
    };

    private View.OnClickListener mConfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent resultIntent = new Intent();
            // The text view holds the last recognized value at this point, and it is stored under
            // the current entry's id before all values are returned.
            mResultBundle.putString(Integer.toString(mCurrentData.mId), mResultTextView.getText()
                    .toString());
            resultIntent.putExtras(mResultBundle);
            setResult(32, resultIntent);
            finish();
        }
    };

    View.OnClickListener mOnBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Results are set only if at least one value was stored; otherwise the default cancel
            // result stands.
            if (!mResultBundle.isEmpty()) {
                Intent resultIntent = new Intent();
                resultIntent.putExtras(mResultBundle);
                setResult(32, resultIntent);
            }
            finish();
        }
    };

    private View.OnClickListener mRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showPrompt(false);
        }
    };

    private View.OnClickListener mNextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Saves the current value, then showPrompt(true) takes the next entry from the queue.
            mResultBundle.putString(Integer.toString(mCurrentData.mId), mResultTextView.getText()
                    .toString());
            showPrompt(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // Both flags are added before super.onCreate, so the screen stays on and full screen while
        // the preview runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mibi_capture);

        mButtonsContainer = findViewById(R.id.buttons_contain);
        mResultTextView = (TextView) findViewById(R.id.result);
        mFocusView = (FocusView) findViewById(R.id.focus_view);
        mCameraPreview = (CameraPreview) findViewById(R.id.preview);
        mConfirmNextOrBack = (Button) findViewById(R.id.confirm);
        mRetry = (Button) findViewById(R.id.retry);

        // One configuration manager is shared by the focus view and the camera manager, and the
        // preview gets the handler it posts capture messages to.
        mConfigManager = new CameraConfigurationManager(this);
        mFocusView.setCameraConfigManager(mConfigManager);
        mCameraManager = new CameraManager(this, mCameraPreview);
        mCameraManager.setCameraConfigManager(mConfigManager);
        mCameraManager.setFocusView(mFocusView);
        mCameraPreview.setCameraManager(mCameraManager);
        mCameraPreview.setCaptureCallbackHandler(mCaptureCallbackHandler);

        // prepare
        showPrompt(true);
        // Created after showPrompt(true) has taken the first entry and started the preview; that
        // call does not touch this bundle.
        mResultBundle = new Bundle();

        mRetry.setOnClickListener(mRetryClickListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(getName())) {
            Map<String, String> params = new LinkedHashMap<String, String>();
            params.put("type", "start");
            params.put("name", getName());
            params.put("parent", getParentName());
            mSession.trackEvent(params);
        }
    }

    final void showPrompt(boolean fromNext) {
        // With fromNext and an empty queue the previous entry stays current; if the intent list
        // was empty, mCurrentData stays null and nothing is shown.
        if (fromNext && !mCameraDataList.isEmpty()) {
            mCurrentData = ((CameraIntentData) mCameraDataList.pop());
        }
        if (mCurrentData != null) {
            mResultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                    R.dimen.mibi_text_size_camera_prompt));
            mResultTextView.setText(mCurrentData.mPrompt);
            mCameraPreview.setResultRange(mCurrentData.mRange);
            // The label depends on what is left after the pop: with two entries, the first prompt
            // leaves one and shows next, and the second leaves none and shows confirm.
            if (!mCameraDataList.isEmpty()) {
                mConfirmNextOrBack.setText(R.string.mibi_button_next);
                mConfirmNextOrBack.setOnClickListener(mNextClickListener);
            } else {
                mConfirmNextOrBack.setText(R.string.mibi_button_confirm);
                mConfirmNextOrBack.setOnClickListener(mConfirmClickListener);
            }
            mButtonsContainer.setVisibility(View.GONE);
            mCameraManager.startPreview();
        }
    }

    final void showResult(String result, boolean isCardNo) {
        mButtonsContainer.setVisibility(View.VISIBLE);
        // An empty result keeps the previous text, but the buttons still appear and the preview
        // still stops.
        if (!TextUtils.isEmpty(result)) {
            if (isCardNo) {
                mResultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                        .getDimension(R.dimen.mibi_text_size_camera_number));
            } else {
                mResultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                        .getDimension(R.dimen.mibi_text_size_camera_prompt));
            }
            mResultTextView.setText(result);
        }
        mCameraManager.stopPreview();
    }

    @Override
    protected boolean handleIntent() {
        Intent intent = getIntent();

        ArrayList<CameraIntentData> dataArrayList =
                intent.getParcelableArrayListExtra("camera_data_list");
        mCameraDataList = new LinkedList();
        // Copied into a LinkedList so pop takes entries from the front, in the order the intent
        // listed them.
        mCameraDataList.addAll(dataArrayList);
        return super.handleIntent();
    }

    @Override
    public void onBackPressed() {
        // Same as the back button: collected values are returned only when there are some.
        if (!mResultBundle.isEmpty()) {
            Intent resultIntent = new Intent();
            resultIntent.putExtras(mResultBundle);
            setResult(32, resultIntent);
        }

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview's lifecycle follows the activity's resume, pause and destroy.
        mCameraPreview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraPreview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCameraPreview.onDestroy();
    }

}
