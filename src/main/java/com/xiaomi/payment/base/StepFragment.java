/*
 * Forwards each framework lifecycle callback of a fragment to a matching do* hook that does
 * nothing by default, so subclasses override the hooks. On the way up (attach, create, activity
 * created, start, resume, activity result) the framework's super call runs first and the hook
 * after it. On the way down (pause, stop, destroy) the hook runs first, while the fragment is
 * still in its earlier state, and super after it.
 */
package com.xiaomi.payment.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment whose lifecycle steps also reach the do* methods, for subclasses written either way.
 */
public class StepFragment extends Fragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        doAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes only from doInflateView and super is not called; the default null gives a
        // fragment with no view.
        return doInflateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        doActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        doStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        doResume();
    }

    @Override
    public void onPause() {
        doPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        doStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        doDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started from this fragment arrive here; BaseFragment overrides the
        // hook to pass the result's extras to doFragmentResult.
        doActivityResult(requestCode, resultCode, data);
    }

    public void doAttach(Activity activity) {
    }

    public void doCreate(Bundle savedInstanceState) {
    }

    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null is what the framework takes for a fragment without a user interface.
        return null;
    }

    public void doActivityCreated(Bundle savedInstanceState) {
    }

    public void doStart() {
    }

    public void doResume() {
    }

    public void doPause() {
    }

    public void doStop() {
    }

    public void doDestroy() {
    }

    public void doActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
