/*
 * Shows a screen for a phone number that already belongs to an existing account, and lets the user
 * either sign in to that account or keep registering a new one with the same number. A caller
 * builds the argument bundle with getAccountRecycleExtras, and onCreate reads those keys back into
 * fields. onCreateView fills in the name, ID and avatar and wires up two buttons. Login starts the
 * login activity with the combined extras, register swaps in the password step, and back asks for
 * confirmation before restarting the flow.
 */
package com.xiaomi.passport.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.passport.R;
import com.xiaomi.passport.RegisterType;
import com.xiaomi.passport.utils.SysHelper;

public class AccountRecycleFragment extends BaseFragment {
    private ImageView mAvatarView;
    private TextView mUserNameView;
    private TextView mUserIdView;

    String mPhoneNumber;
    String mTicketToken;
    private String mUserId;
    private String mUserName;
    private Button mButtonConfirm;
    private Button mButtonRegister;
    boolean mIsUplinkReg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every string field stays null and mIsUplinkReg stays false, so the
        // formatted labels below receive null values.
        if (args != null) {
            mUserId = args.getString("extra_user_id");
            mUserName = args.getString("extra_username");
            mTicketToken = args.getString("extra_ticket_token");
            mPhoneNumber = args.getString("extra_phone");
            mIsUplinkReg = args.getBoolean("extra_is_uplink_reg");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Both layouts must define every view ID looked up below, or the casts and setText calls
        // fail.
        View v = inflater.inflate(mOnSetupGuide ? R.layout.passport_miui_provision_account_recycle :
                R.layout.passport_account_recycle, container, false);
        mAvatarView = (ImageView) v.findViewById(R.id.avatar);
        mUserNameView = (TextView) v.findViewById(R.id.user_name);
        mUserIdView = (TextView) v.findViewById(R.id.user_id);

        mButtonConfirm = (Button) v.findViewById(R.id.btn_confirm_account);
        mButtonRegister = (Button) v.findViewById(R.id.btn_reg_account);

        // set view content
        mUserNameView.setText(getString(R.string.passport_registered_phone_user_name, mUserName));
        mUserIdView.setText(getString(R.string.passport_registered_phone_user_ID, mUserId));
        mAvatarView.setImageBitmap(SysHelper.getAvatarBitmap(getActivity(), mUserId));


        mButtonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statPhoneRegisterCountEvent("recycled_page_click_login_btn", mIsUplinkReg);
                Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_LOGIN");
                intent.setPackage(getActivity().getPackageName());
                // The activity intent's extras go in first, so any argument key with the same name
                // overwrites them, and the flag added after that wins over both.
                intent.putExtras(getActivity().getIntent());
                intent.putExtras(getArguments());
                intent.putExtra("registered_but_not_recycled_phone", true);
                // The activity is started from the host activity, so result code 256 reaches the
                // activity's onActivityResult and not this fragment's.
                getActivity().startActivityForResult(intent, 256);
            }
        });

        mButtonRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statPhoneRegisterCountEvent("recycled_page_click_reg_btn",mIsUplinkReg);
                // The container ID comes from the parent of this fragment's root view, so the
                // password fragment replaces this one in the same container.
                SysHelper.replaceToFragment(getActivity(), InputRegisterPasswordFragment
                        .getSetPasswordFragment(mPhoneNumber, mTicketToken,mIsUplinkReg, getArguments()), false,
                        ((ViewGroup) getView().getParent()).getId());
            }
        });
        return v;
    }

    public static Bundle getAccountRecycleExtras(String userId, String userName,
            String ticketToken, String phoneNumber, boolean isUplinkReg, Bundle extras) {
        Bundle bundle = new Bundle();
        // The caller's extras are copied first, so the fixed keys written below overwrite any
        // caller values under the same names.
        if (extras != null) {
            bundle.putAll(extras);
        }
        bundle.putString("extra_user_id", userId);
        bundle.putString("extra_username", userName);
        bundle.putString("extra_ticket_token", ticketToken);
        bundle.putString("extra_phone", phoneNumber);
        bundle.putBoolean("extra_is_uplink_reg", isUplinkReg);
        // This stores the enum ordinal, so readers must map it back by ordinal, and reordering
        // RegisterType changes what this value means.
        bundle.putInt("register_type_index",
                RegisterType.POSSIBLY_RECYCLED_PHONE.ordinal());
        return bundle;
    }

    @Override
    public boolean onBackPressed() {
        SysHelper.showRestartRegisterDialog(getActivity(),
                getString(R.string.passport_restart_register_prompt),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When the dialog listener fires, the previous screen's intent is rebuilt
                        // from the current one and this activity finishes.
                        Intent intent = SysHelper.buildPreviousActivityIntent(
                                getActivity(), getActivity().getIntent(),
                                "com.xiaomi.account.action.XIAOMI_ACCOUNT_LOGIN");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });

        // Returning true consumes the back press, so default back navigation never runs and the
        // screen is left only through the dialog.
        return true;
    }
}
