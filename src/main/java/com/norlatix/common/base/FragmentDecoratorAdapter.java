/*
 * A base for fragment decorators that stores the decorated fragment from onDecorated and the host
 * activity from onAttach in protected fields, and leaves every other lifecycle step empty for
 * subclasses to override.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A FragmentDecorator that keeps the activity it is attached to and does nothing at each step; decorators override
 * the steps they need.
 */
public class FragmentDecoratorAdapter implements FragmentDecorator {
    /**
     * Null until onDecorated is called.
     */
    protected DecoratableFragment mFragment;
    /**
     * Null until onAttach; onDetach does not clear it, so after detaching it still holds the last
     * activity.
     */
    protected Activity mActivity;

    @Override
    public void onDecorated(DecoratableFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }
}
