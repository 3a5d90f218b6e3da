/*
 * Routes each lifecycle callback of the fragment to an overridable do* method that runs after the
 * platform's own handling. The on* methods are final, so subclasses cannot leave out the super
 * call that the platform requires. They extend behaviour only through the do* hooks, which do
 * nothing by default.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A Fragment whose lifecycle callbacks are handed on as do* steps, so subclasses and decorators
 * take part in one chain.
 */
public class StepFragment extends Fragment {

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        doAttach(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // super is not called here; the view comes only from doInflateView.
        return doInflateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        doActivityCreated(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        doStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        doResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        doPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        doStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        doDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        doDetach();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        doActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The platform saves its own state first, so keys written in doSaveInstanceState are added
        // on top of what the fragment has already saved.
        super.onSaveInstanceState(outState);
        doSaveInstanceState(outState);
    }

    public void doAttach(Activity activity) {
    }

    public void doCreate(Bundle savedInstanceState) {
    }

    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Returning null gives a fragment with no view; a subclass with a layout overrides this.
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

    public void doDetach() {
    }

    public void doActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void doSaveInstanceState(Bundle outState) {
    }
}
