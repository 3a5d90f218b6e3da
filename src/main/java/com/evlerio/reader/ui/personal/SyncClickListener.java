/*
 * Toggles the sync switch preference when tapped and updates the prompt. If sync ends up enabled,
 * it schedules message 0 for one second later. Otherwise it drops any pending message and cancels
 * the bookshelf sync.
 */
package com.evlerio.reader.ui.personal;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.cloud.PersonalPrefs;

class SyncClickListener implements View.OnClickListener {
    final ReadedBooksView owner;
    final Handler handler;

    SyncClickListener(ReadedBooksView view, Handler handler2) {
        this.owner = view;
        this.handler = handler2;
    }

    public void onClick(View v) {
        PersonalPrefs.get().setSyncSwitchOn(!PersonalPrefs.get().isSyncSwitchOn());
        this.owner.updateSyncSwitch();
        if (PersonalPrefs.get().isSyncEnabled()) {
            // The delayed message is handled by SyncMessageCallback, which checks the preference
            // again when the message arrives.
            this.handler.sendMessageDelayed(Message.obtain(this.handler, 0), 1000);
            return;
        }
        this.handler.removeMessages(0);
        BookshelfHolder.get().cancelSync();
    }
}
