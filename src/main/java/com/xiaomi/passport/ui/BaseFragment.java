/*
 * Base fragment for passport screens that reads a setup-guide flag and a caller package from its
 * arguments, then uses them for view setup, stats and result reporting. In onViewCreated it pads
 * the root view below a translucent status bar and, during the setup guide, shows at most one of
 * two back buttons depending on locale. Between onResume and onPause it registers itself as the
 * activity's back listener and brackets a stat page session. finishOnResult reports a result code
 * to the authenticator response in the activity intent, then finishes the activity.
 */
package com.xiaomi.passport.ui;


import com.xiaomi.passport.R;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.stat.AccountStatInterface;
import com.xiaomi.passport.data.AppConfigure;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.AuthenticatorUtil;
import com.xiaomi.passport.utils.PassportStatHelper;
import com.xiaomi.passport.utils.SystemBarTintManager;
import com.xiaomi.passport.utils.SystemBarTintManager$SystemBarConfig;

import java.util.Locale;

public class BaseFragment extends Fragment implements OnBackListener {
    private String mCallerPackageName;
    protected boolean mOnSetupGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the flag stays false and the caller package stays null, so
        // getCallerPackageName falls back to the activity's package.
        if (args != null) {
            mOnSetupGuide = args.getBoolean("extra_show_skip_login", false);
            mCallerPackageName = args.getString("androidPackageName");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity.isTranslucentStatusBar()) {
                setInsets(activity, view);
            }
        }

        if (mOnSetupGuide) {
            boolean isChina = false;
            // Only the language part is compared, so any Chinese locale, such as zh_TW as well as
            // zh_CN, counts as Chinese here.
            if (TextUtils.equals(Locale.getDefault().getLanguage(), Locale.CHINA.getLanguage())) {
                // show the text back button for Chinese, the image back button otherwise
                isChina = true;
            }
            updateMiuiProvisionBackViews(view.findViewById(R.id.btn_miui_provision_back), isChina);
            updateMiuiProvisionBackViews(view.findViewById(R.id.image_btn_miui_provision_back), !isChina);
        }
    }

    /**
     * A null view is skipped, so a layout may contain either back button, both or neither; each
     * click goes to the activity's normal back handling.
     */
    private void updateMiuiProvisionBackViews(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    public static void setInsets(Activity activity, View view) {
        // Below KitKat the padding is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager systemBarTintManager = new SystemBarTintManager(activity);
            SystemBarTintManager$SystemBarConfig config = systemBarTintManager.getConfig();
            int paddingLeft = view.getPaddingLeft();
            int paddingTop = view.getPaddingTop();
            int paddingRight = view.getPaddingRight();
            int paddingBottom = view.getPaddingBottom();
            // Only the top padding grows, by the status bar inset; for example, a top padding of
            // 16 px with an inset of 72 px becomes 88 px, and the other sides keep their values.
            paddingTop += config.getPixelInsetTop(true);
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof OnBackNotifier) {
            OnBackNotifier notifier = (OnBackNotifier) getActivity();
            notifier.setOnBackListener(this);
        }
        AccountStatInterface.getInstance().statPageStart(getActivity(), this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        if (getActivity() instanceof OnBackNotifier) {
            OnBackNotifier notifier = (OnBackNotifier) getActivity();
            // The listener is cleared only if it is still this fragment, so a listener that
            // another fragment registered since then stays in place.
            if (this.equals(notifier.getOnBackListener())) {
                notifier.setOnBackListener(null);
            }
        }
        // The stat page ends before super.onPause, matching the statPageStart call in onResume.
        AccountStatInterface.getInstance().statPageEnd();
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        // by default, can't handle it.
        return false;
    }

    /**
     * A detached fragment has no activity, so nothing is reported and nothing finishes in that
     * case.
     */
    public void finishOnResult(int resultCode) {
        Activity activity = getActivity();
        if (activity != null) {
            // The authenticator response from the intent receives a result built from the code
            // with no further data, before the activity's own result is set.
            AuthenticatorUtil.handleAccountAuthenticatorResponse(
                    activity.getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE),
                    AccountHelper.getAccountAuthenticatorResponseResult(resultCode, null, null));
            activity.setResult(resultCode);
            activity.finish();
        }
    }

    protected void setupTextViewByAppConfig(TextView textView, AppConfigure.ConfigureId configureId, boolean guideDefaultDisplay) {
        if (textView != null && configureId != null) {
            AppConfigure config = AppConfigure.getInstance();
            String text = config.getText(configureId);
            boolean display;
            // guideDefaultDisplay is passed as the default for the configured display flag.
            display = config.getDisplay(configureId, guideDefaultDisplay);
            setupTextView(textView, text, display);
        }
    }

    static void setupTextView(TextView textView, String text, boolean display) {
        // Empty configured text keeps the text already set in the layout, but the visibility is
        // always applied.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        textView.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    protected boolean getConfigureDisplay(AppConfigure.ConfigureId configureId, boolean guideDefaultDisplay) {
        return AppConfigure.getInstance().getDisplay(configureId, guideDefaultDisplay);
    }

    protected void statLoginCountEvent(String group) {
        PassportStatHelper.statLoginCountEvent(group, mOnSetupGuide, getCallerPackageName());
    }

    protected void statPhoneRegisterCountEvent(String group, boolean serverRefuseRegister) {
        PassportStatHelper.statPhoneRegisterCountEvent(group, serverRefuseRegister, mOnSetupGuide, getCallerPackageName());
    }

    protected void statEmailRegisterCountEvent(String group) {
        PassportStatHelper.statEmailRegisterCountEvent(group, mOnSetupGuide, getCallerPackageName());
    }

    protected void statAddAccountCountEvent(String group) {
        PassportStatHelper.statAddAccountCountEvent(group, mOnSetupGuide, getCallerPackageName());
    }

    protected final String getCallerPackageName() {
        // When no caller package was passed, the hosting activity's package name is used, so the
        // fragment must be attached when this runs.
        return !TextUtils.isEmpty(mCallerPackageName) ? mCallerPackageName : getActivity().getPackageName();
    }
}
