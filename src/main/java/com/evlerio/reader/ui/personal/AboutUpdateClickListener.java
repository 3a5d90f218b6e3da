package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.update.UpdateChecker;
import com.evlerio.update.UpdateDownloader;
import com.evlerio.update.UpdateListener;

/**
 * The about screen's "update available" entry: asks the update server again and downloads the new
 * package unless it is already in the cache.
 */
class AboutUpdateClickListener implements View.OnClickListener, UpdateListener {
    final AboutView owner;

    AboutUpdateClickListener(AboutView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        new UpdateChecker(this.owner.getContext(), this).checkUpdate();
    }

    @Override
    public void onNoUpdate() {
    }

    @Override
    public void onUpdate(String fileName, String url, boolean downloaded) {
        if (!downloaded) {
            UpdateDownloader.getInstance(this.owner.getContext()).download(url, fileName);
        }
    }
}
