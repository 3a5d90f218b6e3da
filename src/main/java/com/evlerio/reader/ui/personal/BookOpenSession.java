/*
 * Runs a network session that looks up a book by its UUID and opens its detail page. onSessionTry
 * stores the web service result. The success path reads result.data as a String array, parses
 * element 0 as an int and passes it with element 1 to the detail page. Both outcomes dismiss the
 * opening dialog first, and failure shows a network error toast.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.ui.DialogBox;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.BookInfoWebService;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.reader.ui.store.StoreNavigator;
import com.evlerio.resources3.ResourceIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class BookOpenSession extends SessionTask {
    /**
     * Set by onSessionTry and read by onSessionSucceeded; null before then.
     */
    private AdResult result;
    final BookItemClickListener owner;
    final DialogBox openingDlg;

    BookOpenSession(BookItemClickListener aBookItemClickListener_1, DialogBox dlg) {
        this.result = null;
        this.owner = aBookItemClickListener_1;
        this.openingDlg = dlg;
    }

    @Override
    protected void onSessionSucceeded() {
        this.openingDlg.dismiss();
        this.owner.adapter.owner.pageHost.pushPageSmoothly(StoreNavigator.createBookDetailPage(FeatureHolder.of(this.owner.adapter.owner.getContext()), "0", Integer.parseInt(((String[]) this.result.data)[0]), ((String[]) this.result.data)[1], null), null);
    }

    @Override
    protected void onSessionFailed() {
        this.openingDlg.dismiss();
        ToastMaker.makeText(this.owner.adapter.owner.getContext(), this.owner.adapter.owner.context.getString(ResourceIds.general__shared__network_error), 1).show();
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.result = new BookInfoWebService(this, null).getBookInfo(this.owner.book.getBookUuid());
    }
}
