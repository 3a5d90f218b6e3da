package com.evlerio.reader.domain.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.cloud.push.DkCloudTask;
import com.evlerio.reader.ui.welcome.DkTipManager;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardTasksTest {
    @Test
    public void localTaskIsFinishedReportedAndClaimed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderServer server = AccountTestSupport.start(app);
        String uid = AccountTestSupport.signIn("task" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.addTask(uid, "1001", "Add a bookmark", "5 beans");
        DkUserTaskManager.init(app, AccountManager.get(), new AccountObservers());
        DkUserTaskManager manager = DkUserTaskManager.getInstance();
        List<String> changed = new ArrayList<>();
        manager.addListener(new TaskListener() {
            public void onTasksChanged() {
                changed.add("list");
            }

            public void onTaskChanged(DkCloudTask task) {
                changed.add(task.getCloudId());
            }
        });
        AccountTestSupport.waitFor(() -> manager.getTasks().length == 1);
        DkCloudTask task = manager.getTasks()[0];
        assertEquals("Add a bookmark", task.getTitle());
        assertFalse(task.getIsFinish());

        // making a bookmark finishes the local task, shows its tip and reports it to the server
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        assertTrue(manager.shouldShowTip(activity, DkTipManager.UserInput.DO_BOOK_MARK));
        ViewGroup tip = (ViewGroup) manager.createTipView(parent, DkTipManager.UserInput.DO_BOOK_MARK);
        assertTrue(task.getIsFinish());
        assertTrue(changed.contains("1001"));
        assertEquals(1, parent.getChildCount());
        AccountTestSupport.waitFor(() -> manager.unreportTaskIds.isEmpty());
        manager.reloadTasks();
        AccountTestSupport.waitFor(() -> manager.getTasks() != null && manager.getTasks()[0] != task);
        assertTrue(manager.getTasks()[0].getIsFinish());

        // tapping the tip claims the award, which a dialog shows
        TextView item = (TextView) ((ViewGroup) tip.getChildAt(0)).getChildAt(0);
        assertTrue(item.getText().toString().contains("5 beans"));
        item.performClick();
        AccountTestSupport.waitFor(() -> android.view.WindowManagerGlobal.getInstance().getWindowViews().stream()
                .anyMatch(window -> shows(window, "5 beans")));
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
