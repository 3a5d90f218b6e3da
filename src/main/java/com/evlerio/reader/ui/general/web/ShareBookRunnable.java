package com.evlerio.reader.ui.general.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.evlerio.core.net.http.HttpDownloader;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ui.account.ShareHelper;

import java.io.File;

/**
 * Shares a store book: its title, summary and link, with the picture at bitmapUrl when the page
 * gives one (fetched off the main thread first).
 */
class ShareBookRunnable implements Runnable {
    final StoreDkJs js;
    final String url;
    final String title;
    final String summary;
    final String cover;
    final String bitmapUrl;
    final String[] bookIds;
    final String[] traceIds;

    ShareBookRunnable(StoreDkJs js, String url, String title, String summary, String cover, String bitmapUrl,
            String[] bookIds, String[] traceIds) {
        this.js = js;
        this.url = url;
        this.title = title;
        this.summary = summary;
        this.cover = cover;
        this.bitmapUrl = bitmapUrl;
        this.bookIds = bookIds;
        this.traceIds = traceIds;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(bitmapUrl)) {
            share(null);
            return;
        }
        TaskRunner.submitToPool(new Runnable() {
            @Override
            public void run() {
                File file = new File(ReaderEnv.get().getTempDirectory(), "share_book.img");
                final Bitmap picture = HttpDownloader.download(bitmapUrl, file, 0) ? BitmapFactory.decodeFile(file.getPath()) : null;
                TaskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        share(picture);
                    }
                });
            }
        });
    }

    private void share(Bitmap picture) {
        StringBuilder message = new StringBuilder(title);
        for (String part : new String[] {summary, url}) {
            if (!TextUtils.isEmpty(part)) {
                message.append(message.length() > 0 ? " " : "").append(part);
            }
        }
        new ShareHelper(js.getFragment().getController()).share(js.getContext(), message.toString(), picture);
    }
}
