/*
 * Runs when the password scan button is tapped. It builds a one-entry request for the password
 * edit box only, stores it in the fragment's mRequestBundle and asks the fragment to open the
 * scanner.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.xiaomi.payment.entryData.CameraIntentData;
import com.xiaomi.payment.platform.R;

import java.util.ArrayList;

class PasswordCameraClickListener implements OnClickListener {
    
    final PrepaidCardNumberFragment fragment;

    PasswordCameraClickListener(PrepaidCardNumberFragment cardNumberFragment) {
        fragment = cardNumberFragment;
    }

    @Override
    public void onClick(View view) {
        String password = fragment.getResources().getString(R.string.mibi_scan_prompt_password, fragment.mCarrierTitle);
        // A new bundle replaces any earlier request, so a two-field request left from the number
        // button is not reused here.
        fragment.mRequestBundle = new Bundle();
        ArrayList<CameraIntentData> cameraDatas = new ArrayList<CameraIntentData>();
        cameraDatas.add(new CameraIntentData(R.id.password_edit, password, fragment.mPwdLenRange));
        fragment.mRequestBundle.putParcelableArrayList("arguments", cameraDatas);
        fragment.requestOpenOCR();
    }
}
