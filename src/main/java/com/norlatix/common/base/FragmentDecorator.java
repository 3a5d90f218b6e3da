/*
 * Callbacks that a DecoratableFragment forwards to each registered decorator: onDecorated once at
 * registration, then one method per lifecycle step, each called after the fragment's own handling
 * with the same arguments. Implementations must provide every method.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface FragmentDecorator {
    public void onDecorated(DecoratableFragment fragment);

    public void onAttach(Activity activity);

    public void onCreate(Bundle savedInstanceState);

    public void onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    public void onActivityCreated(Bundle savedState);

    public void onStart();

    public void onResume();

    public void onPause();

    public void onStop();

    public void onDestroy();

    public void onDetach();

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onSaveInstanceState(Bundle bundle);
}
