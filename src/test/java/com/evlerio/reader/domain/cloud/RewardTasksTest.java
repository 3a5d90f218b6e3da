/*
 * Exercises the user-task flow against a stub reader server for a freshly signed-in account.
 * DkUserTaskManager loads the server's task and finishes it when the reader's tip feature shows
 * the bookmark-gesture tip. The test then waits for the manager to report the finished task and
 * reads the tasks back. A push of sub-type user_task then makes the manager load a second task. A
 * listener records every change notification in one list, and the two private helpers search view
 * trees depth first for shown text views.
 */
package com.evlerio.reader.domain.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.cloud.push.DkCloudTask;
import com.evlerio.reader.ui.welcome.DkTipManager;
import com.evlerio.reader.ui.welcome.TipShower;
import com.evlerio.stubserver.ReaderServer;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RewardTasksTest {
    @Test
    public void localTaskIsFinishedReportedAndClaimed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderServer server = AccountTestSupport.start(app);
        // The nanosecond clock makes each run's address distinct, and the account id it yields
        // keys every task the server is given below.
        String uid = AccountTestSupport.signIn("task" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // The task is put on the server before the manager is set up, so the manager's first load
        // can see it.
        server.addTask(uid, "1001", "Add a bookmark", "5 beans");
        // init has to run before getInstance, which returns the manager built here.
        DkUserTaskManager.init(app, AccountManager.get(), new AccountObservers());
        DkUserTaskManager manager = DkUserTaskManager.getInstance();
        // Whole-list changes are recorded as "list" and single-task changes as the task's cloud
        // id, so the test can later check which task changed.
        List<String> changed = new ArrayList<>();
        manager.addListener(new TaskListener() {
            public void onTasksChanged() {
                changed.add("list");
            }

            public void onTaskChanged(DkCloudTask task) {
                changed.add(task.getCloudId());
            }
        });
        // Tasks load in the background, so the test polls until the one seeded task has arrived.
        AccountTestSupport.waitFor(() -> manager.getTasks().length == 1);
        // This reference is kept so that a reload can later be detected by object identity.
        DkCloudTask task = manager.getTasks()[0];
        assertEquals("Add a bookmark", task.getTitle());
        assertFalse(task.getIsFinish());

        // the bookmark gesture asks the reader's tip feature: the task's tip shows over the window,
        // the local task is finished and reported to the server
        DkReaderActivity reader = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        ((TipShower) ManagedContext.from(reader).queryFeature(TipShower.class)).showTip(reader, DkTipManager.UserInput.DO_BOOK_MARK_GESTURE_START);
        // These asserts run with no wait, so showTip must finish the task and notify the listener
        // before it returns.
        assertTrue(task.getIsFinish());
        assertTrue(changed.contains("1001"));
        // unreportTaskIds is read directly from this package. The set empties once the finished
        // task has been reported.
        AccountTestSupport.waitFor(() -> manager.unreportTaskIds.isEmpty());
        manager.reloadTasks();
        // A task object different from the kept one shows the list was loaded again, so the next
        // assert checks the finished state the server now returns.
        AccountTestSupport.waitFor(() -> manager.getTasks() != null && manager.getTasks()[0] != task);
        assertTrue(manager.getTasks()[0].getIsFinish());

        // a task push makes the manager load the server's new task
        server.addTask(uid, "1003", "Read at night", "2 beans");
        // message_id, title, message and type fill the push content that a MiPushMessage carries
        // as a JSON string.
        JSONObject content = new JSONObject().put("message_id", "t1").put("title", "New task").put("message", "").put("type", "url");
        Map<String, String> extra = new HashMap<>();
        // The user_task sub-type routes this push to the task manager rather than to a plain
        // message.
        extra.put("sub_type", "user_task");
        // setPackage makes the broadcast explicit to this app's receivers.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage(content.toString(), extra)));
        // Two tasks means the pushed task "1003" has been added next to "1001".
        AccountTestSupport.waitFor(() -> manager.getTasks().length == 2);

        // tapping the tip claims the award, which a dialog shows
        TextView item = find(reader.getWindow().getDecorView(), "5 beans");
        item.performClick();
        // The award dialog can sit in a window other than the activity's, so the roots of all
        // windows are searched.
        AccountTestSupport.waitFor(() -> android.view.WindowManagerGlobal.getInstance().getWindowViews().stream()
                .anyMatch(window -> shows(window, "5 beans")));
    }

    /**
     * Reports whether the view, or any descendant, is a shown TextView whose text equals the given
     * text exactly. contentEquals compares against the CharSequence, so styled text matches as
     * well.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // The search stops at the first child subtree that matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown text view whose text holds the given words. */
    private static TextView find(View view, String words) {
        // Unlike shows, this matches by substring, so "5 beans" is found inside a longer label.
        // getText returns a CharSequence, hence the toString.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words) && view.isShown()) {
            return (TextView) view;
        }
        // The instanceof check in the loop condition skips leaf views. The first match in child
        // order is returned, or null when none matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
