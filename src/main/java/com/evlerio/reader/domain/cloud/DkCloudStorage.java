/*
 * Fetches the download manifest of a purchased book from the store server, for the personal
 * account signed in at call time. fetchBookManifest only forwards to fetchBookUpdate, adapting one
 * callback type to the other. fetchBookUpdate runs one SessionTask that posts the book and order
 * ids, then turns the answer into a DkCloudBookManifest or an error. Every outcome reaches the
 * callback with the same book and order ids it was asked about.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account's cloud copies of purchased books: the manifest that says where to download a
 * book bought in an order.
 */
public class DkCloudStorage {
    private static final DkCloudStorage sInstance = new DkCloudStorage();

    public static DkCloudStorage get() {
        return sInstance;
    }

    /** The manifest of the book bought in the order. */
    public void fetchBookManifest(final String orderUuid, final String bookUuid, final BookManifestCallback callback) {
        fetchBookUpdate(orderUuid, bookUuid, new ManifestCallback() {
            @Override
            public void onManifestReady(String book, String order, DkCloudBookManifest manifest) {
                callback.onFetchManifestOk(book, order, manifest);
            }

            @Override
            public void onManifestError(String book, String order, String error) {
                callback.onFetchManifestError(book, order, error);
            }
        });
    }

    /** The current manifest of a purchased book, to download its newest revision. */
    public void fetchBookUpdate(final String orderUuid, final String bookUuid, final ManifestCallback callback) {
        // The account is looked up here, when the call is made, and that object goes with the
        // request.
        final PersonalAccountTask account = new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class));
        new SessionTask() {
            private JSONObject answer;

            @Override
            protected void onSessionTry() throws Exception {
                answer = new AccountApiBase(this, account) {
                    JSONObject fetch() throws JSONException {
                        return call(false, "/store/book/manifest", "book_uuid", bookUuid, "order_uuid", orderUuid);
                    }
                }.fetch();
            }

            @Override
            protected void onSessionSucceeded() {
                // A missing result field reads as -1, so only an explicit result of 0 counts as
                // success; otherwise the server's msg goes to the callback.
                if (answer.optInt("result", -1) != 0) {
                    callback.onManifestError(bookUuid, orderUuid, answer.optString("msg"));
                    return;
                }
                // A missing size reads as 0, and missing text fields read as empty strings.
                callback.onManifestReady(bookUuid, orderUuid, new DkCloudBookManifest(bookUuid, orderUuid, answer.optString("url"),
                        answer.optString("md5"), answer.optString("revision"), answer.optLong("size")));
            }

            @Override
            protected void onSessionFailed() {
                // A failed session still reports an error, so the callback hears back in every
                // case.
                callback.onManifestError(bookUuid, orderUuid, "");
            }
        }.open();
    }
}
