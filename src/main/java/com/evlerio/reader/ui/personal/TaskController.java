/*
 * Shows the account's reward tasks as text rows under a back-button header, rebuilt from the task
 * manager whenever it reports a change. The page listens only while it is active. On activation it
 * draws the tasks already held, then asks for a reload whose result arrives through
 * onTasksChanged.
 */
package com.evlerio.reader.ui.personal;

import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.R;
import com.evlerio.reader.domain.cloud.DkUserTaskManager;
import com.evlerio.reader.domain.cloud.TaskListener;
import com.evlerio.reader.domain.cloud.push.DkCloudTask;
import com.evlerio.reader.ui.general.ManagedPage;
import com.evlerio.reader.ui.general.PageHeaderView;

/**
 * The reward tasks of the account, each with its state; the list follows the task manager.
 */
public class TaskController extends ManagedPage implements TaskListener {
    final ListView listView;
    final ArrayAdapter<String> adapter;

    public TaskController(FeatureHolder context) {
        super(context);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        PageHeaderView header = new PageHeaderView(getContext());
        header.setHasBackButton(true);
        header.setLeftTitle(R.string.personal__task_view__title);
        root.addView(header);
        listView = new ListView(getContext());
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    @Override
    protected void onActive(boolean firstTime) {
        super.onActive(firstTime);
        DkUserTaskManager.getInstance().addListener(this);
        // Fills the list from what the manager holds now, before the reload answers.
        onTasksChanged();
        DkUserTaskManager.getInstance().reloadTasks();
    }

    @Override
    protected void onDeactive() {
        // Removed before super so no change is delivered to an inactive page.
        DkUserTaskManager.getInstance().removeListener(this);
        super.onDeactive();
    }

    @Override
    public void onTasksChanged() {
        // Rebuilds from scratch each time, so rows never duplicate; a null task array leaves the
        // list empty.
        adapter.clear();
        DkCloudTask[] tasks = DkUserTaskManager.getInstance().getTasks();
        for (DkCloudTask task : tasks == null ? new DkCloudTask[0] : tasks) {
            // The chosen string takes the task's title as its format argument.
            adapter.add(getString(task.getIsFinish() ? R.string.personal__task_view__finished : R.string.personal__task_view__open, task.getTitle()));
        }
    }

    @Override
    public void onTaskChanged(DkCloudTask task) {
        onTasksChanged();
    }
}
