/*
 * Runs the prepaid phone-card recharge screen. The user picks a carrier tab and a denomination,
 * then types a card number and password. A tab choice sets the carrier code, the spinner's
 * denomination list and the hint text. A recharge click checks the input against the carrier's
 * rules and then starts a PrepaidTask. That task sends the card to the server, keeps the returned
 * order id, and reports success or failure back to this activity through onPayFinished or
 * onPayFailed.
 */
package com.xiaomi.xmsf.payment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.collect.Maps;
import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.util.Map;

import braneto.app.ActionBar;

import android.support.v4.app.FragmentTransaction;

import org.json.JSONException;
import org.json.JSONObject;

public class PrepaidActivity extends BaseRechargeActivity {
    /**
     * Denomination lists given to the spinner when the matching tab is selected. The chosen value
     * is multiplied by 100 before it is sent, so every entry must be positive.
     */
    static final long[] CHINA_MOBILE_DENOMINATION = {10, 20, 30, 50, 100};
    static final long[] CHINA_UNICOM_DENOMINATION = {20, 30, 50, 100};
    static final long[] CHINA_TELCOM_DENOMINATION = {10, 20, 30, 50, 100};

    /**
     * Length pairs for carrier code CMCC, checked by the recharge click listener. A card passes
     * only if both lengths match the same pair: a 17-digit number with an 18-character password
     * passes, but 17 with 21 fails.
     */
    static final int[][] CHINA_MOBILE_NUMBER_LENGTH = {{17, 18}, {16, 17}, {16, 21}, {10, 8},};

    /**
     * Only one pair for UNICOM, so a card is accepted only with a 15-character number and a
     * 19-character password.
     */
    static final int[][] CHINA_UNICOM_NUMBER_LENGTH = {{15, 19}};

    static final int[][] CHINA_TELCOM_NUMBER_LENGTH = {{19, 18}};

    /**
     * String resource ids used as both tab text and tab tag. mTabListener maps the tag back to a
     * carrier, so this order sets the tab order, and index 0 is the tab selected in onCreate.
     */
    private static final int[] PREPAID_CARD_TAB_TITLE = {
            R.string.tab_mobile, R.string.tab_unicom, R.string.tab_telcom, };

    DenominationSpinner mDenominationSpinner;

    EditText mCardNumEdit;

    EditText mPasswordEdit;

    TextView mHint;

    /**
     * Carrier code sent to the server, one of CMCC, UNICOM or TELCOM. It also chooses which length
     * table the recharge click uses.
     */
    String mCarrier;

    Button mRechargeButton;

    private Button mRechargeOtherButton;

    private ActionBar mActionBar;

    /**
     * Validates in a fixed order: carrier, denomination, card number, password, then the length
     * pair. The first failure shows a toast and stops. Only when every check passes is a
     * PrepaidTask started.
     */
    private View.OnClickListener mRechargeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click is tracked before any validation, so it is recorded even when the input is
            // then rejected.
            Map data = Maps.newHashMap();
            data.put("type", "click");
            data.put("name", "recharge");
            data.put("parent", PrepaidActivity.this.getName());
            mSession.trackEvent(data);

            int[][] allowed;
            Long card = null;
            if (TextUtils.isEmpty(mCarrier)) {
                Toast.makeText(PrepaidActivity.this, R.string.pref_empty_carrier, Toast.LENGTH_SHORT).show();
            } else if ((card = mDenominationSpinner.getSelectedDenomination()) == null ||
                       card <= 0) {
                Toast.makeText(PrepaidActivity.this, R.string.pref_empty_denomination,
                               Toast.LENGTH_SHORT).show();
            } else {
                // Example: a selected 50 gives 5000, which goes out as chargeFee "5000". The same
                // value is later passed to onPayFinished and showNotification.
                final long denomination = 100 * card;
                // Both fields are trimmed, so spaces around the text do not count toward the
                // lengths checked below.
                final String cardNumber = mCardNumEdit.getText().toString().trim();
                final String password = mPasswordEdit.getText().toString().trim();
                if (TextUtils.isEmpty(cardNumber)) {
                    Toast.makeText(PrepaidActivity.this, R.string.pref_empty_card_num,
                                   Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(PrepaidActivity.this, R.string.pref_empty_password,
                                   Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.equals(mCarrier, "CMCC")) {
                        allowed = CHINA_MOBILE_NUMBER_LENGTH;
                    } else if (TextUtils.equals(mCarrier, "UNICOM")) {
                        allowed = CHINA_UNICOM_NUMBER_LENGTH;
                    } else if (TextUtils.equals(mCarrier, "TELCOM")) {
                        allowed = CHINA_TELCOM_NUMBER_LENGTH;
                    } else {
                        // Any carrier code other than the three known ones gets the empty-carrier
                        // toast and nothing is sent.
                        Toast.makeText(PrepaidActivity.this, R.string.pref_empty_carrier,
                                       Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // each entry is an accepted {card number length, password length} pair
                    boolean accept = false;
                    for (int[] length : allowed) {
                        if (cardNumber.length() == length[0] && password.length() == length[1]) {
                            accept = true;
                            break;
                        }
                    }
                    if (!accept) {
                        Toast.makeText(PrepaidActivity.this,
                                       R.string.pref_invalid_prepaid_card_num,
                                       Toast.LENGTH_SHORT).show();
                        return;
                    }

                    (new PrepaidTask(PrepaidActivity.this, mCarrier, denomination, cardNumber,
                                     password)).execute();
                }
            }
        }
    };

    private View.OnClickListener mRechargeOtherClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            backToInit();
        }
    };

    private ActionBar.TabListener mTabListener = new ActionBar.TabListener() {
        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            // The tag holds the resource id set in onCreate, and it is compared against the same
            // ids that built the tabs.
            int tabTitle = (int) tab.getTag();
            if (tabTitle == R.string.tab_mobile) {
                mCarrier = "CMCC";
                mDenominationSpinner.setDenomination(CHINA_MOBILE_DENOMINATION);
                // Resets the hint to the generic text. The amount-specific hint is set only by the
                // denomination change listener.
                mHint.setText(R.string.pref_prepaid_hint);
            } else if (tabTitle == R.string.tab_unicom) {
                mCarrier = "UNICOM";
                mDenominationSpinner.setDenomination(CHINA_UNICOM_DENOMINATION);
                mHint.setText(R.string.pref_prepaid_hint);
            } else if (tabTitle == R.string.tab_telcom) {
                mCarrier = "TELCOM";
                mDenominationSpinner.setDenomination(CHINA_TELCOM_DENOMINATION);
                mHint.setText(R.string.pref_prepaid_hint);
            }
        }

        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
            // ignore
        }
        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
            // ignore
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid);

        mDenominationSpinner = (DenominationSpinner) findViewById(R.id.denomination);
        mCardNumEdit = (EditText) findViewById(R.id.cardnumber);
        mPasswordEdit = (EditText) findViewById(R.id.card_password);
        mHint = (TextView) findViewById(R.id.hint);
        mRechargeButton = (Button) findViewById(R.id.recharge);
        mRechargeOtherButton = (Button) findViewById(R.id.prepaid_other);

        mRechargeButton.setText(mQuick ? R.string.quick_recharge : R.string.submit_button_label);
        mRechargeButton.setOnClickListener(mRechargeClickListener);
        mRechargeOtherButton.setOnClickListener(mRechargeOtherClickListener);

        // Preset to CMCC so the fields match tab 0, which is selected at the end of onCreate.
        mCarrier = "CMCC";
        mDenominationSpinner.setDenomination(CHINA_MOBILE_DENOMINATION);
        mDenominationSpinner.setOnDenominationChangeListener(new DenominationChangeListener() {
            @Override
            public void onChange(long denomination) {
                // Formats the spinner's selected denomination into the second hint string and
                // renders it as HTML.
                Spanned text = Html.fromHtml(getString(R.string.pref_prepaid_hint2, mDenominationSpinner.getSelectedDenomination()));
                mHint.setText(text);
            }
        });

        mActionBar = getV5ActionBar();
        // tab navigation
        mActionBar.setNavigationMode(2);
        // Creates one tab per PREPAID_CARD_TAB_TITLE entry, all sharing mTabListener.
        for (int i = 0; i < PREPAID_CARD_TAB_TITLE.length; i++) {
            ActionBar.Tab tab = mActionBar.newTab();
            tab.setTag(PREPAID_CARD_TAB_TITLE[i]);
            tab.setText(PREPAID_CARD_TAB_TITLE[i]);
            tab.setTabListener(mTabListener);
            mActionBar.addTab(tab);
        }
        mActionBar.setSelectedNavigationItem(0);

        setTitle(R.string.prepaid_title);
    }

    @Override
    protected String getStep() {
        // Step id for this screen. The recharge hub uses recharge.1, and getName supplies the
        // parent value in tracked events.
        return "recharge.2";
    }

    @Override
    protected String getName() {
        return "prepaid";
    }

    @Override
    protected String getRechargeTitle() {
        return getString(R.string.prepaid_title);
    }

    /**
     * One submission of one card. The inputs and market values are fixed at construction.
     * onPreConnection locks the UI and onPostConnection unlocks it. The parse methods fill
     * mErrorDesc or mChargeOrderId, which the handle methods then report to the activity.
     */
    class PrepaidTask extends BaseConnectionTask {
        final PrepaidActivity activity;
        private String mCarrier;
        private long mDenomination;
        private String mCardNumber;
        private String mPassword;
        private String mMarketType;
        private String mMarketVerify;
        private String mErrorDesc;
        private String mChargeOrderId;
        private ProgressDialog mDialog;

        public PrepaidTask(PrepaidActivity activity, String carrier, long denomination, String cardNum,
                           String password) {
            super(activity, activity.mSession);
            this.activity = activity;

            mCarrier = carrier;
            mDenomination = denomination;
            mCardNumber = cardNum;
            mPassword = password;
            // The market type and verify values are read once here, so a change on the activity
            // afterwards does not affect this request.
            mMarketType = activity.getMarketType();
            mMarketVerify = activity.getMarketVerify();
        }

        @Override
        protected void onPreConnection() {
            // Disabling the button and showing a non-cancelable dialog stop a second submission
            // while this request is running.
            activity.mRechargeButton.setEnabled(false);
            mDialog = new ProgressDialog(activity);
            mDialog.setMessage(activity.getString(R.string.recharging));
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        protected boolean onPostConnection() {
            // Returns false only when the activity is finishing. In that case the dialog and
            // button are left untouched.
            boolean retry = true;
            if (activity.isFinishing()) {
                retry = false;
            } else {
                activity.mRechargeButton.setEnabled(true);
                mDialog.dismiss();
            }
            return retry;
        }

        @Override
        protected Connection getConnection() {
            // Builds a request to PaymentUtils.URL_SHENZHOUFU. The password travels as cardnum2
            // and the scaled amount as chargeFee.
            ConnectionAccount account = new ConnectionAccount(mSession, PaymentUtils.URL_SHENZHOUFU);
            Connection.Parameter parameter = account.new Parameter();
            parameter.add("carrier", mCarrier);
            parameter.add("cardnum1", mCardNumber);
            parameter.add("cardnum2", mPassword);
            parameter.add("chargeFee", "" + mDenomination);
            parameter.add("marketType", mMarketType);
            // The verify parameter is left out entirely when the market verify value is empty.
            if (!TextUtils.isEmpty(mMarketVerify)) {
                parameter.add("verify", mMarketVerify);
            }
            return account;
        }

        @Override
        protected Connection.NetworkError parseResultInError(JSONObject jsonObject) {
            // optString gives an empty string when errDesc is absent. The text is stored for
            // handleServerErrorCode, which shows it for code 1988.
            mErrorDesc = jsonObject.optString("errDesc");
            return Connection.NetworkError.OK;
        }

        @Override
        protected Connection.NetworkError parseResultInSuccess(JSONObject jsonObject) {
            // A missing chargeOrderId throws and an empty one is rejected, and both become
            // SERVER_ERROR. So mChargeOrderId is set only to a non-empty id.
            String chargeOrderId = null;
            try {
                chargeOrderId = jsonObject.getString("chargeOrderId");
            } catch (JSONException e) {
                return Connection.NetworkError.SERVER_ERROR;
            }

            Connection.NetworkError result = Connection.NetworkError.OK;
            if (TextUtils.isEmpty(chargeOrderId)) {
                result = Connection.NetworkError.SERVER_ERROR;
            } else {
                mChargeOrderId = chargeOrderId;
            }
            return result;
        }

        @Override
        protected boolean handleNetworkError() {
            // Each error handler reports a message resource plus a numeric code through
            // onPayFailed, and returns true.
            activity.onPayFailed(R.string.network_error, 3);
            return true;
        }

        @Override
        protected boolean handleServerError() {
            activity.onPayFailed(R.string.recharge_fail, 6);
            return true;
        }

        @Override
        protected boolean handleAuthError() {
            activity.onPayFailed(R.string.auth_info_expired, 5);
            return true;
        }

        @Override
        protected boolean handleAccountChangedError() {
            activity.onPayFailed(R.string.pref_account_changed, 10);
            return true;
        }

        @Override
        protected boolean handleCommonNetworkError() {
            activity.onPayFailed(R.string.network_invalid, 3);
            return true;
        }

        @Override
        protected boolean handleServerErrorCode(int errorCode) {
            // Code 1988 shows the server's own errDesc instead of a resource string. Any code not
            // listed falls through to the generic recharge_fail with 6.
            if (mErrorCode == 1988) {
                activity.onPayFailed(mErrorDesc, 1);
            } else if (mErrorCode == 1992) {
                activity.onPayFailed(R.string.bad_http_request, 12);
            } else if (errorCode == 1993) {
                activity.onPayFailed(R.string.service_unavailable, 9);
            } else {
                activity.onPayFailed(R.string.recharge_fail, 6);
            }
            return true;
        }

        @Override
        protected boolean handleSuccess() {
            // Nothing is reported without an order id. Otherwise an order event carrying the
            // carrier code is tracked, then onPayFinished gets the id and the scaled amount, and a
            // success notification is shown.
            if (!TextUtils.isEmpty(mChargeOrderId)) {
                Map data = Maps.newHashMap();
                data.put("type", "order");
                data.put("parent", activity.getName());
                data.put("order", mCarrier);
                mSession.trackEvent(data);

                activity.onPayFinished(mChargeOrderId, mDenomination, false);

                activity.showNotification(mDenomination, R.string.recharge_success);
            }
            return true;
        }
    }
}
