/*
 * Follows MessageManager through two checks for unread messages on the stub server. The first
 * check hands both seeded messages to a registered handler, counts them unread and notifies the
 * listener. Paging and marking read follow. After a third message is added, a second check passes
 * only the new one to the handler. The handler records the message ids it is given.
 */
package com.evlerio.reader.domain.social.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagesTest {
    @Test
    public void newMessagesAreCountedHandledOnceAndMarkedRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderServer server = AccountTestSupport.start(app);
        String uid = AccountTestSupport.signIn("msg" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // addMessage returns the new message's id, which the asserts below compare against.
        String first = server.addMessage(uid, 1, "Reply", "someone replied", null);
        String second = server.addMessage(uid, 2, "Like", "someone liked", null);
        MessageManager manager = MessageManager.init(app, AccountManager.get());
        List<String> handled = new ArrayList<>();
        manager.addHandler(new MessageHandler() {
            @Override
            public void dispatch(ArrayList<MessageItem> items, HashMap unread, CompletionCallback callback) {
                for (MessageItem item : items) {
                    handled.add(item.messageId);
                }
                // Reports the batch as handled with success.
                callback.onCompleted(true);
            }

            @Override
            public boolean handleMessage(MessageItem item) {
                // Accepts every single item.
                return true;
            }
        });
        final int[] counts = {0};
        // The array lets the listener lambda count notifications, since lambdas can only capture
        // effectively final locals.
        manager.addListener(() -> counts[0]++);

        final Boolean[] done = {null};
        manager.checkUnreadMessages(true, (success, result) -> done[0] = success);
        // The check runs asynchronously, so the test polls until its callback has delivered a
        // result.
        AccountTestSupport.waitFor(() -> done[0] != null);
        assertTrue(done[0]);
        assertEquals(2, manager.getUnreadCount());
        assertEquals(2, handled.size());
        assertTrue(counts[0] >= 1);

        final MessageItem[][] page = {null};
        // A page starting at 0 with size 1 returns the second message, so the newest comes first.
        // page[0] is read without waiting, so the listener runs before loadMessages returns.
        manager.loadMessages(0, 1, false, new MessageLoadListener() {
            @Override
            public void onMessagesLoaded(MessageItem[] messages, boolean hasMore) {
                page[0] = messages;
            }

            @Override
            public void onMessagesLoadFailed(MessageItem[] messages, String error) {
                throw new AssertionError(error);
            }
        });
        assertEquals(second, page[0][0].messageId);

        // The local count drops to zero at once, but the server learns of it later, hence the poll
        // on both messages' read state.
        manager.markMessagesRead();
        assertEquals(0, manager.getUnreadCount());
        AccountTestSupport.waitFor(() -> server.isMessageRead(uid, first) && server.isMessageRead(uid, second));

        // a later check hands the handlers only messages newer than the last one seen
        String third = server.addMessage(uid, 1, "Reply", "another reply", null);
        final Boolean[] again = {null};
        manager.checkUnreadMessages(true, (success, result) -> again[0] = success);
        AccountTestSupport.waitFor(() -> again[0] != null);
        // Three handled ids means only the new message was passed on, with the two seen earlier
        // left out. It is also the only unread one.
        assertEquals(3, handled.size());
        assertEquals(third, handled.get(2));
        assertEquals(1, manager.getUnreadCount());
    }
}
