/*
 * Every instance joins a static list of open screens in doCreate and leaves it in doDestroy;
 * finish(flag) searches that list. Starting a screen builds an intent for a host activity that
 * names the fragment class and copies this screen's flags and session uuid into its arguments. For
 * result requests the code is recorded, so only those results are passed to doFragmentResult.
 * Tasks run in a TaskHolder created in doCreate and ended in doDestroy.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SessionManager;
import com.norlatix.common.ui.animation.IAnimatorFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import braneto.app.MiuiActionBar;

/**
 * One wallet screen. It takes its session from the "session" argument (or its activity), runs its
 * tasks in its own TaskHolder, and opens further screens in host activities, getting their
 * results back as doFragmentResult. Screens carry flags so that finish(flag) closes every open
 * screen of one flow.
 */
public class BaseFragment extends DecoratableFragment {
    /**
     * Request code for permission requests; onRequestPermissionsResult ignores results with any
     * other code.
     */
    private static final int REQUEST_PERMISSIONS = 0x7ff0;
    /**
     * Shared by all screens in the process and guarded by locking itself; it holds a screen from
     * doCreate to doDestroy.
     */
    private static final ArrayList<BaseFragment> sOpenFragments = new ArrayList<BaseFragment>();

    public Session mSession;
    public BaseActivity mActivity;
    private final TaskHolder mTaskHolder = new TaskHolder();
    private final FragmentInfo mInfo = new FragmentInfo();
    /**
     * Request codes of screens started for a result and not yet answered; a code leaves the set
     * when its result arrives.
     */
    private final HashSet<Integer> mFragmentRequests = new HashSet<Integer>();
    private boolean mPaused;
    private boolean mCanBack = true;
    private int mBackButtonTextRes;
    private String[] mPermissions;

    public BaseFragment() {
    }

    @Override
    public void doAttach(Activity activity) {
        super.doAttach(activity);
        // The host must be a BaseActivity; any other activity throws ClassCastException here.
        mActivity = (BaseActivity) activity;
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        mTaskHolder.doCreate();
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        // When this lookup gives null, the host activity's session is used, and that too may be
        // null.
        mSession = SessionManager.get(arguments.getString("session"));
        if (mSession == null && mActivity != null) {
            mSession = mActivity.getSession();
        }
        // Flags handed down by the screen that started this one, so a flow's flags pile up along
        // the chain.
        if (arguments.getStringArrayList("payment_fragment_flags") != null) {
            mInfo.mFlags.addAll(arguments.getStringArrayList("payment_fragment_flags"));
        }
        // Registered before handleArguments runs, so finish(flag) can reach this screen even while
        // it is still setting up.
        synchronized (sOpenFragments) {
            sOpenFragments.add(this);
        }
        handleArguments(arguments);
        if (mSession != null) {
            handleMemoryStorage(mSession.getMemoryStorage());
        }
    }

    protected void handleArguments(Bundle arguments) {
    }

    /**
     * Reads what earlier screens of the session left in its memory; runs after handleArguments.
     */
    protected void handleMemoryStorage(MemoryStorage storage) {
    }

    /**
     * requestWindowFeature throws AndroidRuntimeException once content has been added; that case
     * returns false.
     */
    public boolean requestWindowFeature(int featureId) {
        try {
            return getActivity().requestWindowFeature(featureId);
        } catch (android.util.AndroidRuntimeException e) {
            return false;
        }
    }

    public void onBackPressed() {
        doBackPressed();
    }

    @Override
    public void doResume() {
        super.doResume();
        mPaused = false;
    }

    @Override
    public void doPause() {
        super.doPause();
        mPaused = true;
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        mTaskHolder.doDestory();
        synchronized (sOpenFragments) {
            sOpenFragments.remove(this);
        }
    }

    public boolean isPaused() {
        return mPaused;
    }

    public Session getSession() {
        return mSession;
    }

    public TaskManager getTaskManager() {
        return mTaskHolder;
    }

    // ---- action bar and title

    public void setTitle(int resId) {
        getActivity().setTitle(resId);
    }

    public void setTitle(CharSequence title) {
        getActivity().setTitle(title);
    }

    public MiuiActionBar getMiuiActionBar() {
        return mActivity.getMiuiActionBar();
    }

    public void setShowActionBar(boolean show) {
        android.app.ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            if (show) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * A button at the end of the title bar, with text or an icon.
     */
    public void setExtraButton(String text, int iconRes, View.OnClickListener listener) {
        // Nothing happens when the host has no such action bar.
        MiuiActionBar actionBar = getMiuiActionBar();
        if (actionBar != null) {
            android.widget.Button button = new android.widget.Button(getActivity());
            // Text wins: iconRes is used only when text is null, and then as the button
            // background.
            if (text != null) {
                button.setText(text);
            } else {
                button.setBackgroundResource(iconRes);
            }
            button.setOnClickListener(listener);
            actionBar.setDisplayShowCustomEnabled(true);
            // Replaces any custom view already in the bar, so only the last extra button stays.
            actionBar.setCustomView(button, new braneto.app.ActionBar.LayoutParams(
                    android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL));
        }
    }

    public void setCanBack(boolean canBack) {
        mCanBack = canBack;
    }

    public boolean getCanBack() {
        return mCanBack;
    }

    public void setBackButtonText(int resId) {
        mBackButtonTextRes = resId;
    }

    public void doBackPressed() {
        // With mCanBack false, back does nothing; otherwise the activity's default back runs,
        // skipping BaseActivity.onBackPressed, which would hand the press straight back to this
        // fragment.
        if (mCanBack) {
            mActivity.superBackPressed();
        }
    }

    protected IAnimatorFactory onCreateAnimatorFactory() {
        return null;
    }

    protected String getName() {
        return getClass().getSimpleName();
    }

    /**
     * Name of the screen that started this one, put there by newFragmentIntent from that screen's
     * getName.
     */
    protected String getParentName() {
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        return intent == null ? null : intent.getStringExtra("payment_parent_name");
    }

    // ---- flows of screens

    public void addFlag(String flag) {
        if (flag != null) {
            mInfo.mFlags.add(flag);
        }
    }

    public void startFragment(Class fragmentClass, Bundle arguments) {
        startFragment(fragmentClass, arguments, null, null);
    }

    public void startFragment(Class fragmentClass, Bundle arguments, String flag,
            Class activityClass) {
        startActivity(newFragmentIntent(fragmentClass, arguments, flag, activityClass));
    }

    protected void startFragmentForResult(Class fragmentClass, Bundle arguments, int requestCode,
            String flag) {
        startFragmentForResult(fragmentClass, arguments, requestCode, flag, null);
    }

    protected void startFragmentForResult(Class fragmentClass, Bundle arguments, int requestCode,
            String flag, Class activityClass) {
        // Recorded before starting, so doActivityResult knows this code belongs to a screen
        // started here.
        mFragmentRequests.add(requestCode);
        startActivityForResult(newFragmentIntent(fragmentClass, arguments, flag, activityClass),
                requestCode);
    }

    /**
     * The new screen is hosted by activityClass (by this one's host class when null), belongs to
     * this session and carries this screen's flags plus the given one.
     */
    private Intent newFragmentIntent(Class fragmentClass, Bundle arguments, String flag,
            Class activityClass) {
        // Copies the caller's bundle so adding flags and the session leaves it unchanged.
        Bundle args = arguments == null ? new Bundle() : new Bundle(arguments);
        // Example: this screen has flags [pay] and flag is "recharge", so the new screen gets
        // [pay, recharge]; a flag already present is not added twice.
        ArrayList<String> flags = new ArrayList<String>(mInfo.mFlags);
        if (flag != null && !flags.contains(flag)) {
            flags.add(flag);
        }
        args.putStringArrayList("payment_fragment_flags", flags);
        if (mSession != null) {
            // The uuid goes both into the fragment arguments, read by doCreate, and into the
            // intent extra, read by BaseActivity.onCreate.
            args.putString("session", mSession.getUuid());
        }
        Intent intent = new Intent(getActivity(), activityClass != null ? activityClass : getActivity().getClass());
        intent.putExtra("fragment", fragmentClass.getName());
        intent.putExtra("payment_fragment_arguments", args);
        intent.putExtra("payment_parent_name", getName());
        if (mSession != null) {
            intent.putExtra("session", mSession.getUuid());
        }
        return intent;
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);
        // Only codes recorded by startFragmentForResult reach doFragmentResult, each once; a null
        // data intent gives a null bundle.
        if (mFragmentRequests.remove(requestCode)) {
            Bundle result = data == null ? null : data.getExtras();
            doFragmentResult(requestCode, resultCode, result);
        }
    }

    public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void doJumpBackResult(int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Bundle result) {
        // An intent is always passed, even with no result bundle.
        Intent data = new Intent();
        if (result != null) {
            data.putExtras(result);
        }
        getActivity().setResult(resultCode, data);
    }

    public void finish() {
        // Closes the host activity, not just this fragment; does nothing when detached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void finish(String flag) {
        finish(flag, false);
    }

    /**
     * Closes every open screen of the flow the flag names, this one too when it has the flag;
     * when setResultCancel, each closes with RESULT_CANCELED.
     */
    public void finish(String flag, boolean setResultCancel) {
        // Matches are copied out under the lock and finished outside it; each finished screen
        // leaves sOpenFragments later through doDestroy.
        ArrayList<BaseFragment> closing = new ArrayList<BaseFragment>();
        synchronized (sOpenFragments) {
            for (BaseFragment fragment : sOpenFragments) {
                // Example: finish("pay") closes every open screen whose flags include pay,
                // wherever it sits in the stack.
                if (fragment.mInfo.mFlags.contains(flag)) {
                    closing.add(fragment);
                }
            }
        }
        for (BaseFragment fragment : closing) {
            // Set before finish so the canceled code reaches each host's caller.
            if (setResultCancel && fragment.getActivity() != null) {
                fragment.getActivity().setResult(Activity.RESULT_CANCELED);
            }
            fragment.finish();
        }
    }

    // ---- dialogs and permissions

    public void showSimpleAlertDialog(String title, String message, String positiveText,
            DialogInterface.OnClickListener listener) {
        // The negative button only dismisses; listener hears only the positive one.
        new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public void requestPermissions(String... permissions) {
        mPermissions = permissions;
        // If any permission is missing, the whole array is requested and the answer comes later in
        // onRequestPermissionsResult; if all are granted, onPermissionGranted runs at once.
        for (String permission : permissions) {
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, REQUEST_PERMISSIONS);
                return;
            }
        }
        onPermissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // One denial among the results means denied; an empty grantResults array falls through to
        // onPermissionGranted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                onPermissionDenied();
                return;
            }
        }
        onPermissionGranted();
    }

    protected void onPermissionGranted() {
    }

    protected void onPermissionDenied() {
    }
}
