package com.xiaomi.payment.base;

import android.accounts.Account;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.norlatix.common.base.DecoratableActivity;
import com.norlatix.common.base.TaskHolder;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;

/**
 * A screen of the wallet's first generation: it belongs to the visit (Session) the intent names by
 * "payment_session" and "payment_account", runs its server tasks through its own task manager and
 * shows its fragments full screen.
 */
public class BaseActivity extends DecoratableActivity {
    protected Session mSession;
    private final TaskHolder mTaskHolder = new TaskHolder();
    private Bundle mSavedInstanceState;
    private Backable mCurrFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this has to come before
        // super.onCreate.
        PaymentApp.init(getApplication());
        if (noTitle()) {
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        setOrientation();
        super.onCreate(savedInstanceState);
        // The task holder is started before the intent is read, so onDestroy can release it even
        // when the screen closes at once.
        mTaskHolder.doCreate();
        // Kept for handleIntent, which hands it on to restore the session.
        mSavedInstanceState = savedInstanceState;
        // An intent naming no account cannot belong to a visit: the screen closes.
        if (!handleIntent()) {
            finish();
            // handleCreate never runs for a screen that is closing.
            return;
        }
        handleCreate(savedInstanceState);
    }

    /**
     * Reads the intent; false when the screen cannot be shown for it.
     */
    protected boolean handleIntent() {
        Intent intent = getIntent();
        Account account = intent.getParcelableExtra("payment_account");
        // A visit that is still open knows its own account.
        Session open = Session.get(intent.getStringExtra("payment_session"));
        if (account == null && open != null) {
            account = open.getAccount();
        }
        if (account == null) {
            return false;
        }
        // The saved state (written in onSaveInstanceState) and the intent's uuid are both handed
        // on, so a recreated screen can find its visit again.
        mSession = Session.restoreOrUpdateSession(this, mSavedInstanceState, account,
                intent.getStringExtra("payment_session"));
        return true;
    }

    protected void handleCreate(Bundle savedInstanceState) {
    }

    /**
     * Screens that draw their own title bar (tabs) say so here.
     */
    protected boolean noTitle() {
        return false;
    }

    /**
     * Phones stay upright; a pad turns with the device.
     */
    protected void setOrientation() {
        if (!PaymentUtils.isPad()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void requestV5WindowFeature(int featureId) {
        requestWindowFeature(featureId);
    }

    public void setV5ProgressBarIndeterminateVisibility(boolean visible) {
        setProgressBarIndeterminateVisibility(visible);
    }

    public void setV5Progress(int progress) {
        setProgress(progress);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        doNewIntent(intent);
    }

    protected void doNewIntent(Intent intent) {
    }

    @Override
    public void onBackPressed() {
        // Back goes through doBackPressed, so subclasses override that method instead.
        doBackPressed();
    }

    public void doBackPressed() {
        // The screen shown now may hold back navigation.
        if (mCurrFragment != null && !mCurrFragment.canBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Only the fragment set last decides whether back is allowed; null lets back through.
     */
    public void setCurrFragment(Backable fragment) {
        mCurrFragment = fragment;
    }

    public Session getSession() {
        return mSession;
    }

    public TaskManager getTaskManager() {
        return mTaskHolder;
    }

    public void replace(Class fragmentClass, Bundle args) {
        replace(fragmentClass, args, false);
    }

    /**
     * Shows the fragment in place of the current one; with addToBackStack, back returns to it.
     */
    public void replace(Class fragmentClass, Bundle args, boolean addToBackStack) {
        Fragment fragment = Fragment.instantiate(this, fragmentClass.getName(), args);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // android.R.id.content makes the fragment fill the whole window.
        ft.replace(android.R.id.content, fragment);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        // A plain commit throws if called after the activity saved its state.
        ft.commit();
    }

    /**
     * The page name usage events give for this screen, and the one it was opened from.
     */
    protected String getName() {
        return getClass().getSimpleName();
    }

    protected String getParentName() {
        // Null when the opener named no parent.
        return getIntent().getStringExtra("payment_parent");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The uuid is saved only when a session exists.
        if (mSession != null) {
            Session.saveSession(outState, mSession.getUuid());
        }
    }

    @Override
    protected void onDestroy() {
        // Tasks are released before the activity's own teardown.
        mTaskHolder.doDestory();
        super.onDestroy();
    }
}
