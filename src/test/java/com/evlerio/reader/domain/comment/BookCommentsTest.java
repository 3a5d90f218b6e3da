/*
 * Sends a rated comment for book b-1 through DkComment, with stub account, store and comment
 * servers running. It checks that the comment server stored it under the signed-in account. Then
 * it fetches the book's comment list and expects the seeded comment and the new one, with the new
 * one first.
 */
package com.evlerio.reader.domain.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evlerio.reader.common.webservices.evlerio.CommentListInfo;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.stubserver.CommentServer;
import com.evlerio.stubserver.StoreServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookCommentsTest {
    @Test
    public void ratedCommentIsSentAndReadBackInTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountTestSupport.start(app);
        StoreServer.start();
        CommentServer server = CommentServer.start();
        // Clearing the server removes comments left by other tests, so the total below is exactly
        // the seeded one plus the new one.
        server.clear();
        // Seeds one comment on b-1 with rating 3 and content "Quite good", which the list later
        // shows second.
        server.addComment("b-1", "42", 3, "Fine", "Quite good");
        MiAccount account = AccountTestSupport.signIn("reader" + System.nanoTime() + "@example.org", "pw");
        DkComment.instance = null; // one an app started earlier in this JVM belongs to its account manager
        DkComment.init(app, AccountManager.get());

        // The slot stays null until a callback runs, and then holds true for success or false for
        // failure.
        Boolean[] added = new Boolean[1];
        DkComment.getInstance().addComment("b-1", 5, "Great", "Loved it", new AddCommentListener() {
            @Override
            public void onSuccess() {
                added[0] = true;
            }

            @Override
            public void onFailure(String message) {
                added[0] = false;
            }
        });
        // The add session opens after a delay of two seconds.
        AccountTestSupport.waitFor(() -> true);
        // Advances the paused main looper's clock by two seconds, so the delayed work runs without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AccountTestSupport.waitFor(() -> added[0] != null);
        assertTrue(added[0]);
        // The stored comment's user_id equals the signed-in account's id, showing the comment was
        // sent as that account.
        assertEquals(account.getAccountId(), server.getComments("b-1").get(0).getString("user_id"));

        CommentListInfo[] list = new CommentListInfo[1];
        DkComment.getInstance().fetchComments("b-1", new CommentListListener() {
            @Override
            public void onSuccess(CommentListInfo commentList) {
                list[0] = commentList;
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        });
        AccountTestSupport.waitFor(() -> list[0] != null);
        // A total of 2 is the seeded comment plus the new one. Index 0 holds rating 5, so the new
        // comment comes first.
        assertEquals(2, list[0].mTotalCount);
        assertEquals(5, list[0].mComments[0].mRating);
        assertEquals("Quite good", list[0].mComments[1].mContent);
    }
}
