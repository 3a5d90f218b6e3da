/*
 * Shows the session's gift card list in a ListView whose empty view also holds the progress and
 * error widgets. onCreate reads optional market type and verify extras, builds the list with
 * non-selectable padding rows at the top and bottom, and starts a task adapter. The adapter sends
 * those extras as request parameters and switches the views between loading, error and data states
 * through its callbacks. On success it stores the returned gift card value, and finish passes that
 * value back to the caller with result code 1 if one was received. Tapping an item opens the
 * detail screen for that card.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.GiftcardTask;
import com.xiaomi.payment.ui.adapter.GiftcardAdatper;

import java.util.LinkedHashMap;
import java.util.Map;

public class GiftcardActivity extends BasePatternActivity {
	TextView mHintText;
	ListView mGiftcardList;
	View mEmptyView;
	ProgressBar mProgressBar;
	TextView mProgressText;
	TextView mErrorText;
	ImageView mErrorIcon;
	Button mRetryButton;
	GiftcardAdatper mAdapter;

	GiftcardListTaskAdapter mGiftcardListTaskAdapter;

	/**
	 * -1 is a sentinel meaning no successful result has arrived yet; finish only sets a result
	 * when the value differs from it.
	 */
	long mGiftcardValue = -1;

	String mMarketType;
	String mMarketVerify;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mMarketType = getIntent().getStringExtra("payment_market_type");
		mMarketVerify = getIntent().getStringExtra("payment_market_verify");

		setContentView(R.layout.mibi_giftcard);
		mGiftcardList = (ListView) findViewById(android.R.id.list);
		mProgressBar = (ProgressBar) findViewById(R.id.progress);
		mProgressText = (TextView) findViewById(R.id.progress_text);
		mErrorText = (TextView) findViewById(R.id.error);
		mErrorIcon = (ImageView) findViewById(R.id.error_icon);
		mEmptyView = findViewById(R.id.empty);
		mHintText = (TextView) findViewById(R.id.giftcard_hint);
		mRetryButton = (Button) findViewById(R.id.button_retry);
		mRetryButton.setOnClickListener(mRetryButtonListener);

		// setup list header top padding
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.mibi_giftcard_list_top_padding));
		View view = new View(this);
		view.setLayoutParams(layoutParams);
		// The header and footer are plain empty Views with fixed heights that act as padding.
		// Passing false for isSelectable keeps them from reacting to clicks.
		mGiftcardList.addHeaderView(view, null, false);
		// setup list footer bottom padding
		layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.mibi_giftcard_list_bottom_padding));
		view = new View(this);
		view.setLayoutParams(layoutParams);
		mGiftcardList.addFooterView(view, null, false);

		setTitle(R.string.mibi_giftcard_record);
		// The empty view is shown while the adapter has no items, so the loading spinner and error
		// messages appear there instead of in the list.
		mGiftcardList.setEmptyView(mEmptyView);

		mAdapter = new GiftcardAdatper(this);
		mGiftcardList.setAdapter(mAdapter);
		mGiftcardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("rawtypes")
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				final Intent intent = new Intent(GiftcardActivity.this, GiftcardDetailActivity.class);
				intent.putExtra("payment_session", mSession.getUuid());
				intent.putExtra("payment_account", mSession.getAccount());
				// Subtracts 1 because the padding header occupies position 0 in the ListView.
				// Without it, the wrong card, shifted by one, would be opened.
				intent.putExtra("payment_detail_giftcard", mAdapter.getItem(position - 1));
				startActivity(intent);
			}
		});

		mGiftcardListTaskAdapter = new GiftcardListTaskAdapter(this, this, mSession, getTaskManager());
		mGiftcardListTaskAdapter.start();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!TextUtils.isEmpty(getName())) {
			// LinkedHashMap keeps the keys in the order type, name, parent when the event is
			// passed to trackEvent. The start event is only tracked when getName returns a
			// non-empty value.
			Map<String, String> attributes = new LinkedHashMap<String, String>();
			attributes.put("type", "start");
			attributes.put("name", getName());
			attributes.put("parent", getParentName());
			mSession.trackEvent(attributes);
		}
	}

	@Override
	public void finish() {
		if (mGiftcardValue != -1) {
			Intent intent = new Intent();
			intent.putExtra("payment_giftcard_value", mGiftcardValue);
			// Result code 1 carries the gift card value from the last successful load back to the
			// calling activity.
			setResult(1, intent);
		}
		super.finish();
	}

	private View.OnClickListener mRetryButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Retry reruns the same adapter, and onPreConnection resets the loading, error and
			// retry views before each attempt.
			mGiftcardListTaskAdapter.start();
		}
	};

	class GiftcardListTaskAdapter extends BasePaymentTaskAdapter<GiftcardTask.Result> {
		@SuppressWarnings("unchecked")
		public GiftcardListTaskAdapter(GiftcardActivity activity, Context context, Session session, TaskManager taskManager) {
			super(context, taskManager, new GiftcardTask(context, session));
		}

		@Override
		protected SortedParameter onPrepareParameters() {
			SortedParameter parameters = new SortedParameter();
			// Each extra is sent only when non-empty, so a missing or blank extra leaves its key
			// out of the request entirely.
			if (!TextUtils.isEmpty(mMarketType)) {
			    parameters.add("market", mMarketType);
			}
            if (!TextUtils.isEmpty(mMarketVerify)) {
                parameters.add("verify", mMarketVerify);
            }
			return parameters;
		}

		@Override
		protected void onPreConnection() {
			// Hides the list and any earlier error or retry button so that a repeated start begins
			// from a clean loading state.
			mGiftcardList.setVisibility(View.GONE);
			mEmptyView.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.VISIBLE);
			mProgressText.setVisibility(View.VISIBLE);
			mErrorIcon.setVisibility(View.GONE);
			mErrorText.setVisibility(View.GONE);
			mRetryButton.setVisibility(View.GONE);
		}

		@Override
		protected boolean onPostConnection() {
			mProgressBar.setVisibility(View.GONE);
			mProgressText.setVisibility(View.GONE);
			return true;
		}

		@Override
		protected void handleError(String msg, int errorCode, GiftcardTask.Result result) {
			showError(msg);
		}

		@Override
		protected void handleNetworkError(int error, int errorDetail, GiftcardTask.Result result) {
			// The base class handles the network error first, then the retry button is revealed.
			// Only network errors get a retry button; handleError shows the message alone.
			super.handleNetworkError(error, errorDetail, result);
			mRetryButton.setVisibility(View.VISIBLE);
		}

		protected void showError(String message) {
			mErrorText.setText(message);
			mErrorText.setVisibility(View.VISIBLE);
			mErrorIcon.setVisibility(View.VISIBLE);
		}

		@Override
		protected void handleSuccess(GiftcardTask.Result result) {
			// The value is stored even when the list is empty, so finish still returns it to the
			// caller.
			mGiftcardValue = result.mGiftcardValue;
			if (result.mGiftcards != null && !result.mGiftcards.isEmpty()) {
				mHintText.setVisibility(View.VISIBLE);
				mAdapter.updateData(result.mGiftcards);
			} else {
				mHintText.setVisibility(View.GONE);
				showError(getString(R.string.mibi_giftcard_empty));
			}
		}
	}
}
