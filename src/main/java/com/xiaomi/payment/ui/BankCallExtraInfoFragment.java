/*
 * Collects card holder details for a bank card recharge and submits them to create the card and
 * its charge order. Arguments supply the amount and the card. handleActivityCreated fills in the
 * summary, shows the province and city pickers only for card type 1, and creates the task adapter.
 * Province and city lists are read lazily from two raw resources into the static CityInfo, and
 * picking a province always clears the city. A recharge click copies each valid field into the
 * BankCard, then AddBankCardTaskAdapter runs AddBankCardTask; on success it opens
 * ProgressResultActivity with the returned card and order id.
 */
package com.xiaomi.payment.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.FormatterUtils;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.model.BankCard;
import com.xiaomi.payment.task.AddBankCardTask;
import com.xiaomi.payment.task.AddBankCardTask$Result;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

/**
 * Fragment where bank card rechargers fill in extra card holder information.
 */
public class BankCallExtraInfoFragment extends BaseRechargeMethodFragment {
    /**
     * Static, so parsed province and city lists stay for the life of the class and later fragment
     * instances reuse them without reading the raw resources again.
     */
    static final CityInfo CITY_INFO = new CityInfo();

    /**
     * Amount read from the arguments; sent to the task as chargeFee and passed on to
     * ProgressResultActivity.
     */
    long mDenomination;
    /**
     * Card read from the arguments; the recharge click writes the holder fields into this same
     * object before it is sent.
     */
    BankCard mBankCard;
    AddBankCardTaskAdapter mAdapter;
    private TextView mDenominationText;
    private TextView mCardTypeText;
    private TextView mProvinceSpinner;
    private TextView mCitySpinner;
    /**
     * Indices into CITY_INFO.mProvinces and into the chosen province's mCities; -1 means nothing
     * chosen, so the choice dialogs open with no item checked and a debit recharge is refused.
     */
    int mSelectedProvince = -1;
    int mSelectedCity = -1;
    EditText mNameEdit;
    EditText mIdCardEdit;
    EditText mPhoneNumExit;
    private Button mButtonRecharge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View root = inflater.inflate(R.layout.mibi_bankcall_extrainfo, container, false);
        mDenominationText = (TextView) root.findViewById(R.id.denom);
        mCardTypeText = (TextView) root.findViewById(R.id.card_type);
        mProvinceSpinner = (TextView) root.findViewById(R.id.province);
        mCitySpinner = (TextView) root.findViewById(R.id.city);
        mNameEdit = (EditText) root.findViewById(R.id.name);
        mIdCardEdit = (EditText) root.findViewById(R.id.id_card);
        mPhoneNumExit = (EditText) root.findViewById(R.id.phone_num);
        mButtonRecharge = (Button) root.findViewById(R.id.button_recharge);
        return root;
    }

    @Override
    public void handleActivityCreated(Bundle savedInstanceState) {
        super.handleActivityCreated(savedInstanceState);
        getActivity().setTitle(getRechargeTitle());
        mDenominationText.setText(getString(R.string.mibi_bankcall_denom_number, PaymentUtils.getSimplePrice(mDenomination)));
        // Card type 1 is a debit card.
        boolean isDebit = mBankCard.mCardType == 1;
        String cardType = getString(isDebit ? R.string.mibi_bankcall_debit_card : R.string.mibi_bankcall_credit_card);
        // Keeps the last four characters, e.g. "6222021234567890" gives "7890"; mCardNum must hold
        // at least four characters or substring throws.
        String tailNum = mBankCard.mCardNum.substring(mBankCard.mCardNum.length() - 4);
        mCardTypeText.setText(getString(R.string.mibi_bankcall_card_type_tailnum, mBankCard.mBankName, cardType, tailNum));
        // Only debit cards ask for province and city; credit cards hide both pickers, and the
        // recharge check skips them for that type.
        if (isDebit) {
            mProvinceSpinner.setVisibility(View.VISIBLE);
            mCitySpinner.setVisibility(View.VISIBLE);
            mProvinceSpinner.setOnClickListener(mOnProvinceClickListener);
            mCitySpinner.setOnClickListener(mOnCityClickListener);
            mPhoneNumExit.setHint(R.string.mibi_bankcall_phone_debit_hint);
        } else {
            mProvinceSpinner.setVisibility(View.GONE);
            mCitySpinner.setVisibility(View.GONE);
            mPhoneNumExit.setHint(R.string.mibi_bankcall_phone_credit_hint);
        }
        FormatterUtils.setFormatter(mIdCardEdit, FormatterUtils.FormatterType.TYPE_ID_CARD);
        FormatterUtils.setFormatter(mPhoneNumExit, FormatterUtils.FormatterType.TYPE_PHONE);
        mButtonRecharge.setOnClickListener(mRechargeOnClickListener);

        // The adapter holds this fragment so its callbacks can reach the fragment's views, session
        // and activity.
        mAdapter = new AddBankCardTaskAdapter(this, getActivity(), getSession(), getTaskManager());
    }

    @Override
    protected boolean handleArguments(Bundle arguments) {
        // These keys must match the ones the launching screen put into the arguments.
        mDenomination = arguments.getLong("payment_denomination");
        mBankCard = arguments.getParcelable("payment_card");
        return super.handleArguments(arguments);
    }

    /**
     * Stores the index, shows the name, resets the city and loads this province's cities; a
     * province whose city block yields exactly one city gets city 0 selected at once.
     */
    final void selectProvince(int which) {
        mSelectedProvince = which;
        CityInfo.Province province = CITY_INFO.mProvinces.get(which);
        mProvinceSpinner.setText(province.mName);
        clearCitySelection();
        // Must run before the size check below, because mCities stays null until the first load
        // for that province.
        CITY_INFO.checkAndLoadCity(getActivity(), mSelectedProvince);
        if (province.mCities != null && province.mCities.size() == 1) {
            selectCity(which, 0);
        }
    }

    /**
     * Expects the province's cities to be loaded already, which selectProvince and the city dialog
     * both ensure.
     */
    final void selectCity(int provinceIdx, int cityIdx) {
        mSelectedCity = cityIdx;
        CityInfo.City city = CITY_INFO.mProvinces.get(provinceIdx).mCities.get(cityIdx);
        mCitySpinner.setText(city.mName);
    }

    /**
     * Runs on every province change so a city index from the old province is never used against
     * the new province's list.
     */
    private void clearCitySelection() {
        mSelectedCity = -1;
        mCitySpinner.setText(R.string.mibi_bankcall_city);
    }

    private View.OnClickListener mOnProvinceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.mibi_bankcall_province);
            // The province file is read on first use; mSelectedProvince is the checked item, and
            // -1 shows none checked.
            builder.setSingleChoiceItems(CITY_INFO.checkAndLoadProvince(getActivity()),
                    mSelectedProvince, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectProvince(which);
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    };

    private View.OnClickListener mOnCityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The city dialog opens only after a province has been chosen; otherwise the click
            // does nothing.
            if (mSelectedProvince >= 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.mibi_bankcall_city);
                builder.setSingleChoiceItems(CITY_INFO.checkAndLoadCity(getActivity(), mSelectedProvince),
                        mSelectedCity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectCity(mSelectedProvince, which);
                                dialog.dismiss();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    };

    private View.OnClickListener mRechargeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Track button click event.
            Map<String,String> jsonMap = new LinkedHashMap<String,String>();
            jsonMap.put("type", "click");
            jsonMap.put("name", "recharge");
            jsonMap.put("page", getName());
            jsonMap.put("parent", getParentName());
            mSession.trackEvent(jsonMap);

            // Every check runs even after an earlier failure, so each valid field is still copied
            // into mBankCard, and one toast covers all failures.
            boolean valid = true;
            if (mBankCard.mCardType == 1) {
                if (mSelectedProvince >= 0 && mSelectedCity >= 0) {
                    CityInfo.Province province = CITY_INFO.mProvinces.get(mSelectedProvince);
                    CityInfo.City city = province.mCities.get(mSelectedCity);
                    mBankCard.mProvince = province.mName;
                    mBankCard.mCity = city.mName;
                    mBankCard.mCityId = city.mId;
                } else {
                    valid = false;
                }
            }
            String name = mNameEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                mBankCard.mName = name;
            } else {
                valid = false;
            }
            // clean removes what the TYPE_ID_CARD formatter added before the length check; only
            // exactly 18 characters pass.
            String idCard = FormatterUtils.clean(mIdCardEdit.getText().toString().trim(), FormatterUtils.FormatterType.TYPE_ID_CARD);
            if (idCard.length() == 18) {
                mBankCard.mIdCardNum = idCard;
                // The id card type is set to "01" whenever the number passes.
                mBankCard.mIdCardType = "01";
            } else {
                valid = false;
            }
            String phoneNum = FormatterUtils.clean(mPhoneNumExit.getText().toString().trim(), FormatterUtils.FormatterType.TYPE_PHONE);
            // The phone number must be non-empty after cleaning and pass PaymentUtils.isDialable.
            if (!TextUtils.isEmpty(phoneNum) && PaymentUtils.isDialable(phoneNum)) {
                mBankCard.mMobileNum = phoneNum;
            } else {
                valid = false;
            }
            if(!valid) {
                Toast.makeText(getActivity(), R.string.mibi_bankcall_error_card_info, Toast.LENGTH_SHORT).show();
            } else {
                // Sends the same mBankCard object, which now holds the holder fields.
                mAdapter.start(mDenomination, mBankCard);
            }
        }
    };

    @Override
    protected String getName() {
        return "extra";
    }

    /**
     * Called from the adapter's handleSuccess with the card and charge order id from the task
     * result; passes status 4 and the amount both as given and as converted by RMBToMibi.
     */
    public void showProgress(BankCard bankCard, String chargeOrderId) {
        Intent intent = new Intent(getActivity(), ProgressResultActivity.class);
        intent.putExtra("payment_status", 4);
        intent.putExtra("payment_denomination", mDenomination);
        intent.putExtra("payment_mibi", RMBToMibi(mDenomination));
        intent.putExtra("payment_card", bankCard);
        intent.putExtra("payment_recharge_id", chargeOrderId);
        startRechargeActivity(intent);
    }

    /**
     * Runs AddBankCardTask through the BasePaymentTaskAdapter hooks: parameters are prepared, a
     * progress dialog is shown before the connection and dismissed after it, then the success or
     * error handlers report back to the fragment.
     */
    public static class AddBankCardTaskAdapter extends BasePaymentTaskAdapter {
        public AddBankCardTaskAdapter(BankCallExtraInfoFragment fragment,
                Context context, Session session, TaskManager manager) {
            super(context, manager, new AddBankCardTask(context, session));
            this.fragment = fragment;
        }

        /**
         * Market type, verify and trade id are read from the hosting activity at click time; that
         * activity must be a BaseRechargeActivity or the cast throws ClassCastException.
         */
        public void start(long denomination, BankCard bankCard) {
            // Get market type, verify and trade ID from the hosting recharge activity.
            mMarketType = ((BaseRechargeActivity)fragment.getActivity()).getMarketType();
            mMarketVerify = ((BaseRechargeActivity)fragment.getActivity()).getMarketVerify();
            mTradeID = ((BaseRechargeActivity)fragment.getActivity()).getTradeID();
            mDenomination = denomination;
            mBankCard = bankCard;
            // The inherited start() then drives the hooks below using the fields just set.
            start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameters = new SortedParameter();
            parameters.add("chargeFee", mDenomination);
            parameters.add("bankCard", mBankCard);
            parameters.add("marketType", mMarketType);
            parameters.add("tradeId", mTradeID);
            // verify is added only when non-empty, so a null or empty value is not sent at all.
            if (!TextUtils.isEmpty(mMarketVerify)) {
                parameters.add("verify", mMarketVerify);
            }
            return parameters;
        }

        @Override
        protected void onPreConnection() {
            // Track pre-order event.
            Map<String,String> jsonMap = new LinkedHashMap<String,String>();
            jsonMap.put("type", "preorder");
            jsonMap.put("parent", fragment.getParentName());
            jsonMap.put("scenario", fragment.getRechargeScenario());
            fragment.mSession.trackEvent(jsonMap);

            // The dialog cannot be cancelled, so it blocks input until onPostConnection dismisses
            // it.
            mDialog = new ProgressDialog(fragment.getActivity());
            mDialog.setMessage(fragment.getString(R.string.mibi_progress_bankcall_card_creating));
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        protected boolean onPostConnection() {
            mDialog.dismiss();
            return true;
        }

        @Override
        protected void handleError(String title, int status, BaseErrorHandleTask$Result result) {
            // Narrows the result to AddBankCardTask$Result; the cast throws if the task returns
            // another result type.
            handleError(title, status, (AddBankCardTask$Result) result);
        }

        protected void handleError(String title, int status, AddBankCardTask$Result result) {
            // Hands the title and status to the fragment, which shows the error.
            fragment.showError(title, status);
        }

        @Override
        protected boolean handleServerErrorCode(String title, int serverErrorCode,
                BasePaymentTask$Result result) {
            boolean processed = true;
            // The base handler always runs first; codes 1997 and 2010 are then shown as statuses 4
            // and 6 and reported as processed, and any other code returns false.
            super.handleServerErrorCode(title, serverErrorCode, result);
            // Map known server error codes to error states.
            if (serverErrorCode == 1997) {
                handleError(title, 4, (AddBankCardTask$Result)result);
            } else if (serverErrorCode == 2010) {
                handleError(title, 6, (AddBankCardTask$Result)result);
            } else {
                processed = false;
            }
            return processed;
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            // Track order event.
            Map<String,String> jsonMap = new LinkedHashMap<String,String>();
            jsonMap.put("type", "order");
            jsonMap.put("parent", fragment.getParentName());
            jsonMap.put("scenario", fragment.getRechargeScenario());
            fragment.mSession.trackEvent(jsonMap);

            AddBankCardTask$Result addBankCardResult = (AddBankCardTask$Result)result;
            // Opens the progress screen with the card and order id the server returned, then posts
            // a notification for the amount.
            fragment.showProgress(addBankCardResult.mBankCard, addBankCardResult.mChargeOrderId);
            fragment.showNotification(mDenomination);
        }

        private BankCallExtraInfoFragment fragment;
        private long mDenomination;
        private BankCard mBankCard;

        private String mMarketType;
        private String mMarketVerify;
        private String mTradeID;
        private ProgressDialog mDialog;
    }

    /**
     * Two-level lookup: the provinces file gives each province a name and a byte range in the
     * cities file, and each province's cities are parsed from that range only when first needed.
     */
    static class CityInfo {
        static class Province {
            String mName;
            /**
             * Inclusive byte offsets of this province's block in mibi_cities, e.g. begin 100 and
             * end 149 cover 50 bytes.
             */
            int mBeginIndex;
            int mEndIndex;
            ArrayList<City> mCities;
            CharSequence[] mCityNames;

            /**
             * Builds the names array once from mCities and caches it; mCities must already be
             * loaded or this throws.
             */
            final CharSequence[] getCities() {
                if (mCityNames == null) {
                    mCityNames = new String[mCities.size()];
                    for (int i = 0; i < mCities.size(); i++) {
                        mCityNames[i] = ((City) mCities.get(i)).mName;
                    }
                }
                return mCityNames;
            }
        }

        static class City {
            String mName;
            int mId;
        }

        /**
         * 加载省份列表(一次性加载)
         */
        public CharSequence[] checkAndLoadProvince(Context context) {
            // Reads the file only while mProvinces is null; later calls return the cached names.
            if (mProvinces == null) {
                forceLoadProvince(context);
            }
            return getProvinces();
        }

        /**
         * 加载具体的省份城市列表(按需加载)
         */
        public CharSequence[] checkAndLoadCity(Context context, int provinceIndex) {
            // mProvinces must be loaded first; the fragment reaches this only after a province was
            // picked from the province dialog, which loads it.
            Province province = mProvinces.get(provinceIndex);
            if (province.mCities == null) {
                forceLoadCity(context, province);
            }
            return province.getCities();
        }

        /**
         * Each line holds a name token and two integers, e.g. "Foo 0 120" gives province Foo
         * covering bytes 0 to 120 of the cities file.
         */
        public void forceLoadProvince(Context context) {
            mProvinces = new ArrayList<Province>();

            Scanner scanner = new Scanner(context.getResources()
                    .openRawResource(R.raw.mibi_provinces));
            while (scanner.hasNextLine()) {
                Province province = null;

                try {
                    String name = scanner.next();
                    int begin = scanner.nextInt();
                    int end = scanner.nextInt();

                    province = new Province();
                    province.mName = name;
                    province.mBeginIndex = begin;
                    province.mEndIndex = end;
                } catch (InputMismatchException ex) {
                    // nextInt does not consume a token it cannot parse, so the rest of the line is
                    // dropped and that province is skipped.
                    scanner.nextLine();
                } catch (NoSuchElementException ex) {
                    // Running out of tokens ends parsing and keeps the provinces read so far.
                    break;
                }

                if (province != null) {
                    mProvinces.add(province);
                }
            }
            scanner.close();
        }

        public void forceLoadCity(Context context, Province province) {
            BufferedInputStream in = new BufferedInputStream(
                    context.getResources().openRawResource(R.raw.mibi_cities));
            try {
                // Moves to the province's first byte; on IOException mCities stays null.
                in.skip(province.mBeginIndex);
            } catch (IOException e) {
                return;
            }

            // Adds one because mEndIndex is inclusive.
            int len = province.mEndIndex + 1 - province.mBeginIndex;
            byte[] buffer = new byte[len];
            try {
                in.read(buffer, 0, len);
            } catch (IOException e) {
                return;
            }

            province.mCities = new ArrayList<City>();
            // new String(byte[]) decodes with the platform default charset.
            Scanner scanner = new Scanner(new String(buffer));
            // Each city entry is an integer id, a name and one more token that is read and
            // discarded.
            while (scanner.hasNextLine()) {
                int id;
                try {
                    id = scanner.nextInt();
                } catch (InputMismatchException ex) {
                    // A non-integer first token drops the rest of that line and moves on to the
                    // next.
                    scanner.nextLine();
                    continue;
                } catch (NoSuchElementException ex) {
                    break;
                }

                String name;
                try {
                    name = scanner.next();
                    scanner.next();
                } catch (NoSuchElementException ex) {
                    // A name or third token that is missing ends parsing and keeps the cities read
                    // so far.
                    break;
                }

                City city = new City();
                city.mName = name;
                city.mId = id;
                province.mCities.add(city);
            }
            scanner.close();
        }

        /**
         * Names keep mProvinces order, so a dialog index is also an mProvinces index, which
         * selectProvince relies on.
         */
        private CharSequence[] getProvinces() {
            if (mProvinceNames == null) {
                mProvinceNames = new String[mProvinces.size()];
                for (int i = 0; i < mProvinces.size(); i++) {
                    mProvinceNames[i] = mProvinces.get(i).mName;
                }
            }
            return mProvinceNames;
        }

        /**
         * Null until forceLoadProvince runs; the fragment reads it directly by index.
         */
        ArrayList<Province> mProvinces;
        private CharSequence[] mProvinceNames;
    }
}
