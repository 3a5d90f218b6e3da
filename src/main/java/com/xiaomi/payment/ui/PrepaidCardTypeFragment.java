/*
 * Lets the user pick a prepaid card carrier and a denomination from two grids, then passes both to
 * the card-number screen. handleArguments reads the serialized recharge method into a carrier
 * list, a map keyed by carrier name, the content hint fields and the channel.
 * handleActivityCreated fills the carrier grid from that list and preselects the carrier saved in
 * user preferences, or Client.CARRIER_NAME when none is saved. Picking a carrier loads its
 * denominations into the second grid, and picking a denomination rewrites the hint with its price.
 * The next button checks both choices before starting PrepaidCardNumberActivity.
 */
package com.xiaomi.payment.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.xiaomi.payment.component.CarrierGridView;
import com.xiaomi.payment.component.CommonGridView.GridViewItemChangeListener;
import com.xiaomi.payment.component.DenominationGridView;
import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod.CarrierInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PrepaidCardTypeFragment extends BaseRechargeMethodFragment {

    CarrierGridView mCarrierGrid;
    DenominationGridView mDenominationGrid;
    TextView mHint;
    private Button mNextButton;
    private TextView mContentHintText;

    /**
     * The list keeps the CarrierInfo entries in the order the recharge method gives them, and the
     * map indexes the same objects by mName; if two carriers share a name, the later one wins in
     * the map.
     */
    private ArrayList mCarriersList;
    private HashMap mCarriersMap;
    private PrepaidCardRechargeMethod mRechargeMethod;
    private String mContentHint;

    String mContentHintTitle;
    String mContentHintUrl;
    String mPrepaidCardChannel;

    private View.OnClickListener mNextClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The carrier is checked before the denomination, so a click with neither chosen shows
            // only the carrier toast.
            CarrierInfo carrier = (CarrierInfo) mCarrierGrid.getSelectedContent();

            if (carrier == null) {
                Toast.makeText(getActivity(), R.string.mibi_prepaid_error_carrier, Toast.LENGTH_SHORT).show();
                return;
            }

            // The scenario is set as soon as a carrier is known, so it is set even when the click
            // then stops at the denomination check.
            setRechargeScenario(carrier.mName);

            Long denomination = (Long) mDenominationGrid.getSelectedContent();
            // Null means no denomination is chosen; zero and negative amounts are rejected as
            // well.
            if (denomination == null || denomination <= 0) {
                Toast.makeText(getActivity(), R.string.mibi_prepaid_error_denomination, Toast.LENGTH_SHORT).show();
                return;
            }

            // The amount goes in as a Long extra, and the carrier goes in as both its name and its
            // display title.
            Intent intent = new Intent(getActivity(), PrepaidCardNumberActivity.class);
            intent.putExtra("payment_channel", mPrepaidCardChannel);
            intent.putExtra("payment_carrier", carrier.mName);
            intent.putExtra("payment_carrier_title", carrier.mTitle);
            intent.putExtra("payment_denomination", denomination);

            startRechargeActivity(intent);
        }
    };

    private GridViewItemChangeListener mCarrierChangedLister = new GridViewItemChangeListener() {
        @Override
        public void onChange(Object object) {
            // A null carrier leaves the denomination grid's earlier data in place, but the hint is
            // reset in either case.
            CarrierInfo accountInfo = (CarrierInfo) object;
            if (accountInfo != null) {
                mDenominationGrid.setData(accountInfo.mValues);
            }

            mHint.setText(R.string.mibi_prepaid_picker_hint_2_2_a);
        }
    };

    private GridViewItemChangeListener mDenominationChangedLister = new GridViewItemChangeListener() {
        @Override
        public void onChange(Object object) {
            Long values = (Long) object;
            // The price from getSimplePrice is put into the string resource, and the result is
            // parsed as HTML, so markup in that resource is rendered.
            String str = getString(R.string.mibi_prepaid_picker_hint_2_2_b,
                    PaymentUtils.getSimplePrice(values.longValue()));
            Spanned s = Html.fromHtml(str);
            mHint.setText(s);
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the fragment container is not used to build
        // the root's layout params.
        View v = inflater.inflate(R.layout.mibi_prepaid_card_type, null);

        mCarrierGrid = (CarrierGridView) v.findViewById(R.id.carrier);
        mDenominationGrid = (DenominationGridView) v.findViewById(R.id.denomination);
        mHint = (TextView) v.findViewById(R.id.prepaid_hint);
        mNextButton = (Button) v.findViewById(R.id.button_next);
        mContentHintText = (TextView) v.findViewById(R.id.contentHint);

        return v;
    }

    @Override
    protected void handleActivityCreated(Bundle savedInstanceState) {
        super.handleActivityCreated(savedInstanceState);

        mNextButton.setOnClickListener(mNextClickListener);

        mCarrierGrid.setData(mCarriersList);
        // One column per carrier puts every carrier on a single row; for example, three carriers
        // give three columns.
        mCarrierGrid.setNumColumns(mCarriersList.size());
        mCarrierGrid.setOnItemChangeListener(mCarrierChangedLister);
        mDenominationGrid.setOnItemChangeListener(mDenominationChangedLister);

        // PrepaidProgressFragment writes this key after a successful recharge; an empty value
        // means nothing is stored yet.
        String carrierName = mSession.getUserPreferences().getString("payment_carrier", "");
        if (carrierName.isEmpty()) {
            carrierName = Client.CARRIER_NAME;
        }

        // A name that matches no carrier gives null, which is passed to setItemSelected as it is.
        CarrierInfo info = (CarrierInfo) mCarriersMap.get(carrierName);

        mCarrierGrid.setItemSelected(info);

        // The hint becomes an underlined clickable text only when it is non-empty; otherwise the
        // view is removed from the layout.
        if (!TextUtils.isEmpty(mContentHint)) {
            mContentHintText.setVisibility(View.VISIBLE);
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Without a URL the click does nothing, and it also skips the tracking event.
                    if (!TextUtils.isEmpty(mContentHintUrl)) {
                        // The LinkedHashMap keeps the event parameters in insertion order: type,
                        // page, parent.
                        Map<String, String> params = new LinkedHashMap<String, String>();
                        params.put("type", "discount");
                        params.put("page", getName());
                        params.put("parent", getParentName());
                        mSession.trackEvent(params);

                        // DiscountsActivity receives the session uuid, the account, the URL and
                        // the page title.
                        Intent intent = new Intent(getActivity(), DiscountsActivity.class);
                        intent.putExtra("payment_session", mSession.getUuid());
                        intent.putExtra("payment_account", mSession.getAccount());
                        intent.putExtra("payment_url", mContentHintUrl);
                        intent.putExtra("payment_web_title", mContentHintTitle);
                        startActivity(intent);
                    }
                }
            });
        } else {
            mContentHintText.setVisibility(View.GONE);
        }

    }

    @Override
    protected boolean handleArguments(Bundle bundle) {

        boolean ok = false;
        // The bundle must carry a PrepaidCardRechargeMethod under "payment_recharge_method".
        mRechargeMethod = (PrepaidCardRechargeMethod) bundle.getSerializable("payment_recharge_method");
        mCarriersList = mRechargeMethod.mCarrierInfos;
        // With no carrier list this method returns false without calling super, and the map, hint
        // and channel fields stay unset.
        if (mCarriersList != null) {

            mCarriersMap = new HashMap();
            for (int i = 0; i < mCarriersList.size(); i++) {
                CarrierInfo info = (CarrierInfo) mCarriersList.get(i);
                String name = info.mName;
                mCarriersMap.put(name, info);
            }

            mContentHint = mRechargeMethod.mContentHint;
            mContentHintTitle = mRechargeMethod.mContentHintTitle;
            mContentHintUrl = mRechargeMethod.mContentHintUrl;
            mPrepaidCardChannel = mRechargeMethod.mChannel;

            // This is reached only when a carrier list exists; the base class check then decides
            // the result.
            ok = super.handleArguments(bundle);
        }

        return ok;
    }

    @Override
    protected String getName() {
        // "main" is the page name sent with the discount tracking event above.
        return "main";
    }

}
