/*
 * Shows a lock-pattern screen that checks the user's saved pattern, and falls back to an account
 * password login when the pattern is forgotten or five wrong tries have been made. The wrong-try
 * count is stored in the session through MibiLockPatternUtils, and handleState copies it into
 * mNumWrongConfirmAttempts, so a lockout outlasts the screen. ConfirmPatternListener raises that
 * count and picks the next Stage. updateStage is the one place that turns a Stage into header
 * text, pattern view state or the login layout. Runnables posted on the pattern view with a delay
 * clear a wrong pattern or open the login layout, and KeyboardHeaderListener shrinks the header
 * while the keyboard is shown. doActivityCreated must run before doStart, because it builds the
 * account adapter and, through setupListeners, the keyboard observer that doStart uses.
 */
package com.xiaomi.payment.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseFragment;
import com.xiaomi.payment.component.LinearLayoutWithDefaultTouchRecepient;
import com.xiaomi.payment.component.LockPatternView;
import com.xiaomi.payment.data.ImageCaptchaUtils;
import com.xiaomi.payment.data.ImageCaptchaUtils.ImageCaptchaLoadedListener;
import com.xiaomi.payment.data.KeyboardObserver;
import com.xiaomi.payment.data.KeyboardObserver.KeyboardVisibilityListener;
import com.xiaomi.payment.data.MibiLockPatternUtils;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.ui.PatternActivity;
import com.xiaomi.payment.ui.decorator.AutoSave;

import java.util.List;

import braneto.app.Activity;

public class ConfirmLockPatternFragment extends BaseFragment implements AutoSave {

    /**
     * Stage names what the screen shows: the login layout, a fresh or wrong pattern prompt, or a
     * disabled pattern after five failures.
     */
    enum Stage {
        Login,
        NeedToUnlock,
        NeedToUnlockWrong,
        LockedOut,
    }
    
    TextView mHeaderTextView;

    TextView mAccountTextView;
    View mLogoLayout;
    Button mCancelButton;
    private TextView mForgetPattern;

    ViewGroup mLockPatternHeader;
    LockPatternView mLockPatternView;

    private LinearLayout mNormalLayout;
    LinearLayout mProgressInfoArea;
    
    private LinearLayout mLoginLayout;

    Button mLoginButton;
    EditText mPasswordEdit;
    EditText mCaptchaCodeView;
    private View mCaptchaArea;
    ImageView mCaptchaImageView;
    TextView mProgressText;

    TextView mErrorInfoText;

    private ImageView mLogoCircle;
    
    /**
     * Saved and restored with the fragment, so a screen that was already in Login stays in the
     * login layout after handleState runs again.
     */
    @AutoSavable
    private Stage mStage;
    
    /**
     * How many times the user failed to confirm her existing pattern.
     */
    int mNumWrongConfirmAttempts;
    /**
     * Created in setupListeners. It gets a listener in doStart and loses it in doStop, so keyboard
     * changes are only handled while the fragment is started.
     */
    private KeyboardObserver mKeyboardObserver;
    
    private ImageCaptchaUtils mImageCaptchaUtils;

    /**
     * The same runnable instances are always passed to postDelayed and removeCallbacks, which lets
     * a later post cancel a pending one.
     */
    Runnable mClearPatternRunnable = new ClearPatternRunnable(this);

    private Runnable mGotoLoginRunnable = new GotoLoginRunnable(this);

    private KeyboardVisibilityListener mKeyboardVisibilityChangedListener = new KeyboardHeaderListener(this);

    private ConfirmLockPatternFragment$GetAccountDetailTaskAdapter mAccountDetailTaskAdapter;
    /**
     * Left null until the first login click that has a non-empty password, then reused for every
     * later login attempt.
     */
    ConfirmLockPatternFragment$ConfirmPasswordTaskAdapter mConfirmPasswordTaskAdapter;
    
    private LockPatternView.OnPatternListener mConfirmExistingLockPatternListener = new ConfirmPatternListener(this);
    
    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setShowActionBar(false);
    };
    
    @Override
    public View doInflateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
      
        // The view is inflated with no parent, so the fragment container attaches it later.
        View view = inflater.inflate(R.layout.mibi_confirm_lock_pattern, null);
        findViews(view);
        
        LinearLayoutWithDefaultTouchRecepient topLayout = (LinearLayoutWithDefaultTouchRecepient) view
                .findViewById(R.id.topLayout);
        // Hands the pattern view to the top layout as its default touch recipient.
        topLayout.setDefaultTouchRecepient(mLockPatternView);
        return view;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        mAccountDetailTaskAdapter = new
                ConfirmLockPatternFragment$GetAccountDetailTaskAdapter(this, getActivity(), mSession, getTaskManager());
        
        // setupListeners runs before handleState, so the listeners and the keyboard observer exist
        // before any stage is shown.
        setupListeners();
        handleState();
    }

    @Override
    public void doStart() {
        super.doStart();
        mKeyboardObserver.setKeyboardListener(mKeyboardVisibilityChangedListener);
        // The account detail adapter is started again on every doStart, not only the first time.
        mAccountDetailTaskAdapter.start();
    };
    
    private void findViews(View view) {
        mNormalLayout = (LinearLayout) view.findViewById(R.id.layout_normal);
        mLoginLayout = (LinearLayout) view.findViewById(R.id.layout_login);
        mProgressInfoArea = (LinearLayout) view.findViewById(R.id.progress_info);
        mLockPatternHeader = (ViewGroup) view.findViewById(R.id.lock_pattern_header);
        mLockPatternView = (LockPatternView) view.findViewById(R.id.lock_pattern);

        mLogoCircle = (ImageView) view.findViewById(R.id.logo_circle);

        mLogoLayout = view.findViewById(R.id.logo_layout);
        mAccountTextView = (TextView) view.findViewById(R.id.account);
        mHeaderTextView = (TextView) view.findViewById(R.id.header_text);

        mForgetPattern = (TextView) view.findViewById(R.id.forget_password);
    
        mErrorInfoText = (TextView) view.findViewById(R.id.error_info);
    
        mCaptchaArea = view.findViewById(R.id.captcha_area);
        mCaptchaCodeView = (EditText) view.findViewById(R.id.captcha_code);
        mCaptchaImageView = (ImageView) view.findViewById(R.id.captcha_image);
        mProgressText = (TextView) view.findViewById(R.id.progress_text);
        mPasswordEdit = (EditText) view.findViewById(R.id.password_edit);
        mLoginButton = (Button) view.findViewById(R.id.button_login);
        mCancelButton = (Button) view.findViewById(R.id.button_cancel);
    
    }
    
    private void setupListeners() {
        mForgetPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // forgetPassword, show login layout
                updateStage(Stage.Login);
            }
        });

        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = mPasswordEdit.getText().toString();
                String imageValidation = null;
                // The captcha field is read only while a captcha URL is set. Without one,
                // imageValidation stays null in the request.
                if (mCaptchaUrl != null) {
                    imageValidation = mCaptchaCodeView.getText().toString();
                }
                // An empty password only marks the field with an error and its error background.
                // No request is sent.
                if (TextUtils.isEmpty(password)) {
                    mPasswordEdit.setError(getString(R.string.mibi_password_error));
                    mPasswordEdit.setBackgroundResource(R.drawable.mibi_edit_text_error);
                } else {
                    if (mCaptchaUrl != null && TextUtils.isEmpty(imageValidation)) {
                        mCaptchaCodeView.setError(getString(R.string.mibi_password_error));
                    }
                    String userId = mSession.getUserId();

                    // Built lazily here because a login request is only possible after the
                    // password layout has been opened.
                    if (mConfirmPasswordTaskAdapter == null) {
                        mConfirmPasswordTaskAdapter = new ConfirmLockPatternFragment$ConfirmPasswordTaskAdapter(ConfirmLockPatternFragment.this,
                                getActivity(), getTaskManager());
                    }
                    mConfirmPasswordTaskAdapter.start(userId, password, imageValidation);
                }
            };
        });

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNormalMode();
                // Cancelling goes back to the pattern layout. With five or more stored failures it
                // shows the locked-out header instead of a usable pattern.
                if (mNumWrongConfirmAttempts >= 5) {
                    updateStage(Stage.LockedOut);
                } else {
                    updateStage(Stage.NeedToUnlock);
                }
            };
        });

        mLockPatternView.setOnPatternListener(mConfirmExistingLockPatternListener);
        mKeyboardObserver = new KeyboardObserver((Activity) getActivity());
    }
    
    @Override
    public void doStop() {
        super.doStop();
        // Clearing the listener stops header animations on a stopped fragment. doStart sets it
        // again.
        mKeyboardObserver.setKeyboardListener(null);
    }
    
    @Override
    public void doDestroy() {
        super.doDestroy();
        // The captcha loader's listener is removed so that a download finishing after destroy does
        // not touch these views.
        if (mImageCaptchaUtils != null) {
            mImageCaptchaUtils.removeListener();
            mImageCaptchaUtils = null;
        }
    }
    
    final void showNormalMode() {
        mNormalLayout.setVisibility(View.VISIBLE);
        mLoginLayout.setVisibility(View.GONE);
    
        // Hides the soft keyboard that showLoginMode opened for the password field.
        PaymentUtils.showSoftInputMethod(getActivity(), mPasswordEdit, false);
    }
    
    private void showLoginMode() {
        mLoginLayout.setVisibility(View.VISIBLE);
        mNormalLayout.setVisibility(View.GONE);
    
        // Error and progress areas are hidden so a result from an earlier login attempt does not
        // show on a fresh login layout.
        mErrorInfoText.setVisibility(View.GONE);
        mProgressInfoArea.setVisibility(View.GONE);
        mPasswordEdit.requestFocus();
        PaymentUtils.showSoftInputMethod(getActivity(), mPasswordEdit, true);
    }

    /**
     * Update the hint based on current Stage
     */
    @SuppressWarnings("incomplete-switch")
    protected void updateStage(Stage stage) {
        mStage = stage;
    
        switch (mStage) {
        case NeedToUnlock:
            // The message gets the number of tries left. With 2 stored failures it gets 5 - 2 = 3.
            // With none, the default prompt from getDefaultUnlockString is shown.
            if (mNumWrongConfirmAttempts > 0) {
                String message = getString(R.string.mibi_lockpattern_need_to_unlock_wrong,
                        5 - mNumWrongConfirmAttempts);
                mHeaderTextView.setText(Html.fromHtml(message));
            } else {
                mHeaderTextView.setText(getDefaultUnlockString());
            }
            // Stealth mode is applied on every return to NeedToUnlock, so a change to the
            // visible-pattern setting takes effect here.
            mLockPatternView.setInStealthMode(getInStealthMode());
            mLockPatternView.setEnabled(true);
            mLockPatternView.enableInput();
            break;
        case NeedToUnlockWrong:
            String message = getString(R.string.mibi_lockpattern_need_to_unlock_wrong, 5
                    - mNumWrongConfirmAttempts);
            mHeaderTextView.setText(Html.fromHtml(message));
            // The wrong display mode stays until ClearPatternRunnable clears the pattern two
            // seconds later.
            mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            mLockPatternView.setEnabled(true);
            mLockPatternView.enableInput();
            break;
        case LockedOut:
            mHeaderTextView.setText(Html.fromHtml(getString(R.string.mibi_lockpattern_too_many_failed_confirmation_attempts_header)));
            // Locked out, the pattern is cleared and the view disabled. ConfirmPatternListener
            // then moves to Login after 500 ms.
            mLockPatternView.clearPattern();
            mLockPatternView.setEnabled(false);
            break;
        case Login:
            showLoginMode();
            break;
        }
    }

    final void postClearPatternRunnable() {
        // Removing first keeps a single pending clear: each wrong try restarts the 2000 ms timer
        // instead of adding a second clear.
        mLockPatternView.removeCallbacks(mClearPatternRunnable);
        mLockPatternView.postDelayed(mClearPatternRunnable, 2000);
    }
    
    /**
     * Like postClearPatternRunnable, but it opens the login layout after 500 ms.
     */
    final void postGotoLoginRunnable() {
        mLockPatternView.removeCallbacks(mGotoLoginRunnable);
        mLockPatternView.postDelayed(mGotoLoginRunnable, 500);
    }
    
    /**
     * Subclasses can override this and getInStealthMode to change the prompt and whether the drawn
     * path shows.
     */
    protected int getDefaultUnlockString() {
        return R.string.mibi_lockpassword_input_your_pattern_header;
    }
    
    protected boolean getInStealthMode() {
        return !MibiLockPatternUtils.isMibiVisiblePatternEnabled(mSession);
    }
    
    /**
     * The activity's pattern type decides what a correct pattern does. Type 0 finishes with result
     * code 11, type 2 turns the pattern lock off and finishes with RESULT_OK, and type 3 switches
     * the activity to fragment 1. Any other type does nothing, so the screen stays open.
     */
    protected void accessLockPattern() {
        switch (((PatternActivity) getActivity()).getPatternType()) {
            case 0:
                getActivity().setResult(11);
                getActivity().finish();
                break;
            case 2:
                MibiLockPatternUtils.setMibiLockPatternEnabled(mSession, false);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
            case 3:
                ((PatternActivity) getActivity()).switchFragment(1, true);
                break;
        }
    }
    
    protected boolean checkPattern(List<LockPatternView.Cell> pattern) {
        return MibiLockPatternUtils.checkMibiLockPattern(mSession, pattern);
    }
    
    private void handleState() {
        // The stored count is read here, so a lockout from an earlier session still applies. A
        // count of 5 goes straight to Login.
        mNumWrongConfirmAttempts = MibiLockPatternUtils.getWrongConfirmAttempts(mSession);
        // Login is also kept when the restored mStage is already Login, even with fewer than five
        // failures.
        if (mNumWrongConfirmAttempts < 5 && mStage != Stage.Login) {
            updateStage(Stage.NeedToUnlock);
        } else {
            // Skip directly to login screen
            updateStage(Stage.Login);
        }
    }
    
    /**
     * Called after a successful password login. It turns the pattern lock off and resets the
     * failure count both in memory and in the session, so the next pattern screen starts from a
     * count of zero.
     */
    final void loginSuccess() {
        MibiLockPatternUtils.setMibiLockPatternEnabled(mSession, false);
        mNumWrongConfirmAttempts = 0;
        MibiLockPatternUtils.setWrongConfirmAttempts(mSession, 0);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
    
    final void startLogoCircleAnimate() {
        Animation scaleAlpha = AnimationUtils.loadAnimation(
                getActivity(), R.animator.mibi_pattern_logo_scale_alpha);
        mLogoCircle.startAnimation(scaleAlpha);
    }
    
    /**
     * A null URL means no captcha is shown or sent with the login.
     */
    String mCaptchaUrl;
    /**
     * Set from the captcha loader callback, so the field is volatile to make the newest value
     * visible to other threads.
     */
    volatile String mImgCaptchaIck;

    final void applyCaptchaUrl(String captchaUrl) {
        // TextUtils.equals treats two nulls as equal, so applying the same URL again neither
        // reloads the captcha nor changes visibility.
        if (!TextUtils.equals(captchaUrl, mCaptchaUrl)) {
            mCaptchaUrl = captchaUrl;
            if (mCaptchaUrl != null) {
                mCaptchaArea.setVisibility(View.VISIBLE);
                // One loader is reused for every new captcha URL until doDestroy releases it.
                if (mImageCaptchaUtils == null) {
                    mImageCaptchaUtils = new ImageCaptchaUtils();
                }
                mImageCaptchaUtils.startDownloadingCaptcha(mCaptchaUrl, new ImageCaptchaLoadedListener() {
                    @Override
                    public void OnImageCaptchaLoaded(Bitmap bitmap, String imgCaptchaIck) {
                        mCaptchaImageView.setImageBitmap(bitmap);
                        mImgCaptchaIck = imgCaptchaIck;
                    }
                });
            } else {
                mCaptchaArea.setVisibility(View.GONE);
            }
        }
    }
}
