package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.common.cache.ListCache;
import com.evlerio.reader.common.cache.ListCacheStoreHolder;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.cloud.push.PushDispatcher;
import com.evlerio.reader.domain.cloud.push.PushManager;
import com.evlerio.reader.domain.social.message.MessageManager;
import com.evlerio.reader.ui.general.DkWebListView;
import com.evlerio.resources2.ResourceIds;
import com.evlerio.resources3.ViewIds;
import com.evlerio.stubserver.ReaderServer;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /** A received push message is listed; opening it navigates to its action URL and marks it read. */
    @Test
    public void openingPushMessageNavigatesToItsUrl() throws Exception {
        // the list caches' store is one per process, as on a device: drop what earlier tests' apps received
        Field store = ListCacheStoreHolder.class.getDeclaredField("store");
        store.setAccessible(true);
        // Reset before the activity is built so the new app starts from empty caches.
        store.set(null, null);
        Field buffers = ListCache.class.getDeclaredField("sBuffers");
        buffers.setAccessible(true);
        ((Map<?, ?>) buffers.get(null)).clear();
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        // The dispatcher is set up before the broadcast, so the message has somewhere to go.
        PushDispatcher.init(activity.getApplication(), "app-id", "app-key");
        JSONObject content = new JSONObject().put("message_id", "m7").put("title", "Sale").put("message", "Half price")
                .put("type", "url").put("action_params", "https://example.org/sale");
        // The broadcast is limited to this package, so only this app's receiver takes it. The
        // extra carries the message JSON as a string.
        activity.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(activity.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage(content.toString(), new HashMap<String, String>())));
        // Delivery is posted to the main looper; idle it so the unread count includes the message.
        shadowOf(Looper.getMainLooper()).idle();
        int unread = PushManager.get().getUnreadCount();
        assertTrue(unread > 0);

        List<String> navigated = new ArrayList<>();
        ControllerContext context = new ControllerContext(ManagedContext.from(activity));
        context.registerLocalFeature(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ReaderFeature.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("navigate")) {
                        navigated.add((String) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        PushMessagePage page = new PushMessagePage(context);
        activity.pushPageSmoothly(page, null);
        shadowOf(Looper.getMainLooper()).idle();

        ListView rows = (ListView) page.pushList.getListView().getChildAt(0);
        assertEquals(1, page.pushList.getAdapter().getItemCount());
        // Every row is clicked. With exactly one item asserted, navigated must hold one URL; a
        // second row would add more and fail the check below.
        for (int position = 0; position < rows.getAdapter().getCount(); position++) {
            rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, 0);
        }
        assertEquals(List.of("https://example.org/sale"), navigated);
        // Opening the message marks only that one read: the count drops by exactly one.
        assertEquals(unread - 1, PushManager.get().getUnreadCount());
    }

    /** Signed in, the drawer's message button opens the message center tab, which lists the server's messages, both unread. */
    @Test
    public void messageCenterListsTheServersMessages() throws Exception {
        DkReaderActivity reader = PersonalDrawerTest.startReader();
        ReaderServer server = ReaderServer.start();
        String uid = AccountTestSupport.signIn("messages" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.addMessage(uid, 5, "Nice", "My comment", "");
        boolean[] checked = {false};
        // The check runs between the two additions. The tab's count of 2 shows both are still
        // unread after it.
        MessageManager.get().checkUnreadMessages(false, (success, result) -> checked[0] = true);
        AccountTestSupport.waitFor(() -> checked[0]);
        server.addMessage(uid, 10, "Liked", "My note", "");
        MessageView view = openMessageCenter(reader);
        // The third page of the pager wraps the list, which is its first child.
        DkWebListView list = (DkWebListView) ((ViewGroup) view.getPagerView().getChildAt(2)).getChildAt(0);
        AccountTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        View tab = ((ViewGroup) view.getPagerView().getTitleView()).getChildAt(0);
        assertEquals(reader.getString(com.evlerio.resources3.ResourceIds.personal__message_center_view__title),
                ((TextView) tab.findViewById(ViewIds.general__shared__tab_view__text)).getText().toString());
        assertEquals("2", ((TextView) tab.findViewById(ViewIds.general__shared__tab_view__num)).getText().toString());
    }

    /** The drawer's message button opens the message center. */
    private static MessageView openMessageCenter(DkReaderActivity reader) throws Exception {
        PersonalDrawerTest.openDrawer(reader);
        reader.findViewById(ResourceIds.personal__home_title_view__message_button).performClick();
        MessageView[] view = {null};
        // The lambda cannot assign a local, so the found view is passed out through a one-element
        // array.
        AccountTestSupport.waitFor(() -> (view[0] = ReadingHistoryTest.find(reader.getWindow().getDecorView(), MessageView.class)) != null);
        return view[0];
    }

    /** The server's newest message is of a type the list leaves out: the page loads on and lists the older ones. */
    @Test
    public void messageCenterLoadsOnPastAnUnlistedNewestMessage() throws Exception {
        DkReaderActivity reader = PersonalDrawerTest.startReader();
        ReaderServer server = ReaderServer.start();
        String uid = AccountTestSupport.signIn("unlisted" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.addMessage(uid, 5, "Nice", "My comment", "");
        server.addMessage(uid, 10, "Liked", "My note", "");
        // Added last, the type 1 message is the newest and is not listed.
        server.addMessage(uid, 1, "Reply", "Someone replied", "");
        MessageView view = openMessageCenter(reader);
        DkWebListView list = (DkWebListView) ((ViewGroup) view.getPagerView().getChildAt(2)).getChildAt(0);
        // Waiting for loading to complete, not for a count, proves the page went on past the
        // unlisted message before the count is checked.
        AccountTestSupport.waitFor(() -> list.getListState() == DkWebListView.ListState.LOADING_COMPLETE);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
