/*
 * Keeps the signed-in user's task list and records progress on it. Syncs, saves and completion
 * requests each go through accountManager.queryAccount with a callback object, and state is saved
 * to the ReaderEnv database under task_* keys. As a tip provider, shouldShowTip decides on a user
 * input and records state that createTipView then consumes: local tasks finish when their action
 * happens, and whole minutes read between OPEN_BOOK and CLOSE_BOOK go to the current timed task.
 * The open and close paths touch the reading-time state under lock.
 */
package com.evlerio.reader.domain.cloud;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlerio.core.app.AppRunningStateListener;
import com.evlerio.core.app.ManagedApp;
import com.evlerio.core.app.ManagedApp$RunningState;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.account.AccountInfo;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.UserAccount;
import com.evlerio.reader.domain.cloud.push.DkCloudTask;
import com.evlerio.reader.domain.cloud.push.MessageWakeupListener;
import com.evlerio.reader.ui.welcome.DkTipManager;
import com.evlerio.reader.ui.welcome.TipListener;
import com.evlerio.reader.ui.welcome.TipProvider;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class DkUserTaskManager implements AppRunningStateListener,
        AccountListener, MessageWakeupListener, TipProvider {
    private static DkUserTaskManager sInstance;
    private final LinkedList listeners;
    final Context context;
    final AccountManager accountManager;
    AccountInfo account;
    /**
     * Starts as an empty array, so loops over it need no null check; logout resets it to empty.
     */
    DkCloudTask[] tasks;
    TipListener tipListener;
    /**
     * Ids not yet reported, saved under task_unreport_task_ids.
     */
    final HashSet unreportTaskIds;
    /**
     * Local tasks finished while a book was open, held until the CLOSE_BOOK tip shows them; null
     * when nothing is queued.
     */
    private LinkedList pendingLocalTasks;
    final Object lock;
    DkCloudTask currentTask;
    /**
     * Running total of whole minutes read, added on each CLOSE_BOOK; logout resets it and saves it
     * under task_unreport_time.
     */
    long readMinutes;
    /**
     * Time in ms of the last OPEN_BOOK that had a current task; 0 until then.
     */
    private long openBookTime;
    /**
     * Set once the current task reaches its time, so the finish is handled once and the CLOSE_BOOK
     * view shows it once.
     */
    private boolean taskFinished;

    static {
        sInstance = null;
    }

    private DkUserTaskManager(Context context, AccountManager accountManager) {
        this.listeners = new LinkedList();
        this.tasks = new DkCloudTask[0];
        this.tipListener = null;
        this.unreportTaskIds = new HashSet();
        this.pendingLocalTasks = null;
        this.lock = new Object();
        this.currentTask = null;
        this.readMinutes = 0;
        this.openBookTime = 0;
        this.taskFinished = false;
        this.context = context;
        this.accountManager = accountManager;
        this.account = new AccountInfo(this.accountManager.getAccount(PersonalAccount.class));
        // Loading tasks waits until the app reports it is ready.
        DkApp.get().runWhenReady(new InitTasksRunnable(this));
    }

    public static void init(Context context, AccountManager accountManager, AccountObservers accountObservers) {
        // Each call replaces the instance; getInstance returns null before the first call.
        sInstance = new DkUserTaskManager(context, accountManager);
    }

    public static DkUserTaskManager getInstance() {
        return sInstance;
    }

    public void addListener(TaskListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(TaskListener listener) {
        this.listeners.remove(listener);
    }

    public void reloadTasks() {
        syncTasks(true);
    }

    public DkCloudTask[] getTasks() {
        // Returns the internal array itself, not a copy.
        return this.tasks;
    }

    public void onTaskAction(TaskActionSource info, DkCloudTask task) {
        requestTaskCompletion(info, task);
    }

    public void setTipListener(TipListener listener) {
        this.tipListener = listener;
    }

    public long getCurrentTaskTriggerTime() {
        return this.currentTask != null ? this.currentTask.getTriggerTime() : 0;
    }

    public long getCurrentTaskTotalTime() {
        return this.currentTask != null ? this.currentTask.getTotalTime() : 0;
    }

    @Override
    public void onRunningStateChanged(ManagedApp managedApp, ManagedApp$RunningState fromState, ManagedApp$RunningState toState) {
        // Forgets the tip listener once the app goes to the background; it must be set again
        // afterwards.
        if (toState == ManagedApp$RunningState.UNDERGROUND) {
            setTipListener((TipListener) null);
        }
    }

    @Override
    public void onMessageReceived(MessageWakeupListener.MessageSubType subType, Object message, boolean queued) {
        String strTaskId = null;
        if (message != null) {
            try {
                // Example: {"task_id": 42} gives "42"; a non-string message, bad JSON or a missing
                // key leaves null, and the sync runs anyway.
                strTaskId = String.valueOf(new JSONObject((String) message).getLong("task_id"));
            } catch (Exception e) {
            }
        }
        // No feedback, so this sync is skipped unless a personal account is available.
        syncTasksWith(false, strTaskId);
    }

    @Override
    public void onAccountLoggedIn(UserAccount paccount, boolean cancelled) {
        this.account = paccount;
    }

    @Override
    public void onAccountLoginFinished(UserAccount paccount, boolean completed) {
        // A sync only follows when the login completed.
        if (completed) {
            syncTasks(false);
        }
    }

    @Override
    public void onAccountLoggedOut(UserAccount paccount) {
        // Fields are cleared before the saves below, so the database gets empty values;
        // saveTaskTime stores 0 because currentTask is now null.
        this.account = AccountInfo.EMPTY;
        this.tasks = new DkCloudTask[0];
        this.currentTask = null;
        this.readMinutes = 0;
        this.unreportTaskIds.clear();
        saveUnreportTime(this.readMinutes);
        saveUnreportTaskIds();
        saveTaskList();
        saveTaskTime();
        notifyTasksChanged();
    }

    @Override
    public void onAccountDetailChanged(UserAccount paccount) {
    }

    @Override
    public boolean shouldShowTip(Context context, DkTipManager.UserInput input) {
        // A matching local task that is still unfinished settles the result here; otherwise the
        // open and close handling below runs.
        DkUserTaskManager$DkLocalTaskId taskId = findLocalTaskId(input);
        if (taskId != null) {
            for (int i = 0; i < this.tasks.length; i++) {
                if (TextUtils.equals(this.tasks[i].getCloudId(), taskId.mId) && this.tasks[i].getIsLocal() && !this.tasks[i].getIsFinish()) {
                    Object reader = com.evlerio.core.app.ContextFeatures.from(context).queryFeature(ReaderFeature.class);
                    // With no reader or no open book the tip can show now, and createTipView
                    // finishes the task.
                    if (reader == null || ((ReaderFeature) reader).getReadingBook() == null) {
                        return true;
                    }
                    // While a book is open the tip is deferred until the book is closed
                    if (this.pendingLocalTasks == null) {
                        this.pendingLocalTasks = new LinkedList();
                    }
                    // The task is finished at once so its progress is saved and reported, though
                    // no tip shows now.
                    this.pendingLocalTasks.add(taskId);
                    finishLocalTask(taskId);
                    return false;
                }
            }
        }
        boolean resultReaded = false;
        if (input == DkTipManager.UserInput.OPEN_BOOK) {
            synchronized (this.lock) {
                if (this.currentTask != null) {
                    // Recorded only when a timed task exists; otherwise reading time is not
                    // tracked.
                    this.openBookTime = System.currentTimeMillis();
                }
            }
        } else if (input == DkTipManager.UserInput.CLOSE_BOOK) {
            synchronized (this.lock) {
                if (this.pendingLocalTasks != null && this.pendingLocalTasks.size() > 0) {
                    // Queued local tasks alone are enough to show the close tip.
                    resultReaded = true;
                }
                if (!(this.currentTask == null || this.openBookTime == 0)) {
                    // Whole minutes by integer division: 150000 ms gives 2, and anything under
                    // 60000 ms adds nothing.
                    long readMinutes = (System.currentTimeMillis() - this.openBookTime) / 60000;
                    if (readMinutes > 0) {
                        this.readMinutes += readMinutes;
                        registerAccountListener();
                        // addTime returns whether the task reached its total; listeners hear of
                        // the new progress either way.
                        boolean timeReached = this.currentTask.addTime(readMinutes);
                        notifyTaskFinished(this.currentTask);
                        // taskFinished prevents a second finish on later closes until
                        // createTipView has shown it.
                        if (timeReached && !this.taskFinished) {
                            this.taskFinished = true;
                            DkCloudTask finishedTask = this.currentTask;
                            finishedTask.markTaskFinish();
                            saveTask(finishedTask);
                            notifyTaskFinished(finishedTask);
                            resultReaded = true;
                        }
                    }
                }
            }
        }
        return resultReaded;
    }

    @Override
    public View createTipView(ViewGroup parent, DkTipManager.UserInput input) {
        // Local task inputs finish their task, which does nothing if shouldShowTip already did,
        // and then show it.
        DkUserTaskManager$DkLocalTaskId taskId = findLocalTaskId(input);
        if (taskId != null) {
            finishLocalTask(taskId);
            return createLocalTaskView(parent, taskId);
        } else if (input != DkTipManager.UserInput.CLOSE_BOOK) {
            return null;
        } else {
            synchronized (this.lock) {
                View contentView;
                if (this.pendingLocalTasks != null && this.pendingLocalTasks.size() > 0) {
                    // Queued tasks take priority and are cleared, so they show only once.
                    contentView = createPendingTasksView(parent, this.pendingLocalTasks);
                    this.pendingLocalTasks = null;
                    return contentView;
                } else if (this.taskFinished && this.currentTask != null && this.currentTask.getIsFinish()) {
                    for (int i = 0; i < this.tasks.length; i++) {
                        // The view needs the task's index in tasks; if it is no longer listed,
                        // taskFinished stays set and no view is made.
                        if (TextUtils.equals(this.tasks[i].getCloudId(), this.currentTask.getCloudId())) {
                            this.taskFinished = false;
                            contentView = createTaskView(parent, i, this.currentTask);
                            return contentView;
                        }
                    }
                    return null;
                } else {
                    return null;
                }

            }

        }
    }

    private void saveUnreportTime(long readMinutes) {
        ReaderEnv.get().getDb().save("task_unreport_time", Long.valueOf(readMinutes));
    }

    final void saveUnreportTaskIds() {
        ReaderEnv.get().getDb().save("task_unreport_task_ids", this.unreportTaskIds);
    }

    final void saveTaskList() {
        ReaderEnv.get().getDb().save("task_lists", this.tasks);
    }

    final void saveTaskTime() {
        // Stores the current task's total time, or 0 when there is no current task.
        long totalTime = 0;
        ReaderEnv readerEnv = ReaderEnv.get();
        String key = "task_time";

        if (this.currentTask != null) {
            totalTime = this.currentTask.getTotalTime();
        }
        readerEnv.getDb().save(key, Long.valueOf(totalTime));
    }

    final void loadTaskDb() {
        // Nothing is loaded from the database without a personal account.
        if (this.accountManager.isAccountAvailable(PersonalAccount.class)) {
            new TaskDbSession(this).open();
        }
    }

    final void registerAccountListener() {
        // Queries only when a personal account is available; it is called after reading minutes
        // are added.
        if (this.accountManager.isAccountAvailable(PersonalAccount.class)) {
            this.accountManager.queryAccount(PersonalAccount.class, new AccountListenerCallback(this));
        }
    }

    private DkUserTaskManager$DkLocalTaskId findLocalTaskId(DkTipManager.UserInput input) {
        DkUserTaskManager$DkLocalTaskId localTaskId = null;
        // The gesture variants are mapped by hand; any other input matches only when its name
        // equals a constant's name, and gives null otherwise.
        switch (input) {
            case SHOW_BOOK_NAVIGATION:
            case SHOW_BOOK_NAVIGATION_GESTURE:
                return DkUserTaskManager$DkLocalTaskId.NAVIGATION;
            case DO_BOOK_MARK:
            case DO_BOOK_MARK_GESTURE_START:
                return DkUserTaskManager$DkLocalTaskId.BOOKMARK;
            default:
                try {
                    return DkUserTaskManager$DkLocalTaskId.valueOf(input.name());
                } catch (Exception e) {
                    return localTaskId;
                }
        }
    }


    private View createTaskView(ViewGroup parent, int taskIndex, DkCloudTask... tasks) {
        TaskFloatView floatView = new TaskFloatView(parent.getContext());
        floatView.setTasks(tasks);
        floatView.setListener(new TaskViewListener(this, parent, floatView, taskIndex));
        // The view hides itself after 6000 ms and fills the parent, since -1 is MATCH_PARENT.
        floatView.setAutoHideDelay(6000L);
        parent.addView(floatView, new FrameLayout.LayoutParams(-1, -1));
        return floatView;
    }

    private DkCloudTask findCloudTask(DkUserTaskManager$DkLocalTaskId taskId) {
        // Returns the first local task with this cloud id, or null if none is listed, for example
        // after logout.
        for (int i = 0; i < this.tasks.length; i++) {
            if (TextUtils.equals(this.tasks[i].getCloudId(), taskId.mId) && this.tasks[i].getIsLocal()) {
                return this.tasks[i];
            }
        }
        return null;
    }

    private void finishLocalTask(DkUserTaskManager$DkLocalTaskId taskId) {
        DkCloudTask task = findCloudTask(taskId);
        assert task != null;
        // Tasks that are already finished are skipped, so listeners and the save run once per
        // task.
        if (task != null && !task.getIsFinish()) {
            task.markTaskFinish();
            notifyTaskFinished(task);
            saveTask(task);
        }
    }

    private View createPendingTasksView(ViewGroup parent, List pendingLocalTasks) {
        LinkedList cloudTasks = new LinkedList();
        for (int i = 0; i < pendingLocalTasks.size(); i++) {
            DkCloudTask cloudTask = findCloudTask((DkUserTaskManager$DkLocalTaskId) pendingLocalTasks.get(i));
            // Ids whose task has left the list are dropped; if none remain, no view is created.
            if (cloudTask != null) {
                cloudTasks.add(cloudTask);
            }
        }
        if (cloudTasks.size() > 0) {
            return createTaskView(parent, 0, (DkCloudTask[]) cloudTasks.toArray(new DkCloudTask[0]));
        }
        return null;
    }

    private View createLocalTaskView(ViewGroup parent, DkUserTaskManager$DkLocalTaskId taskId) {
        for (int i = 0; i < this.tasks.length; i++) {
            if (TextUtils.equals(this.tasks[i].getCloudId(), taskId.mId) && this.tasks[i].getIsLocal()) {
                return createTaskView(parent, i, this.tasks[i]);
            }
        }
        return null;
    }

    private void syncTasks(boolean showFeedback) {
        syncTasksWith(showFeedback, null);
    }

    private void syncTasksWith(boolean showFeedback, String eventType) {
        // A user-requested reload (showFeedback) queries even without a personal account;
        // background syncs are skipped in that case.
        if (showFeedback || this.accountManager.isAccountAvailable(PersonalAccount.class)) {
            this.accountManager.queryAccount(PersonalAccount.class, new SyncTasksCallback(this, showFeedback, eventType));
        }
    }

    private void saveTask(DkCloudTask task) {
        // Saving here and completion below both run inside account queries through callback
        // objects.
        this.accountManager.queryAccount(PersonalAccount.class, new SaveTaskCallback(this, task));
    }

    private void requestTaskCompletion(TaskActionSource toastFrom, DkCloudTask task) {
        this.accountManager.queryAccount(PersonalAccount.class, new CompleteTaskCallback(this, task, toastFrom));
    }

    /**
     * Listeners sit in a plain LinkedList and are called in insertion order; addListener does not
     * reject duplicates, so a listener added twice is called twice.
     */
    final void notifyTasksChanged() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((TaskListener) it.next()).onTasksChanged();
        }
    }

    /**
     * Calls onTaskChanged for progress updates as well as for finishes.
     */
    private void notifyTaskFinished(DkCloudTask task) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((TaskListener) it.next()).onTaskChanged(task);
        }
    }

    private void showTaskDialog(TaskActionSource toastFrom, String intro) {
        new TaskDialog(toastFrom.getContext(), toastFrom.getTitle(), intro).show();
    }
}
