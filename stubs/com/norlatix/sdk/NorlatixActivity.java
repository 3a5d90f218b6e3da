// Stand-in for the Norlatix payment SDK's payment screen: finishes at once with extra "code"
// (2, not paid, unless a test set Norlatix.setNextResult).
package com.norlatix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class NorlatixActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = Norlatix.takeResult();
        setResult(code == 0 ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("code", code));
        finish();
    }
}
