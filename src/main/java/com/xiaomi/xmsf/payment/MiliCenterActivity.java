/*
 * Shows an account's Mili balance, gift card value and frozen state in a header above a preference
 * list of record links and one entry per payment market. onCreate wires the views and starts a
 * MiliCenterTask. The task fetches the markets URL with GET, parses the balance fields and markets
 * into this activity's fields, and handleSuccess then draws them; its error handlers put a message
 * into the error text instead. The recharge button opens RechargeActivity for a result with
 * request code 0, and a success or uncertain result runs the task again. Preference clicks open
 * the recharge, gift card or per-market pay record screens, each given the session.
 */
package com.xiaomi.xmsf.payment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.collect.Maps;
import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.Connection.NetworkError;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.util.ArrayList;
import java.util.Map;

import braneto.preference.MiuiPreference;
import braneto.util.Versions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiliCenterActivity extends BasePreferenceActivity {
    /**
     * Header and loading views; MiliCenterTask switches their visibility between the loading,
     * error and loaded states.
     */
    TextView mBalanceText;
    TextView mGiftcardValueText;
    TextView mFrozenText;
    Button mRechargeButton;
    View mEmpty;
    ProgressBar mProgressBar;
    TextView mProgressText;
    TextView mErrorText;

    // extract from intent
    String mMarketType;

    /**
     * Filled by MiliCenterTask.parseResultInSuccess and read by handleSuccess; both amounts pass
     * through PaymentUtils.getSimplePrice for display.
     */
    long mBalance;
    long mGiftcardValue;
    int mGiftcardListSize;
    /**
     * PayItem objects from the last parse; the list is replaced by a new one at the start of each
     * parse, so a parse that fails partway can leave it partly filled.
     */
    ArrayList mPayItems;
    /**
     * True only when the response status equals STATUS_FROZEN; it recolors both amounts, shows the
     * frozen label and disables the recharge button.
     */
    boolean mFrozen = false;

    /**
     * Keys looked up in the preferences loaded from R.xml.milicenter, both by findPreference in
     * handleSuccess and by onPreferenceTreeClick.
     */
    String PERF_RECHARGE_RECORD = "recharge_record";
    String PERF_GIFTCARD_RECORD = "giftcard_record";
    String PERF_PAY_RECORD_CATEGORY = "pay_record_category";
    String PERF_MILI_RECORD_CATEGORY = "my_mili_record_category";
    /**
     * Extras key under which each market preference keeps its service id.
     */
    String EXTRA_SERVICE_ID  = "service_id";
    String STATUS_FROZEN = "FROZE";

    private String mMarketVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.milicenter);

        // initialize
        Intent intent = getIntent();
        // Optional market type, forwarded to RechargeActivity only when non-empty.
        mMarketType = intent.getStringExtra("payment_market_type");
        mMarketVerify = intent.getStringExtra("payment_market_verify");

        mRechargeButton = (Button)findViewById(R.id.metro_button_right);

        mEmpty = findViewById(R.id.empty);
        mProgressBar = (ProgressBar)findViewById(R.id.progress_bar);
        mProgressText = (TextView)findViewById(R.id.progress_text);

        mErrorText = (TextView)findViewById(R.id.error_text);
        ListView lv = (ListView) findViewById(android.R.id.list);
        View milicenterHeader = LayoutInflater.from(this).inflate(R.layout.milicenter_header, null,
                false);
        mBalanceText = (TextView)milicenterHeader.findViewById(R.id.balance);
        mGiftcardValueText = (TextView) milicenterHeader.findViewById(R.id.giftcard_value);
        mFrozenText = (TextView)milicenterHeader.findViewById(R.id.frozen);
        // On newer platforms the header becomes a list header; otherwise it is inserted as the
        // first child of listWrapper, above the list.
        if (Versions.afterICS()) {
            lv.addHeaderView(milicenterHeader);
        }
        else {
            ViewGroup container = (ViewGroup)findViewById(R.id.listWrapper);
            container.addView(milicenterHeader, 0);
        }
        mBalanceText.getPaint().setFakeBoldText(true);
        mFrozenText.getPaint().setFakeBoldText(true);

        mRechargeButton.setOnClickListener(mRechargeClickListener);

        setTitle(R.string.title_milicenter);

        // The record preferences must be loaded before the task runs, because handleSuccess
        // removes and adds preferences in these categories.
        addPreferencesFromResource(R.xml.milicenter);
        getV5ActionBar().setHomeButtonEnabled(false);

        // The first load starts at once, and onPreConnection puts the screen into its loading
        // state.
        MiliCenterTask task = new MiliCenterTask(this);
        task.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the one the recharge button uses, so only its success or uncertain
        // results reload the balance and markets; any other result leaves the screen as it is.
        if (requestCode == 0 && (resultCode == BaseRechargeActivity.RESULT_SUCCESS || resultCode == BaseRechargeActivity.RESULT_UNCERTAIN)) {
            MiliCenterTask task = new MiliCenterTask(this);
            task.execute();
        }
    }

    private View.OnClickListener mRechargeClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // log
            Map<String, String> map = Maps.newHashMap();
            map.put("type", "click");
            map.put("name", "recharge");
            map.put("parent", getName());
            mSession.trackEvent(map);

            // start activity for recharge
            Intent intent = new Intent(MiliCenterActivity.this, RechargeActivity.class);
            intent.putExtra("payment_session", mSession);
            if (!TextUtils.isEmpty(mMarketType)) {
                intent.putExtra("payment_market_type", mMarketType);
            }
            // Request code 0 ties this launch to the reload in onActivityResult.
            startActivityForResult(intent, 0);
        }
    };

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        String key = preference.getKey();
        // Only the two fixed record keys are matched by key; any other clicked preference is taken
        // to be a market entry built in handleSuccess, so it must be a MiuiPreference carrying
        // EXTRA_SERVICE_ID.
        if (TextUtils.equals(PERF_RECHARGE_RECORD, key)) {
            // Opens the record screen with no market type or verify value.
            showRechargeRecord(null, null);
        }
        else if (TextUtils.equals(PERF_GIFTCARD_RECORD, key)) {
            showGiftcardRecord(null, null);
        }
        else {
            String serviceId = ((MiuiPreference)preference).getExtras().getString(EXTRA_SERVICE_ID);
            // The market's service id is used as the pay record market type, and its title as the
            // description shown in that screen's title.
            showPayRecord(serviceId, preference.getTitle().toString(), null);
        }
        return true;
    }

    /**
     * Each show method starts its record screen with the session and adds the market extras only
     * when non-empty; PayRecordActivity reads these same keys from its intent.
     */
    public void showRechargeRecord(String marketType, String marketVerify) {
        Intent intent = new Intent(this, RechargeRecordActivity.class);
        intent.putExtra("payment_session", mSession);
        if (!TextUtils.isEmpty(marketType)) {
            intent.putExtra("payment_market_type", marketType);
        }
        if (!TextUtils.isEmpty(marketVerify)) {
            intent.putExtra("payment_market_verify", marketVerify);
        }
        startActivity(intent);
    }

    public void showPayRecord(String marketType, String marketTypeDesc, String marketVerify) {
        Intent intent = new Intent(this, PayRecordActivity.class);
        intent.putExtra("payment_session", mSession);
        if (!TextUtils.isEmpty(marketType)) {
            intent.putExtra("payment_market_type", marketType);
        }
        if (!TextUtils.isEmpty(marketTypeDesc)) {
            intent.putExtra("payment_market_type_desc", marketTypeDesc);
        }
        if (!TextUtils.isEmpty(marketVerify)) {
            intent.putExtra("payment_market_verify", marketVerify);
        }
        startActivity(intent);
    }

    public void showGiftcardRecord(String marketType, String marketVerify) {
        Intent intent = new Intent(this, GiftcardActivity.class);
        intent.putExtra("payment_session", mSession);
        if (!TextUtils.isEmpty(marketType)) {
            intent.putExtra("payment_market_type", marketType);
        }
        if (!TextUtils.isEmpty(marketVerify)) {
            intent.putExtra("payment_market_verify", marketVerify);
        }
        startActivity(intent);
    }

    @Override
    protected String getStep() {
        return "milicenter";
    }

    @Override
    protected String getName() {
        return "milicenter";
    }

    /**
     * Loads the Mili center data for one MiliCenterActivity; the base class runs the connection
     * and the parse and calls the methods below, which write to and read from the activity's
     * fields.
     */
    static class MiliCenterTask extends BaseConnectionTask {
        final MiliCenterActivity mActivity;

        public MiliCenterTask(MiliCenterActivity activity) {
            super(activity, activity.mSession);
            mActivity = activity;
        }

        /**
         * Shows the empty area with the progress indicator and hides the header, button and list,
         * so a reload after a recharge also hides the old values until new ones arrive.
         */
        @Override
        protected void onPreConnection() {
            // hide the existing content
            mActivity.mEmpty.setVisibility(View.VISIBLE);
            mActivity.mProgressBar.setVisibility(View.VISIBLE);
            mActivity.mProgressText.setVisibility(View.VISIBLE);
            mActivity.mErrorText.setVisibility(View.GONE);
            mActivity.mBalanceText.setVisibility(View.GONE);
            mActivity.mGiftcardValueText.setVisibility(View.GONE);
            mActivity.mFrozenText.setVisibility(View.GONE);
            mActivity.mRechargeButton.setVisibility(View.GONE);
            mActivity.getListView().setVisibility(View.GONE);
        }

        @Override
        protected boolean onPostConnection() {
            // Returns false if the activity is finishing; otherwise it swaps the progress views
            // for the error text, which the error handlers fill in and which handleSuccess hides
            // along with the whole empty area.
            boolean handle = false;

            if (!mActivity.isFinishing()) {
                handle = true;
                // show the error page
                mActivity.mProgressBar.setVisibility(View.GONE);
                mActivity.mProgressText.setVisibility(View.GONE);
                mActivity.mErrorText.setVisibility(View.VISIBLE);
            }

            return handle;
        }

        @Override
        protected boolean handleNetworkError() {
            mActivity.mErrorText.setText(R.string.network_error_network_unavailable);
            return true;
        }

        @Override
        protected boolean handleServerError() {
            mActivity.mErrorText.setText(R.string.network_error_server_error);
            return true;
        }

        @Override
        protected boolean handleAuthError() {
            mActivity.mErrorText.setText(R.string.network_error_auth_failed);
            return true;
        }

        @Override
        protected boolean handleAccountChangedError() {
            mActivity.mErrorText.setText(R.string.network_error_account_changed);
            return true;
        }

        @Override
        protected boolean handleCommonNetworkError() {
            mActivity.mErrorText.setText(R.string.network_error_common);
            return true;
        }

        @Override
        protected boolean handleServerErrorCode(int errorCode) {
            // Code 1992 gets the temporary-error message and any other code gets the generic
            // server error text; unlike the other handlers, this one returns false.
            if (errorCode == 1992) {
                mActivity.mErrorText.setText(R.string.network_error_temporary);
            }
            else {
                mActivity.mErrorText.setText(R.string.network_error_server_error);
            }
            return false;
        }

        @Override
        protected boolean handleSuccess() {
            // Hides the empty area, including any error text left by onPostConnection, and shows
            // the list, header and button.
            mActivity.getListView().setVisibility(View.VISIBLE);
            mActivity.mEmpty.setVisibility(View.GONE);

            mActivity.mRechargeButton.setVisibility(View.VISIBLE);
            mActivity.mBalanceText.setVisibility(View.VISIBLE);

            String balance = PaymentUtils.getSimplePrice(mActivity.mBalance);
            mActivity.mBalanceText.setText(mActivity.getString(R.string.milicenter_balance, balance));
            // A frozen account gets the frozen color on both amounts.
            mActivity.mBalanceText.setTextColor(mActivity.getResources().getColor(
                    mActivity.mFrozen? R.color.milicenter_frozen_color
                            : R.color.milicenter_balance_color));
            // The gift card line appears only for a positive value; zero hides it.
            if (mActivity.mGiftcardValue > 0) {
                String mGiftcardValueStr = PaymentUtils.getSimplePrice(mActivity.mGiftcardValue);
                mActivity.mGiftcardValueText.setText(mActivity.getString(R.string.milicenter_giftcard_value,
                        mGiftcardValueStr));
                mActivity.mGiftcardValueText.setVisibility(View.VISIBLE);
            } else {
                mActivity.mGiftcardValueText.setVisibility(View.GONE);
            }
            mActivity.mGiftcardValueText.setTextColor(mActivity.getResources().getColor(
                    mActivity.mFrozen? R.color.milicenter_frozen_color :R.color.milicenter_balance_color));
            mActivity.mFrozenText.setVisibility(mActivity.mFrozen ? View.VISIBLE : View.GONE);
            // A frozen account keeps the button visible but disabled.
            mActivity.mRechargeButton.setEnabled(!mActivity.mFrozen);
            // With no gift cards, the gift card record entry is removed and the recharge record
            // entry gets position 3, the same value used below for a lone item; the null check
            // makes the removal happen only once per activity.
            if (mActivity.mGiftcardListSize < 1) {
                Preference preference = mActivity.findPreference(mActivity.PERF_GIFTCARD_RECORD);
                if (preference != null) {
                    PreferenceGroup category = (PreferenceGroup) mActivity.findPreference(
                            mActivity.PERF_MILI_RECORD_CATEGORY);
                    category.removePreference(preference);
                    MiuiPreference rechargeRecordPerf = (MiuiPreference) mActivity.findPreference(mActivity.PERF_RECHARGE_RECORD);
                    rechargeRecordPerf.setPosition(3);
                }
            }
            // remove existing items
            PreferenceCategory category = (PreferenceCategory) mActivity.findPreference(
                    mActivity.PERF_PAY_RECORD_CATEGORY);
            // Market entries are rebuilt from scratch on every successful load, so a reload does
            // not add duplicates.
            category.removeAll();

            // add new items
            if (mActivity.mPayItems != null) {
                int size = mActivity.mPayItems.size();
                int i = 0;
                // Position picks the row background from the item's place in the list: size 1
                // gives 3, size 3 gives 0, 1, 2 and size 4 gives 0, 1, 1, 2.
                while (i < size) {
                    PayItem payItem = (PayItem)mActivity.mPayItems.get(i);

                    MiuiPreference pref = new MiuiPreference(mActivity);
                    pref.setTitle(payItem.mLabel);
                    // This service id is what onPreferenceTreeClick reads when the entry is
                    // clicked.
                    pref.getExtras().putString(mActivity.EXTRA_SERVICE_ID, payItem.mServiceId);
                    category.addPreference(pref);
                    // apply different position for the background of each items
                    if (size == 1) {
                        pref.setPosition(3);
                    }
                    else if (i == 0) {
                        pref.setPosition(0);
                    }
                    else if (i == size - 1) {
                        pref.setPosition(2);
                    }
                    else {
                        pref.setPosition(1);
                    }

                    i++;
                }
            }
            return true;
        }

        @Override
        protected Connection getConnection() {
            // GET request to the markets URL for the session's account; no parameters are added.
            ConnectionAccount connection = new ConnectionAccount(mSession,
                    PaymentUtils.URL_MILI_CENTER_MARKETS);
            connection.setUseGet(true);
            return connection;
        }

        @Override
        protected NetworkError parseResultInSuccess(JSONObject result) {
            mActivity.mPayItems = new ArrayList();
            try {
                // balance, giftcardValue, giftcardListSize and markets are required, and a missing
                // or mistyped one throws and is reported as a server error; status is optional,
                // and an absent one yields an empty string, which means not frozen.
                mActivity.mBalance = result.getLong("balance");
                mActivity.mGiftcardValue = result.getLong("giftcardValue");
                mActivity.mGiftcardListSize = result.getInt("giftcardListSize");
                String status = result.optString("status");
                mActivity.mFrozen = TextUtils.equals(mActivity.STATUS_FROZEN, status);
                JSONArray list = result.getJSONArray("markets");
                for (int i = 0; i < list.length(); i++) {
                    PayItem item = new PayItem();
                    JSONObject jsonItem = list.getJSONObject(i);
                    item.mLabel = jsonItem.getString("name");
                    item.mServiceId = jsonItem.getString("id");
                    // icon must be present as well, but only name and id are checked for
                    // emptiness; a single entry with an empty name or id fails the whole response.
                    item.mIcon = jsonItem.getString("icon");
                    if (TextUtils.isEmpty(item.mLabel) || TextUtils.isEmpty(item.mServiceId)) {
                        return NetworkError.SERVER_ERROR;
                    }
                    mActivity.mPayItems.add(item);
                }
            }
            catch (JSONException e) {
                return NetworkError.SERVER_ERROR;
            }

            return NetworkError.OK;
        }
    }

    /**
     * One payment market from the response: display name, service id and icon.
     */
    public static class PayItem {
        public String mLabel;
        public String mServiceId;
        public String mIcon;
    }
}
