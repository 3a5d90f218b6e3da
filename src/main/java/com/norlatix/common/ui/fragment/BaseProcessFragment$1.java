package com.norlatix.common.ui.fragment;

import android.content.DialogInterface;

/**
 * OK handler for the expired-process dialog: sets result 10000, then finishes the process.
 */
class BaseProcessFragment$1 implements DialogInterface.OnClickListener{

	final BaseProcessFragment fragment;
	BaseProcessFragment$1(BaseProcessFragment fragment) {
        super();
        this.fragment = fragment;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
	    fragment.setResult(10000);
        fragment.finish(fragment.mProcessId);
	}

}
