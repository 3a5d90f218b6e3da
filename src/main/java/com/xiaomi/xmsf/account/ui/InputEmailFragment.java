/*
 * Collects an email address as one step of a multi-step flow and checks it off the UI thread.
 * onActivityCreated creates a single-thread executor. checkFields wraps an
 * InputEmailFragmentCheckEmailCallable in a FutureTask, submits it and returns the task, so the
 * caller can wait for the result Bundle. onDestroy stops the executor. Errors found on the worker
 * thread come back through setErrorMsgOnUi, because Android views may only be changed on the main
 * thread.
 */
package com.xiaomi.xmsf.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.xiaomi.xmsf.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class InputEmailFragment extends StepsFragment {

	EditText mEmailView;
	private ExecutorService mExecutorService;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setButtonPreviousGone(true);
		// checkFields depends on this executor, so it can only be called after onActivityCreated
		// has run.
		mExecutorService= Executors.newSingleThreadExecutor();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.account_micloud_input_email, container, false);
		mEmailView = (EditText) view.findViewById(R.id.email);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		mEmailView.requestFocus();
		displaySoftInputIfNeed(mEmailView, true);
	}
	
	@Override
	public void onDestroy() {
		// Interrupts a check that is running and drops any still queued, so the worker thread does
		// not outlive the fragment.
		mExecutorService.shutdownNow();
		super.onDestroy();
	}

	@Override
	public Future checkFields() {
		// the availability check hits the network, so it runs on the background executor
		FutureTask task = new FutureTask<Bundle>(new InputEmailFragmentCheckEmailCallable(this, mEmailView.getText().toString()));
		// The FutureTask itself is returned, not the Future from submit. submit(Runnable) yields a
		// future whose result is null, while the task's get() yields the Bundle.
		mExecutorService.submit(task);
		return task;
	}
	
	/**
	 * Called from the executor thread by the callable. The error is posted to the main thread with
	 * the field and message captured as finals.
	 */
	final void setErrorMsgOnUi(final EditText edittext, final String errorMsg){
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				edittext.setError(errorMsg);
			}
		});
	}

	
}
