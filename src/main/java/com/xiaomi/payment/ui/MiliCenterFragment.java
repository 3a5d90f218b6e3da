/*
 * Shows the signed-in account's balance and gift-card value in a header above a preference list,
 * and can switch to a full-screen error layout with a retry button. A background MiliCenterTask is
 * run through the nested adapter, whose hooks first show a loading state, then fill the header and
 * list or the error text, and hide the spinners afterwards. On success, a poster image is
 * downloaded with Picasso into per-user storage, and its type, action and time window are saved to
 * user preferences. Every action that opens another screen clears mNeedRefresh so the next onStart
 * skips reloading. onActivityResult reloads only for outcomes that may have changed the balance.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceCategory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;
import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseActivity;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.xiaomi.payment.base.BasePreferenceFragment;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.data.StorageDir;
import com.xiaomi.payment.model.Image;
import com.xiaomi.payment.task.MiliCenterTask;

import java.util.LinkedHashMap;
import java.util.Map;

import braneto.app.ActionBar;
import braneto.app.ActionBar.LayoutParams;
import braneto.preference.MiuiPreferenceUtils;

/**
 * Most view and state fields are package-visible so the nested adapter can read and update them
 * directly. mErrorMode, set by the last result, decides which loading layout the next request
 * shows.
 */
public class MiliCenterFragment extends BasePreferenceFragment {
    /**
     * Connects MiliCenterTask's result to this fragment. onPreConnection picks a loading layout
     * from the previous mode. handleSuccess or handleError applies the outcome, and
     * onPostConnection hides the spinner that was shown.
     */
    class MiliCenterTaskAdapter extends BasePaymentTaskAdapter<MiliCenterTask.Result> {
        /**
         * The target is kept in a field because Picasso holds targets only weakly. A local target
         * could be garbage-collected before the download finishes.
         */
        private PosterTarget mTarget;

        /**
         * Carries the poster's metadata along with the download, so it is written to preferences
         * only once the bitmap has been stored.
         */
        class PosterTarget implements Target {
            private Image mPoster;
            private StorageDir mPosterDir;
            private long mStartTime;
            private long mExpireTime;
            private int mPosterType;
            private String mPosterAction;

            public PosterTarget(Image image, StorageDir posterDir, long startTime, long expireTime, int posterType, String posterAction) {
                mPoster = image;
                mPosterDir = posterDir;
                mStartTime = startTime;
                mExpireTime = expireTime;
                mPosterType = posterType;
                mPosterAction = posterAction;
            }

            /**
             * A failed download writes no poster info. The poster directory has already been
             * emptied before the load starts.
             */
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // Ignore
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, LoadedFrom arg1) {
                // Metadata is recorded only when saving to disk succeeds, so the stored info never
                // points at an image that was not stored.
                if (mPoster.save(bitmap, mPosterDir)) {
                    updatePosterInfo(mPosterType, mPosterAction, mStartTime, mExpireTime);
                }
            }

            @Override
            public void onPrepareLoad(Drawable arg0) {
                // Ignore
            }
        };

        public MiliCenterTaskAdapter(Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new MiliCenterTask(context, session));
        }

        /**
         * The first run has mErrorMode false, so the header stays visible with its own spinner.
         * After an error, only the full-screen progress layout is shown, and the error panel is
         * hidden.
         */
        public void onPreConnection() {
            if (mErrorMode) {
                showErrorModeViews(true);
            } else {
                showNormalModeViews(true);
            }
        };

        /**
         * Hides the spinner matching the current mode: the full-screen progress in error mode, the
         * header progress otherwise.
         */
        public boolean onPostConnection() {
            if (mErrorMode) {
                mProgressLayout.setVisibility(View.GONE);
            } else {
                mHeaderProgressLayout.setVisibility(View.GONE);
            }
            return true;
        };

        /**
         * Entering error mode means a retry shows the full-screen progress rather than the header
         * spinner.
         */
        protected void handleError(String errorMessage, int errorCode, MiliCenterTask.Result result) {
            mErrorText.setText(errorMessage);
            mErrorMode = true;
            showErrorModeViews(false);
        };

        /**
         * Copies the result into fragment fields, which are later read by onActivityResult and the
         * view logic.
         */
        protected void handleSuccess(MiliCenterTask.Result result) {
            mBalance = result.mBalance;
            mGiftcardValue = result.mGiftcardValue;
            mGiftcardAvailableNum = result.mGiftcardAvailableNum;
            mFrozen = result.mFrozen;
            mHasDiscounts = result.mHasDiscounts;
            mErrorMode = false;

            showNormalModeViews(false);

            String text = PaymentUtils.getSimplePrice(mBalance);
            mBalanceText.setText(getString(R.string.mibi_balance, text));

            // A frozen account greys out both amounts, shows the frozen notice and disables
            // recharge.
            mBalanceText.setTextColor(getResources().getColor(mFrozen ? R.color.mibi_text_color_gray : R.color.mibi_text_color_black));

            // The gift-card line appears only for a positive value. Zero hides it, because the
            // normal loading views do not restore it.
            if (mGiftcardValue > 0) {
                String giftcardValue = PaymentUtils.getSimplePrice(mGiftcardValue);
                mGiftcardValueText.setText(getString(R.string.mibi_giftcard_value, giftcardValue));
                mGiftcardValueText.setVisibility(View.VISIBLE);
            } else {
                mGiftcardValueText.setVisibility(View.GONE);
            }

            mGiftcardValueText.setTextColor(getResources().getColor(mFrozen ? R.color.mibi_text_color_gray : R.color.mibi_text_color_black));
            mFrozenText.setVisibility(mFrozen ? View.VISIBLE : View.GONE);
            mRechargeButton.setEnabled(!mFrozen);

            SharedPreferences userPreferences = mSession.getUserPreferences();
            // The bubble needs both the stored flag and at least one available card.
            // showGiftcardRecord clears the flag once the user opens the gift-card screen.
            if (userPreferences.getBoolean("show_bubble", false) && mGiftcardAvailableNum > 0) {
                GiftcardPreference preference = (GiftcardPreference) findPreference(PERF_GIFTCARD_RECORD);
                preference.showGiftcardBubble(mGiftcardAvailableNum);
            }

            // The discounts entry is inserted only when the server reports discounts. Without it,
            // the gift-card entry is given the same fixed position 3 that onCreate uses.
            if (mHasDiscounts) {
                mGiftcardCategory.addPreference(mDiscountsPreference);
                MiuiPreferenceUtils.updatePosition(mGiftcardCategory);
            } else {
                mGiftcardCategory.removePreference(mDiscountsPreference);
                mGiftcardPreference.setPosition(3);
            }

            handleLoadPosterImage(result.mPosterPath, result.mPosterStartTime, result.mPosterExpireTime, result.mPosterType, result.mPosterAction);
        };

        /**
         * Has three outcomes. With no URL or an expired window, any cached poster is deleted. With
         * a cached file, only the metadata is rewritten. Otherwise the cache is cleared and a
         * download starts. The check is strict: with expireTime 1000 and a current time of 1000
         * the poster is still kept, while at 1001 it is deleted. startTime is not checked here and
         * is only stored.
         */
        private void handleLoadPosterImage(String posterUrl, long startTime, long expireTime, int posterType, String posterAction) {
            boolean expired = System.currentTimeMillis() > expireTime;
            StorageDir posterDir = mSession.getUserStorage("poster");

            if (!TextUtils.isEmpty(posterUrl) && !expired) {
                Image poster = Image.getPoster(posterUrl);
                String url = poster.getUrl();

                if (poster.hasLocalCache(posterDir)) {
                    updatePosterInfo(posterType, posterAction, startTime, expireTime);
                } else {
                    // Emptying the directory first means the new download replaces the old poster
                    // instead of piling up beside it.
                    if (posterDir.hasFiles()) {
                        posterDir.deleteAll();
                    }

                    mTarget = new PosterTarget(poster, posterDir, startTime, expireTime, posterType, posterAction);
                    // Delivery goes to mTarget, which saves the bitmap and then records the
                    // metadata.
                    Picasso.with(getActivity()).load(url).into(mTarget);
                }

            } else {
                if (posterDir.hasFiles()) {
                    posterDir.deleteAll();
                }
            }
        }

        /**
         * Writes all four keys in one editor. commit() is synchronous, so the values are on disk
         * when the method returns.
         */
        final void updatePosterInfo(int type, String action, long startTime, long expireTime) {
            Editor editor = mSession.getUserPreferences().edit();
            editor.putInt("poster_type", type);
            editor.putString("poster_action", action);
            editor.putLong("poster_start_time", startTime);
            editor.putLong("poster_expire_time", expireTime);
            editor.commit();
        }
    };

    private ListView mList;
    private View mHeader;
    View mHeaderProgressLayout;
    TextView mFrozenText;
    TextView mBalanceText;
    TextView mGiftcardValueText;
    Button mRechargeButton;
    GiftcardPreference mGiftcardPreference;
    Preference mDiscountsPreference;

    View mProgressLayout;
    private View mErrorLayout;
    TextView mErrorText;
    private Button mRetryButton;

    /**
     * Stays true after a failure until the next success, and decides the loading layout in
     * onPreConnection.
     */
    boolean mErrorMode;
    boolean mFrozen = false;
    /**
     * Overwritten by every successful result. The discounts entry itself starts out removed in
     * onCreate.
     */
    boolean mHasDiscounts = true;

    String mMarketType;
    private Preference mRechargeRecordPreference;
    private Preference mPayRecordPreference;

    long mBalance;
    long mGiftcardValue;
    int mGiftcardAvailableNum;

    /**
     * These keys must match those in the preference XML, because both findPreference and the click
     * dispatcher compare against them.
     */
    String PERF_RECHARGE_RECORD = "recharge_record";
    String PERF_PAY_RECORD = "pay_record";
    String PERF_GIFTCARD_RECORD = "giftcard_record";
    String PERF_DISCOUNTS = "discounts";

    private String PREF_GIFTCARD_CATEGORY = "giftcard_category";
    PreferenceCategory mGiftcardCategory;
    MiliCenterTaskAdapter mAdapter;
    /**
     * Routes clicks by preference key and returns true for every click, including keys that match
     * no branch.
     */
    private OnPreferenceClickListener mOnPreferenceClickListener = new OnPreferenceClickListener() {

        @Override
        public boolean onPreferenceClick(Preference preference) {
            if (TextUtils.equals(PERF_RECHARGE_RECORD, preference.getKey())) {
                showRechargeRecord();
            } else if (TextUtils.equals(PERF_PAY_RECORD, preference.getKey())) {
                showPayRecord();
            } else if (TextUtils.equals(PERF_GIFTCARD_RECORD, preference.getKey())) {
                showGiftcardRecord();
            } else if (TextUtils.equals(PERF_DISCOUNTS, preference.getKey())) {
                showDiscounts();
            }

            return true;
        }
    };

    private OnClickListener mRechargeClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Cleared so that returning from recharge does not reload in onStart. onActivityResult
            // decides whether to refresh instead.
            mNeedRefresh = false;

            // LinkedHashMap keeps the tracking parameters in insertion order.
            Map<String, String> params = new LinkedHashMap<String, String>();
            params.put("type", "click");
            params.put("name", "recharge");
            params.put("page", getName());
            params.put("parent", getParentName());
            mSession.trackEvent(params);

            Intent intent = new Intent(getActivity(), RechargeActivity.class);
            intent.putExtra("payment_session", mSession.getUuid());
            intent.putExtra("payment_account", mSession.getAccount());

            // The market type comes from the host intent and is forwarded only when present and
            // non-empty.
            if (!TextUtils.isEmpty(mMarketType)) {
                intent.putExtra("payment_market_type", mMarketType);
            }

            startActivityForResult(intent, RECHARGE_REQUEST);
        }
    };

    /**
     * These request codes route results in onActivityResult. RECHARGE_REQUEST and
     * DISCOUNTS_REQUEST accept the same success or uncertain codes.
     */
    private static final int RECHARGE_REQUEST = 0;
    private static final int GIFTCARD_REQUEST = 1;
    private static final int DISCOUNTS_REQUEST = 2;
    /**
     * A retry simply restarts the task. Because mErrorMode is still true, onPreConnection shows
     * the full-screen progress.
     */
    private OnClickListener mRetryButtonListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mAdapter.start();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The balance, gift-card and frozen texts and the header spinner are looked up inside the
        // header view rather than the whole layout.
        View view = inflater.inflate(R.layout.mibi_mili_center, null);
        mRechargeButton = (Button) view.findViewById(R.id.button_recharge);
        mProgressLayout = view.findViewById(R.id.progress_layout);
        mErrorLayout = view.findViewById(R.id.error_layout);
        mErrorText = (TextView) view.findViewById(R.id.error);
        mRetryButton = (Button) view.findViewById(R.id.button_retry);
        mList = (ListView) view.findViewById(android.R.id.list);
        mHeader = view.findViewById(R.id.header);
        mBalanceText = (TextView) mHeader.findViewById(R.id.balance);
        mGiftcardValueText = (TextView) mHeader.findViewById(R.id.giftcard_value);
        mFrozenText = (TextView) mHeader.findViewById(R.id.frozen);
        mHeaderProgressLayout = mHeader.findViewById(R.id.header_progress_layout);
        mBalanceText.getPaint().setFakeBoldText(true);

        mRechargeButton.setOnClickListener(mRechargeClickListener);
        mRetryButton.setOnClickListener(mRetryButtonListener);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The market type may be null when the launching intent lacks the extra.
        Intent intent = getActivity().getIntent();
        mMarketType = intent.getStringExtra("payment_market_type");

        addPreferencesFromResource(R.xml.mibi_mili_center_preference);
        mDiscountsPreference = findPreference(PERF_DISCOUNTS);
        mDiscountsPreference.setOnPreferenceClickListener(mOnPreferenceClickListener);

        mRechargeRecordPreference = findPreference(PERF_RECHARGE_RECORD);
        mRechargeRecordPreference.setOnPreferenceClickListener(mOnPreferenceClickListener);

        mPayRecordPreference = findPreference(PERF_PAY_RECORD);
        mPayRecordPreference.setOnPreferenceClickListener(mOnPreferenceClickListener);

        mGiftcardPreference = (GiftcardPreference) findPreference(PERF_GIFTCARD_RECORD);
        mGiftcardPreference.setOnPreferenceClickListener(mOnPreferenceClickListener);

        mGiftcardCategory = (PreferenceCategory) findPreference(PREF_GIFTCARD_CATEGORY);
        // Discounts are hidden until a successful load reports them, so the gift-card entry gets
        // position 3 meanwhile.
        mGiftcardCategory.removePreference(mDiscountsPreference);
        mGiftcardPreference.setPosition(3);

        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host activity to be a BaseActivity. The custom action-bar view
        // acts as the button that opens settings.
        ActionBar actionBar = ((BaseActivity) getActivity()).getV5ActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        LayoutInflater v5Inflater = LayoutInflater.from(getActivity());
        View v5Custom = v5Inflater.inflate(R.layout.mibi_actionbar_customview, null);
        LayoutParams params = new LayoutParams(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        params.rightMargin = 20;
        actionBar.setCustomView(v5Custom, params);
        actionBar.getCustomView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetting();
            }
        });

        // The adapter is created here, after the activity exists, since it needs getActivity().
        // Fragment lifecycle runs onStart after this, so mAdapter is set by the first onStart.
        mAdapter = new MiliCenterTaskAdapter(getActivity(), mSession, getTaskManager());
    }

    /**
     * Worked case: tapping the pay record sets this to false. On return, onStart skips loading and
     * resets it to true, so later starts reload again.
     */
    boolean mNeedRefresh = true;

    @Override
    public void onStart() {
        super.onStart();

        // When the flag is true, a fresh load runs. Otherwise this start is skipped once and the
        // flag is restored.
        if (mNeedRefresh) {
            mAdapter.start();
        } else {
            mNeedRefresh = true;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Recharge and discounts both reload for a success or uncertain result, since the balance
        // may have changed. Other result codes keep the shown data.
        if (requestCode == RECHARGE_REQUEST) {
            if (resultCode == BaseRechargeActivity.RESULT_SUCCESS || resultCode == BaseRechargeActivity.RESULT_UNCERTAIN) {
                mAdapter.start();
            }
        } else if (requestCode == DISCOUNTS_REQUEST) {
            if (resultCode == BaseRechargeActivity.RESULT_SUCCESS || resultCode == BaseRechargeActivity.RESULT_UNCERTAIN) {
                mAdapter.start();
            }
        } else if (requestCode == GIFTCARD_REQUEST) {
            // The current value is the default, so a missing extra counts as unchanged. For
            // example, 500 shown and 800 returned triggers a reload, while 500 returned does
            // nothing.
            if (resultCode == 1) {
                long giftcardValue = data.getLongExtra("payment_giftcard_value", mGiftcardValue);
                if (mGiftcardValue != giftcardValue) {
                    mAdapter.start();
                }
            }
        }
    }

    /**
     * Tab 0 opens the recharge records. It uses plain startActivity, so no result comes back and
     * the return does not reload.
     */
    final void showRechargeRecord() {
        mNeedRefresh = false;

        Intent intent = new Intent(getActivity(), RecordTabActivity.class);
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_account", mSession.getAccount());
        intent.putExtra("payment_record_navigation_tab", 0);
        startActivity(intent);
    }

    /**
     * Same as showRechargeRecord but opens tab 1.
     */
    final void showPayRecord() {
        mNeedRefresh = false;

        Intent intent = new Intent(getActivity(), RecordTabActivity.class);
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_account", mSession.getAccount());
        intent.putExtra("payment_record_navigation_tab", 1);
        startActivity(intent);
    }

    /**
     * The bubble flag is cleared once, on the first visit, and a count of 0 hides the bubble at
     * once.
     */
    final void showGiftcardRecord() {
        SharedPreferences userPreferences = mSession.getUserPreferences();
        if (userPreferences.getBoolean("show_bubble", false)) {
            Editor editor = userPreferences.edit();
            editor.putBoolean("show_bubble", false);
            editor.commit();
            GiftcardPreference preference = (GiftcardPreference) findPreference(PERF_GIFTCARD_RECORD);
            preference.showGiftcardBubble(0);
        }

        mNeedRefresh = false;

        Intent intent = new Intent(getActivity(), GiftcardActivity.class);
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_account", mSession.getAccount());
        startActivityForResult(intent, GIFTCARD_REQUEST);
    }

    /**
     * Logged with type "discount" and no name, unlike the recharge click.
     */
    final void showDiscounts() {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "discount");
        params.put("page", getName());
        params.put("parent", getParentName());
        mSession.trackEvent(params);

        mNeedRefresh = false;

        Intent intent = new Intent(getActivity(), DiscountsActivity.class);
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_account", mSession.getAccount());
        startActivityForResult(intent, DISCOUNTS_REQUEST);
    }

    /**
     * Settings is started without a result, so coming back never reloads the data.
     */
    final void showSetting() {
        mNeedRefresh = false;

        Intent intent = new Intent(getActivity(), SettingActivity.class);
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_account", mSession.getAccount());
        startActivity(intent);
    }

    /**
     * While loading, the balance, gift-card and frozen texts are hidden behind the header spinner.
     * Afterwards only the balance is re-shown here, and handleSuccess sets the other two itself.
     */
    final void showNormalModeViews(boolean isLoading) {
        mHeader.setVisibility(View.VISIBLE);
        mList.setVisibility(View.VISIBLE);
        mRechargeButton.setVisibility(View.VISIBLE);
        mProgressLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        if (isLoading) {
            mHeaderProgressLayout.setVisibility(View.VISIBLE);
            mBalanceText.setVisibility(View.GONE);
            mGiftcardValueText.setVisibility(View.GONE);
            mFrozenText.setVisibility(View.GONE);
        } else {
            mBalanceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loading branch only switches between the progress and error layouts. The header, list
     * and button stay as the previous error left them, which is hidden.
     */
    final void showErrorModeViews(boolean isLoading) {
        if (isLoading) {
            mProgressLayout.setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.GONE);
        } else {
            mHeader.setVisibility(View.GONE);
            mList.setVisibility(View.GONE);
            mRechargeButton.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item id 0 is the one onOptionsItemSelected treats as refresh.
        menu.add(0, 0, 0, getResources().getString(R.string.mibi_memu_refresh));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            mAdapter.start();
            return true;
        }
        return false;
    }

    /**
     * Sent as the "page" value in tracking events.
     */
    @Override
    protected String getName() {
        return "main";
    }

    /**
     * Sent as the "parent" value in tracking events.
     */
    @Override
    protected String getParentName() {
        return "milicenter";
    }

    @Override
    public boolean showBack() {
        return false;
    }
}
