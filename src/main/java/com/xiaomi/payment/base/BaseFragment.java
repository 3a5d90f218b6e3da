package com.xiaomi.payment.base;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;

/**
 * A first-generation wallet screen shown by a BaseActivity: it shares the activity's visit and task
 * manager, reads its arguments in handleArguments, and opens further screens (StepActivity) whose
 * results come back to doFragmentResult.
 */
public class BaseFragment extends StepFragment {
    public Session mSession;
    private boolean mPaused;

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            // getTaskManager and getParentName cast the host to BaseActivity, so they need one.
            mSession = ((BaseActivity) activity).getSession();
        }
        Bundle arguments = getArguments();
        // Arguments it cannot show close the screen.
        if (!handleArguments(arguments == null ? new Bundle() : arguments)) {
            activity.finish();
        }
    }

    protected boolean handleArguments(Bundle arguments) {
        return true;
    }

    @Override
    public void doResume() {
        super.doResume();
        // Cleared only after the resume work is done.
        mPaused = false;
    }

    @Override
    public void doPause() {
        // Already true while the rest of the pause runs.
        mPaused = true;
        super.doPause();
    }

    public boolean isPaused() {
        return mPaused;
    }

    public Session getSession() {
        return mSession;
    }

    public TaskManager getTaskManager() {
        return ((BaseActivity) getActivity()).getTaskManager();
    }

    protected String getName() {
        return getClass().getSimpleName();
    }

    protected String getParentName() {
        Bundle arguments = getArguments();
        String parent = arguments == null ? null : arguments.getString("payment_parent");
        // Without "payment_parent" in the arguments, the host screen's name becomes the parent.
        return parent != null ? parent : ((BaseActivity) getActivity()).getName();
    }

    public void setShowActionBar(boolean show) {
        ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            if (show) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * Opens the fragment on a screen of its own (activityClass, StepActivity by default); what it
     * sets as its result comes back to doFragmentResult with the request code.
     */
    protected void startFragmentForResult(Class<? extends StepFragment> clazz, Bundle args, int requestCode,
            String savedActivityKey, Class<? extends StepActivity> activityClass) {
        // Both the uuid and the account are sent, so the opened screen's handleIntent has an
        // account even when the visit is gone.
        Intent intent = new Intent(getActivity(), activityClass != null ? activityClass : StepActivity.class);
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_account", mSession.getAccount());
        intent.putExtra("payment_fragment", clazz.getName());
        intent.putExtra("payment_fragment_arguments", args);
        // The opened screen sees this fragment's name as its parent.
        intent.putExtra("payment_parent", getName());
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // and from there to doFragmentResult.
        startActivityForResult(intent, requestCode);
    }

    protected void startFragmentForResult(Class<? extends StepFragment> clazz, Bundle args, int requestCode) {
        // savedActivityKey is not used.
        startFragmentForResult(clazz, args, requestCode, null, null);
    }

    /**
     * Opens the fragment on a host of the wallet's current screens (activityClass), which finds
     * this visit by its uuid; this generation keeps no flows, so flag is not used.
     */
    public void startFragment(Class fragmentClass, Bundle args, String flag, Class activityClass) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra("fragment", fragmentClass.getName());
        intent.putExtra("payment_fragment_arguments", args);
        // Only the uuid is sent, under "session"; the account is not.
        intent.putExtra("session", mSession.getUuid());
        startActivity(intent);
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);
        // The result's extras are passed on, or null when no data came back.
        doFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
    }

    public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void doJumpBackResult(int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        getActivity().setResult(resultCode);
    }

    public void setResult(int resultCode, Bundle result) {
        Intent data = new Intent();
        if (result != null) {
            // A null result still sets an empty intent as the data.
            data.putExtras(result);
        }
        getActivity().setResult(resultCode, data);
    }

    public void finish() {
        getActivity().finish();
    }

    public void finish(String flag) {
        finish(flag, false);
    }

    /**
     * Ends the screen; with setResultCancel its result is RESULT_CANCELED.
     */
    public void finish(String flag, boolean setResultCancel) {
        // Without setResultCancel, any result set earlier stays; flag is not used.
        if (setResultCancel) {
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
        getActivity().finish();
    }
}
