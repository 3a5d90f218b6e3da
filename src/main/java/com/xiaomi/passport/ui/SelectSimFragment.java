/*
 * Shows the inserted SIMs as a single-choice list and drives SIM-based registration from it. The
 * confirm button starts an external prompt activity for the chosen slot. Its result (request 100)
 * supplies the activate method, phone and SIM id, which start ActivatePhoneTask; on success that
 * task calls asyncVerifyPhone to run VerifyActivatePhoneTask. Package-private fields such as
 * mSimPosition, mSimIndices, mPhone and mSimId are shared state, read and written by the tasks,
 * the listeners and SimIndexAdapter. The other-ways link goes straight to other-phone
 * registration, or opens a dialog that also offers email registration.
 */
package com.xiaomi.passport.ui;


import com.xiaomi.passport.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.stat.AccountStatInterface;
import com.xiaomi.miui.analyticstracker.AnalyticsTracker;
import com.xiaomi.passport.PassportExternal;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.widget.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectSimFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    static final String TAG = SelectSimFragment.class.getSimpleName();

    /**
     * Position in the SIM list, not a slot index. It starts at 0, so the first listed SIM is
     * selected until an item is tapped.
     */
    int mSimPosition;
    String mPhone;
    String mSimId;
    Button mConfirmBtn;
    /**
     * Set from the activation result, defaulting to 2 when the extra is missing, and passed
     * unchanged to blockingActivateSim.
     */
    int mActivateMethod;
    // maps a list position to the slot index of an inserted SIM
    int[] mSimIndices;
    AnalyticsTracker mAnalytics;


    private String mPackageName;
    private String mRegion;

    private CheckBox mLicenseCheckBox;
    private TextView mOtherWaysRegisterView;
    private ActivatePhoneTask mActivatePhoneTask;
    private VerifyActivatePhoneTask mVerifyPhoneTask;
    private SimIndexAdapter mSimIndexAdapter;

    /**
     * Holds the package name for logging. It stays empty when the fragment has no arguments.
     */
    private Map<String, Object> mLogParams = new HashMap<String, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPackageName = bundle.getString("androidPackageName");
            mRegion = bundle.getString("extra_build_region_info");
            mLogParams.put("package_name", mPackageName);
        }
        mAnalytics = AnalyticsTracker.getInstance();
        // The tracker session opened here is closed in onDestroy.
        mAnalytics.startSession(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.passport_select_sim, container, false);

        mOtherWaysRegisterView = (TextView) rootView.findViewById(R.id.tv_register_by_other_ways);
        final int otherWaysRegStringRes;
        // The link text matches what onClick will do: with email support it opens a chooser
        // dialog, otherwise it goes straight to other-phone registration.
        if (supportEmailRegistration()) {
            otherWaysRegStringRes = R.string.passport_reg_type_other_ways;
        } else {
            otherWaysRegStringRes = R.string.passport_reg_using_other_phone;
        }
        mOtherWaysRegisterView.setText(otherWaysRegStringRes);

        mLicenseCheckBox = (CheckBox) rootView.findViewById(R.id.license);
        mConfirmBtn = (Button) rootView.findViewById(R.id.btn_confirm);

        mOtherWaysRegisterView.setOnClickListener(this);

        // Fills mSimIndices, which SimIndexAdapter and getSimIndexForRegister read, so it must run
        // before the list draws rows or confirm is pressed.
        processMultiSimsForRegister(rootView);

        SysHelper.setLicense(getActivity(), mLicenseCheckBox);
        mLicenseCheckBox.setOnCheckedChangeListener(new LicenseCheckedListener(this));
        mConfirmBtn.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Cancels both tasks so their onPostExecute callbacks do not run against a destroyed
        // fragment.
        if (mVerifyPhoneTask != null) {
            mVerifyPhoneTask.cancel(true);
            mVerifyPhoneTask = null;
        }

        if (mActivatePhoneTask != null) {
            mActivatePhoneTask.cancel(true);
            mActivatePhoneTask = null;
        }
        mAnalytics.endSession();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // Activation starts only on a RESULT_OK reply to request 100. The phone and SIM id
                // stay null if their extras are absent.
                if (resultCode == Activity.RESULT_OK) {
                    mActivateMethod = data.getIntExtra(
                            "extra_activate_method",
                            2);
                    mPhone = data.getStringExtra("extra_activate_phone");
                    mSimId = data.getStringExtra("extra_simId");
                    asyncActivatePhone();
                }
                break;
            default:
                break;
        }
    }

    private void asyncActivatePhone() {
        // Cancels any running activation before replacing it, so only the newest task's result
        // reaches this fragment.
        if (mActivatePhoneTask != null) {
            mActivatePhoneTask.cancel(true);
        }
        mActivatePhoneTask = new ActivatePhoneTask(this);
        mActivatePhoneTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    final void asyncVerifyPhone() {
        if (mVerifyPhoneTask != null) {
            mVerifyPhoneTask.cancel(true);
        }
        mVerifyPhoneTask = new VerifyActivatePhoneTask(this, getActivity(),
                mAnalytics, getView(), mRegion);
        // Passes the mPhone and mSimId that ActivatePhoneTask has just set from the activation
        // result, with null as the second parameter.
        mVerifyPhoneTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton(), mPhone, null, mSimId);
    }

    private String getSimInfoStr(int index) {
        String operatorName = PassportExternal.getPassportInterface().getSimOperatorName(index);
        // Maps a null operator name to an empty string, so the adapter never receives a null item.
        return operatorName == null ? "" : operatorName;
    }

    private void processMultiSimsForRegister(View rootView) {
        int simCount = PassportExternal.getPassportInterface().getSimCount();
        int slotCount = PassportExternal.getPassportInterface().getSlotCount();
        ListView list = (ListView) rootView.findViewById(android.R.id.list);
        list.setVisibility(View.VISIBLE);

        ArrayList<String> items = new ArrayList<String>(simCount);

        // The array is sized by SIM count, but the loop walks every slot and skips empty ones.
        // Example: with two slots and only slot 1 inserted, mSimIndices becomes {1}, so list
        // position 0 means slot 1.
        mSimIndices = new int[simCount];
        int currentIndex = 0;
        for (int i = 0; i < slotCount; i++) {
            if(PassportExternal.getPassportInterface().isSimInserted(i)) {
                items.add(getSimInfoStr(i));
                mSimIndices[currentIndex] = i;
                currentIndex++;
            }
        }

        mSimIndexAdapter = new SimIndexAdapter(this, getActivity(),
                R.layout.passport_sim_list_item, R.id.sim_radio_btn, items);
        list.setAdapter(mSimIndexAdapter);

        list.setOnItemClickListener(this);
    }

    private boolean supportEmailRegistration() {
        // A missing passport interface is treated as no email support.
        return PassportExternal.getPassportInterface() != null && PassportExternal.getPassportInterface().supportEmailRegistration();
    }

    @Override
    public void onClick(View v) {
        if (v == mOtherWaysRegisterView) {
            if (supportEmailRegistration()) {
                processOtherWaysRegister();
            } else {
                onOtherPhoneReg();
            }
        } else if (v == mConfirmBtn) {
            AccountStatInterface.getInstance().statCountEvent("phone_reg", "click_upLink_reg_btn");
            Intent activateIntent = new Intent("com.xiaomi.action.PROMPT_ACTIVATE_SIM");
            activateIntent.setPackage(PassportExternal.getPassportInterface().getActivatePackageName());
            // Sends the slot index of the selected SIM, not its list position. The reply arrives
            // in onActivityResult under request code 100.
            activateIntent.putExtra("extra_sim_index", getSimIndexForRegister(mSimPosition));
            activateIntent.putExtra("extra_activate_reason", 2);
            activateIntent.putExtra("extra_activate_source", "Xmsf_Registration");
            activateIntent.putExtra("extra_activate_prompt_only", true);
            startActivityForResult(activateIntent, 100);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Redraws every row so that SimIndexAdapter moves the radio check to the new position.
        mSimPosition = position;
        if(mSimIndexAdapter != null) {
            mSimIndexAdapter.notifyDataSetChanged();
        }
    }

    private void processOtherWaysRegister() {

        Activity activity = getActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View view = inflater.inflate(R.layout.passport_reg_by_other_ways_dialog, null);

        builder.setView(view);
        builder.setTitle(R.string.passport_reg_type_other_ways_title);

        // The dialog is created before its listeners so that each listener can dismiss it after
        // switching fragments.
        final AlertDialog dialog = builder.create();
        view.findViewById(R.id.reg_by_other_phone).setOnClickListener(new RegByOtherPhoneListener(this, dialog));
        view.findViewById(R.id.reg_by_email).setOnClickListener(new RegByEmailListener(this, dialog));

        dialog.show();
    }

    /**
     * Called from the link, the other-ways dialog and the verify task's change-number listener. It
     * puts the phone input fragment in place of this fragment in its parent container, passing on
     * the same arguments.
     */
    final void onOtherPhoneReg() {
        AccountStatInterface.getInstance().statCountEvent("phone_reg", "visit_downLink_reg_page");
        InputRegisterPhoneFragment fragment = new InputRegisterPhoneFragment();
        fragment.setArguments(getArguments());
        SysHelper.replaceToFragment(getActivity(), fragment, false, ((ViewGroup)getView().getParent()).getId());
    }

    /**
     * Turns a list position into a slot index. The position must fall within the list of inserted
     * SIMs.
     */
    final int getSimIndexForRegister(int index) {
        return mSimIndices[index];
    }
}
