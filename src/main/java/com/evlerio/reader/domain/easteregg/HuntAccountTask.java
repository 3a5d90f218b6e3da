/*
 * Sends a hunt for the current book and turns the answer into either a hit for the manager or the
 * delay before the next hunt.
 */
package com.evlerio.reader.domain.easteregg;

import android.text.TextUtils;

import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.bookshelf.Book;

import org.json.JSONObject;

/** Hunts at the server for the book being read; a found egg goes to the hunt handler. */
class HuntAccountTask extends SessionTask {
    private final EasterEggManager manager;
    private final PersonalAccount account;
    private JSONObject answer;

    HuntAccountTask(EasterEggManager manager, PersonalAccount account) {
        this.manager = manager;
        this.account = account;
    }

    @Override
    protected void onSessionTry() throws Exception {
        // Null when the shelf item is not a Book; the service then sends an empty book_id.
        String bookId = manager.mBookshelf instanceof Book ? ((Book) manager.mBookshelf).getBookUuid() : null;
        answer = new EasterEggService(this, account).hunt(bookId);
    }

    @Override
    protected void onSessionSucceeded() {
        if (manager.mEasterEgg == null) {
            return;
        }
        long interval = answer.optLong("hunt_interval", manager.mMinHuntInterval);
        String eggId = answer.optString("egg_id", "");
        // For example, result 0 with egg_id "" and hunt_interval 60000 passes 60000 to onEggHit; a
        // non-zero result passes mRetryDelay instead.
        if (answer.optInt("result", -1) == 0 && !TextUtils.isEmpty(eggId)) {
            manager.dispatchHit(eggId, interval);
        } else {
            manager.onEggHit(answer.optInt("result", -1) == 0 ? interval : manager.mRetryDelay);
        }
    }

    @Override
    protected void onSessionFailed() {
        // A failed call passes mErrorRetryDelay, unless the egg is gone.
        if (manager.mEasterEgg != null) {
            manager.onEggHit(manager.mErrorRetryDelay);
        }
    }
}
