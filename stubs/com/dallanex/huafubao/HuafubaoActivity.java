// Stand-in for the Huafubao (mobile bill) SDK's payment screen: finishes at once with extra "succ"
// (false unless a test set Huafubao.setNextResult).
package com.dallanex.huafubao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class HuafubaoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean succ = Huafubao.takeResult();
        setResult(succ ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("succ", succ));
        finish();
    }
}
