package com.evlerio.reader.ui.general;

import android.app.ProgressDialog;
import android.net.Uri;

import com.evlerio.core.sys.TaskRunner;
import com.evlerio.reader.common.webservices.evlerio.MiPaymentServerConfig;
import com.evlerio.reader.common.webservices.evlerio.MiPaymentServerConfig.MiPaymentServerType;

/**
 * The work of {@link ServerSettingActivity}: switches the payment server to the one the uri's last
 * path segment names ("sandbox", else online) off the main thread, then has the activity drop the
 * caches of the old server and say which one is in use.
 */
class ImportantCacheCleaner implements Runnable {
    final ServerSettingActivity activity;
    final Uri data;
    final ProgressDialog progress;

    ImportantCacheCleaner(ServerSettingActivity activity, Uri data, ProgressDialog progress) {
        this.activity = activity;
        this.data = data;
        this.progress = progress;
    }

    @Override
    public void run() {
        String name = data == null ? null : data.getLastPathSegment();
        final MiPaymentServerType type = "sandbox".equalsIgnoreCase(name) ? MiPaymentServerType.SANDBOX : MiPaymentServerType.ONLINE;
        TaskRunner.submitToPool(new Runnable() {
            @Override
            public void run() {
                MiPaymentServerConfig.setSandboxMode(type);
                TaskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.handleConflict(progress, type.name());
                    }
                });
            }
        });
    }
}
