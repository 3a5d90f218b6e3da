package com.xiaomi.payment.base;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Shows one fragment, named by the intent ("payment_fragment", with "payment_fragment_arguments"),
 * on a screen of its own.
 */
public class StepActivity extends BaseActivity {

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        String fragmentName = getIntent().getStringExtra("payment_fragment");
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would show two. An empty name shows nothing.
        if (savedInstanceState == null && !TextUtils.isEmpty(fragmentName)) {
            Fragment fragment = Fragment.instantiate(this, fragmentName,
                    getIntent().getBundleExtra("payment_fragment_arguments"));
            getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
