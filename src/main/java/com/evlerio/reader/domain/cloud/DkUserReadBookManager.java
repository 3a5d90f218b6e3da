/*
 * Asks the account server, through a SessionTask, for pages of the books the signed-in account has
 * read, or to remove one of them. The JSON answers become ReadBook objects, or failure calls, on
 * the listener given with each request. If a query's result is one of three set codes, the same
 * account is signed in again and the query is repeated once. A successful removal also tells every
 * registered ReadBookListener. The single manager is created with the class, so it needs no init.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.LoginCallback;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The store books the signed-in account has read, as the server lists them (newest first), with
 * the rating and comment the user gave; books can be removed from the list.
 */
public class DkUserReadBookManager {
    /** One read book. */
    public static class ReadBook {
        private final String bookUuid;
        private final String title;
        private final String authors;
        private final String coverUri;
        private final int rate;
        private final String comment;
        private final long readTime;

        /**
         * Missing keys give "" for the strings and 0 for the rating and the time, so an empty
         * object gives an entry with no rating.
         */
        ReadBook(JSONObject json) {
            bookUuid = json.optString("book_uuid");
            title = json.optString("title");
            authors = json.optString("authors");
            coverUri = json.optString("cover");
            rate = json.optInt("rate");
            comment = json.optString("comment");
            readTime = json.optLong("read_time");
        }

        public String getBookUuid() {
            return bookUuid;
        }

        public String getTitle() {
            return title;
        }

        /** The authors as one line. */
        public String getNameLine() {
            return authors;
        }

        public String getCoverUri() {
            return coverUri;
        }

        /** The user's rating, 0 when none. */
        public int getRate() {
            return rate;
        }

        public String getComment() {
            return comment;
        }

        public Calendar getReadTime() {
            Calendar calendar = Calendar.getInstance();
            // read_time is in seconds and the product is computed as a long; for example,
            // 1,500,000,000 becomes 1,500,000,000,000 milliseconds.
            calendar.setTimeInMillis(readTime * 1000);
            return calendar;
        }
    }

    private static final DkUserReadBookManager sInstance = new DkUserReadBookManager();
    private final CopyOnWriteArrayList<ReadBookListener> listeners = new CopyOnWriteArrayList<>();

    public static DkUserReadBookManager get() {
        return sInstance;
    }

    public void addListener(ReadBookListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ReadBookListener listener) {
        listeners.remove(listener);
    }

    private static PersonalAccountTask account() {
        return new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class));
    }

    /** A page of books read before the given time (seconds; 0 for the newest). */
    public void queryReadBooks(final boolean autodownload, final ReadBookListListener listener, final long before, final int count) {
        // The public form allows one sign-in retry.
        queryReadBooks(autodownload, listener, before, count, true);
    }

    /** As above; a refused token signs the account in again and asks once more, when relogin allows. */
    private void queryReadBooks(final boolean autodownload, final ReadBookListListener listener, final long before, final int count,
            final boolean relogin) {
        // The account is captured when the call starts, so the check made later can tell whether
        // the current account changed while the request was running.
        final PersonalAccountTask account = account();
        new SessionTask() {
            private JSONObject answer;

            @Override
            protected void onSessionTry() throws Exception {
                // The call is made inside onSessionTry, through an inline AccountApiBase that uses
                // this session and the captured account.
                answer = new AccountApiBase(this, account) {
                    JSONObject fetch() throws JSONException {
                        return call(false, "/user/read_books", "before", String.valueOf(before), "count", String.valueOf(count));
                    }
                }.fetch();
            }

            @Override
            protected void onSessionSucceeded() {
                // A missing result reads as -1, which the code != 0 check below treats as a
                // failure.
                int code = answer.optInt("result", -1);
                // The account is signed in again only when retries are allowed, the code is one of
                // the three, and the same account is still current. If the account changed, the
                // request fails below with the server's msg.
                if (relogin && (code == 1001 || code == 1002 || code == 1003) && account.isSameAccount(account())) {
                    AccountManager.get().login(account.accountKey, new LoginCallback() {
                        @Override
                        public void onLoginOk(Account2 loggedIn) {
                            // The retry passes relogin as false, so a second such code reports a
                            // failure instead of looping.
                            queryReadBooks(autodownload, listener, before, count, false);
                        }

                        @Override
                        public void onLoginError(Account2 loggedIn, String message) {
                            // A failed sign-in reports its own message to the listener instead of
                            // the server's.
                            listener.onReadBooksLoadFailed(message);
                        }
                    });
                    return;
                }
                if (code != 0) {
                    listener.onReadBooksLoadFailed(answer.optString("msg"));
                    return;
                }
                JSONArray items = answer.optJSONArray("items");
                // A missing items array gives an empty page.
                ReadBook[] books = new ReadBook[items == null ? 0 : items.length()];
                for (int i = 0; i < books.length; i++) {
                    books[i] = new ReadBook(items.optJSONObject(i));
                }
                // The second argument is true when fewer than count books came back. For example,
                // count 20 with 7 items gives true, but a full page of exactly 20 gives false.
                // autodownload is passed through unchanged.
                listener.onReadBooksLoaded(books, books.length < count, autodownload);
            }

            @Override
            protected void onSessionFailed() {
                // A failed session reports an empty message.
                listener.onReadBooksLoadFailed("");
            }
        }.open();
    }

    public void removeReadBook(final String bookUuid, final ReadBookDeleteListener listener) {
        final PersonalAccountTask account = account();
        // onStart is called synchronously, before the request is opened.
        listener.onStart();
        new SessionTask() {
            private int code = -1;

            @Override
            protected void onSessionTry() throws Exception {
                code = new AccountApiBase(this, account) {
                    int remove() throws JSONException {
                        // A missing result reads as -1.
                        return call(true, "/user/read_books/remove", "book_uuid", bookUuid).optInt("result", -1);
                    }
                }.remove();
            }

            @Override
            protected void onSessionSucceeded() {
                // Any nonzero result, including -1, calls onFailure with an empty message.
                if (code != 0) {
                    listener.onFailure("");
                    return;
                }
                listener.onSuccess();
                // The registered listeners are called only after the caller's own listener has
                // heard of the success, and they are not told which book was removed.
                for (ReadBookListener readBookListener : listeners) {
                    readBookListener.onReadBooksUpdated();
                }
            }

            @Override
            protected void onSessionFailed() {
                listener.onFailure("");
            }
        }.open();
    }
}
