/*
 * Runs when the card-number scan button is tapped. It builds a request asking the scanner to read
 * both the card number and the password, and stores it in the fragment's mRequestBundle. It then
 * asks the fragment to open the scanner, and the fragment hands that bundle on after the camera
 * permission step.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.xiaomi.payment.entryData.CameraIntentData;
import com.xiaomi.payment.platform.R;

import java.util.ArrayList;

class NumberCameraClickListener implements OnClickListener {
    
    final PrepaidCardNumberFragment fragment;

    NumberCameraClickListener(PrepaidCardNumberFragment cardNumberFragment) {
        fragment = cardNumberFragment;
    }

    @Override
    public void onClick(View view) {
        String number = fragment.getResources().getString(R.string.mibi_scan_prompt_number, fragment.mCarrierTitle);
        String password = fragment.getResources().getString(R.string.mibi_scan_prompt_password, fragment.mCarrierTitle);
        fragment.mRequestBundle = new Bundle();
        ArrayList<CameraIntentData> cameraDatas = new ArrayList<CameraIntentData>();
        // Each entry pairs an edit box id with its prompt and its allowed lengths;
        // doActivityResult later reads the scanned text back under the decimal string of the same
        // id.
        cameraDatas.add(new CameraIntentData(R.id.number_edit, number, fragment.mCardLenRange));
        cameraDatas.add(new CameraIntentData(R.id.password_edit, password, fragment.mPwdLenRange));
        fragment.mRequestBundle.putParcelableArrayList("arguments", cameraDatas);
        fragment.requestOpenOCR();
    }
}
