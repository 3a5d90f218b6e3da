/*
 * Opens the discounts screen. It picks the pad dialog host on tablets and the common host
 * elsewhere, names DiscountsFragment as the fragment, adds the arguments bundle and lets the
 * caller launch the intent with the given request code. available always returns true.
 */
package com.xiaomi.payment.entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.PadDialogActivity;
import com.xiaomi.payment.ui.fragment.DiscountsFragment;

public class DiscountsEntry
    implements IEntry {
    public boolean available(Context context) {
        return true;
    }

    public void enterForResult(IEntry$ContextEnterInterface context, Bundle arguments,
            int requestCode) {
        Intent intent = new Intent();
        if (Utils.isPad()) {
            intent.setClass(context.getContext(), PadDialogActivity.class);
        } else {
            intent.setClass(context.getContext(), CommonActivity.class);
        }
        // A null bundle becomes an empty one, so the intent always carries an arguments extra.
        if (arguments == null) {
            arguments = new Bundle();
        }
        intent.putExtra("fragment", DiscountsFragment.class.getName());
        intent.putExtra("payment_fragment_arguments", arguments);
        context.enter(intent, requestCode);
    }
}
