/*
 * Opens the recharge grid screen for a result by building an Intent that names a host activity,
 * chosen by device type, plus the fragment class and caller arguments as extras.
 */
package com.xiaomi.payment.entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.PadDialogActivity;
import com.xiaomi.payment.ui.RechargeDialogActivity;
import com.xiaomi.payment.ui.fragment.RechargeGridFragment;

public class RechargeEntry implements IEntry{

	public RechargeEntry() {
	}

	@Override
	public void enterForResult(IEntry$ContextEnterInterface contextEnter, Bundle args,
			int requestCode) {
		Intent intent= new Intent();
		if(Utils.isPad()) {
		    intent.setClass(contextEnter.getContext(), PadDialogActivity.class);
		} else {
		    intent.setClass(contextEnter.getContext(), RechargeDialogActivity.class);
		}
			
		// A null args becomes an empty Bundle, so the host always gets an arguments extra.
		if(args == null){
			args = new Bundle();
		}
		intent.putExtra("fragment", RechargeGridFragment.class.getName());
		intent.putExtra("payment_fragment_arguments", args);
		contextEnter.enter(intent, requestCode);
	}


	@Override
	public boolean available(Context context) {
		// Always offered, with no device or account check.
		return true;
	}

}
