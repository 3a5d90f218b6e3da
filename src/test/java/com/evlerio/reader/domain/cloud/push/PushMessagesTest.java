/*
 * Tests PushManager's handling of pushes sent as broadcasts carrying a MiPushMessage. The test
 * starts the push service the manager requested, so the registration id reaches the stub server.
 * It then sends three pushes, one of them repeating an earlier id, and checks the unread count,
 * the change and wake-up listeners, the loaded items and both ways of marking read. One-element
 * arrays hold values the listener lambdas write, since lambdas can only capture effectively final
 * locals.
 */
package com.evlerio.reader.domain.cloud.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.stubserver.ReaderServer;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessagesTest {
    /**
     * Builds one push broadcast. message_id becomes the message's cloud id, and action_params
     * becomes the action URL checked later.
     */
    private static Intent push(String id, String title, String subType) throws Exception {
        JSONObject content = new JSONObject().put("message_id", id).put("title", title).put("message", "text").put("type", "url")
                .put("action_params", "https://example.org/" + id);
        Map<String, String> extra = new HashMap<>();
        extra.put("mi_message_id", "mi-" + id);
        // With a null sub-type the key is left out, so that push carries no sub-type at all.
        if (subType != null) {
            extra.put("sub_type", subType);
        }
        return new Intent(PushMessageReceiver.ACTION).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage(content.toString(), extra));
    }

    @Test
    public void receiveCountAndMarkRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderServer server = AccountTestSupport.start(app);
        String uid = AccountTestSupport.signIn("push" + System.nanoTime() + "@example.org", "pw").getAccountId();
        PushManager manager = PushManager.init(app, ReaderEnv.get(), AccountManager.get());
        final int[] changes = {0};
        manager.addListener(() -> changes[0]++);
        final Object[] woken = {null};
        manager.addWakeupListener(MessageWakeupListener.MessageSubType.USER_TASK, (type, message, queued) -> woken[0] = message);

        // the push service the manager started registers; the registration id goes to the push server for the account
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DkPushService.class.getName(), service.getComponent().getClassName());
        // Creating and starting the service by hand runs its registration, after which the test
        // polls until the server has a registration id.
        Robolectric.buildService(DkPushService.class, service).create().startCommand(0, 1);
        AccountTestSupport.waitFor(() -> server.getPushRegId(uid) != null);

        // The count is taken first, so the check below stays relative to whatever was unread
        // already.
        int before = manager.getUnreadCount();
        app.sendBroadcast(push("m1", "Hello", null));
        app.sendBroadcast(push("m2", "Task done", "user_task"));
        // This repeats m1's id, and the unread count rises by 2 rather than 3, so a repeated id is
        // not counted again.
        app.sendBroadcast(push("m1", "Hello", null));
        AccountTestSupport.waitFor(() -> manager.getUnreadCount() == before + 2);
        // The check is "at least" because the change listener may fire more than once for each
        // push.
        assertTrue(changes[0] >= 2);
        // Only m2 carries the user_task sub-type, so only it reaches the USER_TASK wake-up
        // listener.
        assertEquals("m2", ((DkCloudPushMessage) woken[0]).getCloudId());

        final PushItem[][] items = {null};
        // items[0] is read without waiting, so the listener has to be called before loadPushItems
        // returns.
        manager.loadPushItems(0, 100, new PushLoadListener() {
            @Override
            public void onMessagesReady(PushItem[] loaded, boolean more) {
                items[0] = loaded;
            }
        });
        assertEquals("https://example.org/m1", find(items[0], "m1").getActionUrl());

        // Marking one message read lowers the count by exactly one. markMessagesRead then clears
        // the rest to zero.
        manager.markMessageRead(find(items[0], "m1"));
        assertEquals(before + 1, manager.getUnreadCount());
        manager.markMessagesRead();
        assertEquals(0, manager.getUnreadCount());
    }

    /**
     * Searches the items for the cloud id and throws an AssertionError naming the id when it is
     * absent, which fails the test.
     */
    private static DkCloudPushMessage find(PushItem[] items, String id) {
        for (PushItem item : items) {
            if (item.pushMessage.getCloudId().equals(id)) {
                return item.pushMessage;
            }
        }
        throw new AssertionError("no message " + id);
    }
}
