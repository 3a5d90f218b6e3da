package com.norlatix.common.base;

import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the activity decorators: holds the decorated activity and does nothing at each step.
 */
public class ActivityDecoratorAdapter {
    /**
     * Null until onDecorated is called.
     */
    protected DecoratableActivity mActivity;

    /**
     * Subclasses override only the steps they need; every default does nothing.
     */
    public void onDecorated(DecoratableActivity activity) {
        mActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
