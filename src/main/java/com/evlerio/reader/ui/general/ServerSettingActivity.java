/*
 * Opened with a data Uri, it shows a progress dialog and queues an ImportantCacheCleaner to run
 * once the app is ready, passing it the activity, the Uri and the dialog. On a conflict it tells
 * the user to stop and restart the app, deletes ImportantListCaches.db from both the database and
 * the external files directories, and finishes.
 */
package com.evlerio.reader.ui.general;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.ReaderEnv;

import java.io.File;

public class ServerSettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("处理中");
        pd.show();
        DkApp.get().runWhenReady(new ImportantCacheCleaner(this, data, pd));
    }

    /**
     * The dialog may be null, so it is dismissed only when given; each database copy is deleted
     * only if it exists.
     */
    final void handleConflict(ProgressDialog pd, String str) {
        if (pd != null) {
            pd.dismiss();
        }
        ToastMaker.makeText(this, "当前使用 " + str + ",请停止程序后重新启动~", 0)
                .show();
        File old = new File(ReaderEnv.get().getDatabaseDirectory(), "ImportantListCaches.db");
        File file = new File(ReaderEnv.get().getExternalFilesDirectory(),
                "ImportantListCaches.db");
        if (old.exists()) {
            old.delete();
        }
        if (file.exists()) {
            file.delete();
        }
        finish();
    }
}
