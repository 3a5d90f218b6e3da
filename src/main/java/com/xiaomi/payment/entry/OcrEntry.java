/*
 * Offers camera capture as an entry: available() requires the camera feature, and enterForResult
 * builds the CaptureActivity intent from the passed arguments and hands it to the caller's enter()
 * with the request code, so the result returns to whoever asked for it.
 */
package com.xiaomi.payment.entry;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.norlatix.common.data.Session;
import com.norlatix.common.data.SessionManager;
import com.xiaomi.payment.ui.CaptureActivity;

/**
 * Reads card or voucher digits with the camera: CaptureActivity walks through the prompts listed
 * under "arguments" and returns the values by prompt id. Only a device with a camera has it.
 */
public class OcrEntry implements IEntry {
    public boolean available(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public void enterForResult(IEntry$ContextEnterInterface context, Bundle arguments,
            int requestCode) {
        Session session = SessionManager.get(arguments.getString("session"));
        Intent intent = new Intent(context.getContext(), CaptureActivity.class);
        // The prompt list is passed on unchanged under camera_data_list.
        intent.putParcelableArrayListExtra("camera_data_list", arguments.getParcelableArrayList("arguments"));
        // The capture screen is of the first generation: it takes the visit by uuid and account.
        if (session != null) {
            intent.putExtra("payment_session", session.getUuid());
            intent.putExtra("payment_account", session.getAccountLoader().getAccount());
        }
        context.enter(intent, requestCode);
    }
}
