/*
 * Keeps the fragment's confirm button enabled only while the license checkbox is checked, so
 * activation cannot start until the license is accepted.
 */
package com.xiaomi.passport.ui;

import android.widget.CompoundButton;

class LicenseCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final SelectSimFragment fragment;

    LicenseCheckedListener(SelectSimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.mConfirmBtn.setEnabled(isChecked);
    }

}
