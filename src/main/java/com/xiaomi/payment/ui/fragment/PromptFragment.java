/*
 * Shows a one-time prompt whose confirm button stays disabled through a three-step countdown.
 * doActivityCreated turns off back, hides the action bar and starts the countdown. The listener
 * then updates the label at each step and enables the button at the end. A tap stores false under
 * the prompt preference key, sets an OK result and finishes, so needShowPrompt returns false from
 * then on.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.component.AutoCountDownButton;
import com.norlatix.common.component.AutoCountDownButton.CountDownListener;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;

public class PromptFragment extends BaseFragment {
    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.mibi_prompt, null);
        mAutoCountDownButton = (AutoCountDownButton) content.findViewById(R.id.button_count);
        mAutoCountDownButton.setOnClickListener(mClickListener);
        return content;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        setCanBack(false);
        setShowActionBar(false);

        // The first label is set by hand because the listener is attached only after startTick.
        mAutoCountDownButton.setText(getString(R.string.mibi_prompt_info_button_hint, 3));
        mAutoCountDownButton.setTickNum(3);
        mAutoCountDownButton.setEnabled(false);
        mAutoCountDownButton.startTick();

        mAutoCountDownButton.setCountDownListener(mButtonCountListener);
    }

    @Override
    public void doDetach() {
        // Removing the listener before detaching stops later countdown callbacks from calling
        // getString or getResources on this fragment.
        mAutoCountDownButton.setCountDownListener(null);
        super.doDetach();
    }

    AutoCountDownButton mAutoCountDownButton;

    private CountDownListener mButtonCountListener = new CountDownListener() {
        @Override
        public void onCountDownStart() {
            mAutoCountDownButton.setText(getString(R.string.mibi_prompt_info_button_hint, 3));
        }

        @Override
        public void onCountDownProgress(int leftSecond) {
            mAutoCountDownButton.setText(getString(R.string.mibi_prompt_info_button_hint, leftSecond));
        }

        @Override
        public void onCountDownEnd() {
            // When the count ends, the button gets its final text and colour and only then becomes
            // clickable.
            String text = getString(R.string.mibi_prompt_info_button_text);
            mAutoCountDownButton.setText(text);
            mAutoCountDownButton.setTextColor(getResources().getColor(R.color.mibi_text_color_prompt_button));
            mAutoCountDownButton.setEnabled(true);
        }
    };

    private OnClickListener mClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            Context context = mActivity;
            Utils.setBooleanPref(context, "promptFragment", false);
            setResult(Activity.RESULT_OK);
            finish();
        }
    };

    public static boolean needShowPrompt(Context ctx) {
        // Defaults to true, so the prompt keeps showing until its button has been tapped once.
        return Utils.getBooleanPref(ctx, "promptFragment", true);
    }
}
