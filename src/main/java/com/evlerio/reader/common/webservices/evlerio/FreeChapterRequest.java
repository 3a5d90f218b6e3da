package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.ui.general.web.WebSession;

import org.json.JSONException;

/**
 * Asks the store, on the calling thread, whether the serial's chapters are free to read with the reader's privilege:
 * code 0 when they are; -1 when the answer could not be read.
 */
public class FreeChapterRequest {
    private final String mBookUuid;

    public FreeChapterRequest(String bookUuid) {
        mBookUuid = bookUuid;
    }

    /**
     * Runs the store request on the calling thread; only a JSON parse failure maps to -1, other
     * exceptions leave the method.
     */
    public int getCode() {
        try {
            return new DkStoreService(new WebSession(), AccountManager.get().getAccount(PersonalAccount.class)).fetchFreeRead(mBookUuid).code;
        } catch (JSONException e) {
            return -1;
        }
    }
}
