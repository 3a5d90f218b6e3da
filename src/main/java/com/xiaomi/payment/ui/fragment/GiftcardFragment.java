/*
 * Shows the user's gift cards in a paged grid, loaded by a GiftcardTask through the nested
 * GiftcardListTaskAdapter, which switches the fragment's progress, empty and error views around
 * each request. doActivityCreated wires the grid so that reaching the last item fetches the next
 * page, tapping an item opens its detail, and the retry button reloads from the first page. The
 * views must be inflated in doInflateView before doActivityCreated and the task adapter use them.
 * A failure or empty result on the first page replaces the grid with an error; on later pages it
 * only shows a toast.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.PageableTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.PageableListener;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.GiftcardTask;
import com.xiaomi.payment.task.GiftcardTask.Result;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;
import com.xiaomi.payment.ui.adapter.GiftcardAdatper;

import java.util.ArrayList;

public class GiftcardFragment extends BaseFragment {
    GridView mGiftcardGridList;
    ProgressBar mProgressBar;
    ProgressBar mAppendProgressBar;
    TextView mProgressText;
    TextView mErrorText;
    ImageView mErrorIcon;
    Button mRetryButton;
    View mEmptyView;
    View mGiftcardDefine;
    GiftcardAdatper mAdapter;
    GiftcardListTaskAdapter mGiftcardListTaskAdapter;
    /**
     * Stays -1 until a successful response supplies a value; finish treats -1 as having nothing to
     * return.
     */
    long mGiftcardValue = -1;

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mibi_giftcard, null);
        mGiftcardGridList = (GridView) rootView.findViewById(R.id.gift_grid);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        mAppendProgressBar = (ProgressBar) rootView.findViewById(R.id.append_progress);
        mProgressText = (TextView) rootView.findViewById(R.id.progress_text);
        mErrorText = (TextView) rootView.findViewById(R.id.error);
        mErrorIcon = (ImageView) rootView.findViewById(R.id.error_icon);
        mRetryButton = (Button) rootView.findViewById(R.id.button_retry);
        mGiftcardDefine = rootView.findViewById(R.id.giftcard_define);
        mEmptyView = rootView.findViewById(R.id.empty);
        // GridView shows mEmptyView whenever the adapter has no items, so that view's visibility
        // is also driven by the grid, not only by onPreConnection.
        mGiftcardGridList.setEmptyView(mEmptyView);
        return rootView;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setTitle(R.string.mibi_giftcard_record);
        mAdapter = new GiftcardAdatper(getActivity());
        // The task adapter writes straight into this fragment's view fields, so it has to be built
        // after doInflateView has filled them.
        mGiftcardListTaskAdapter = new GiftcardListTaskAdapter(this, getActivity(),
                getTaskManager(), new GiftcardTask(mActivity, mSession));
        mGiftcardGridList.setAdapter(mAdapter);
        mGiftcardGridList.setOnScrollListener(new PageableListener() {

            @Override
            public void onScrollToLastItem() {
                // Fires when the last item scrolls into view; how far the query goes depends on
                // nextPage having been called after the previous success.
                mGiftcardListTaskAdapter.queryNextPage();
            }
        });
        mGiftcardGridList.setOnItemClickListener(new OnItemClickListener() {

            @Override
            @SuppressWarnings("rawtypes")
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                Bundle args = new Bundle();
                // The cast relies on every adapter item being a GiftcardItem; the detail fragment
                // receives it under this key.
                args.putSerializable("payment_detail_giftcard",
                        (GiftcardItem) mAdapter.getItem(position));
                startFragment(GiftcardDetailFragment.class, args);
            }

        });
        mRetryButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retrying restarts at the first page, so onPreConnection resets the full-screen
                // progress and clears the old error.
                mGiftcardListTaskAdapter.queryFirstPage();
            }
        });
        // Runs after the listeners are attached, so the first response already has the grid and
        // retry wiring in place.
        mGiftcardListTaskAdapter.queryFirstPage();
        // The giftcard bubble is only shown until this page has been opened once
        SharedPreferences preferences = mSession.getUserPreferences();
        // The default true marks a first visit; after it the flag is false, and commit writes it
        // before the method returns.
        if (preferences.getBoolean("show_giftcard_bubble", true)) {
            Editor editor = preferences.edit();
            editor.putBoolean("show_giftcard_bubble", false);
            editor.commit();
        }
    }

    @Override
    public void finish() {
        if (mGiftcardValue != -1) {
            Bundle bundle = new Bundle();
            bundle.putLong("giftcardValue", mGiftcardValue);
            // Result code 1 carries the value from the latest successful response; if none
            // succeeded, no result is set.
            setResult(1, bundle);
        }
        super.finish();
    }

    /**
     * Shows the message and icon but leaves the retry button alone; only handleNetworkError turns
     * that on.
     */
    final void showError(String text) {
        mErrorText.setText(text);
        mErrorText.setVisibility(View.VISIBLE);
        mErrorIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The icon is set before the shared overload makes it visible.
     */
    final void showError(String text, Drawable icon) {
        mErrorIcon.setImageDrawable(icon);
        showError(text);
    }

    /**
     * Maps each request's lifecycle onto the fragment's views, using isFirstPage to choose between
     * full-screen and in-list feedback.
     */
    static class GiftcardListTaskAdapter extends PageableTaskAdapter {

        final GiftcardFragment fragment;

        public GiftcardListTaskAdapter(GiftcardFragment fragment, Context context,
                TaskManager manager, GiftcardTask task) {
            super(context, manager, task);
            this.fragment = fragment;
        }

        @Override
        protected void onPreConnection() {
            super.onPreConnection();
            // The first page hides the grid behind progress and clears any error left by an
            // earlier attempt; later pages show only the small append bar, so loaded items stay
            // visible.
            if (isFirstPage()) {
                fragment.mGiftcardGridList.setVisibility(View.GONE);
                fragment.mEmptyView.setVisibility(View.VISIBLE);
                fragment.mProgressBar.setVisibility(View.VISIBLE);
                fragment.mProgressText.setVisibility(View.VISIBLE);
                fragment.mRetryButton.setVisibility(View.GONE);
                fragment.mErrorIcon.setVisibility(View.GONE);
                fragment.mErrorText.setVisibility(View.GONE);
            } else {
                fragment.mAppendProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected boolean onPostConnection() {
            // Both spinners are hidden whatever the page, before the superclass decides the return
            // value.
            fragment.mProgressBar.setVisibility(View.GONE);
            fragment.mProgressText.setVisibility(View.GONE);
            fragment.mAppendProgressBar.setVisibility(View.GONE);
            return super.onPostConnection();
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result paymentResult) {
            Result result = (Result) paymentResult;
            // Overwritten by every successful page, so finish returns the value from the most
            // recent response.
            fragment.mGiftcardValue = result.mGiftcardValue;
            final ArrayList<GiftcardItem> giftcards = result.mGiftcards;
            // An empty first page means the user has no gift cards: the definition view and the
            // empty icon appear. An empty later page means the list has ended, so only a hint
            // toast is shown and nextPage is not called.
            if (giftcards == null || giftcards.isEmpty()) {
                if (isFirstPage()) {
                    fragment.mGiftcardDefine.setVisibility(View.VISIBLE);
                    fragment.showError(
                            fragment.getString(R.string.mibi_giftcard_empty),
                            fragment.getResources().getDrawable(
                                    R.drawable.mibi_giftcard_empty_icon));
                } else {
                    String text = mContext.getResources().getString(
                            R.string.mibi_list_item_bottom_hint);
                    Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
                }
            } else {
                if (isFirstPage()) {
                    // A first-page response, including one after a retry, goes through the
                    // one-argument updateData; later pages use the overload flagged true.
                    fragment.mAdapter.updateData(giftcards);
                } else {
                    fragment.mAdapter.updateData(giftcards, true);
                }
                // The pager advances only when items arrived; for example, after page 1 succeeds,
                // the next scroll asks for page 2, but an empty or failed page 2 leaves the
                // counter where it was.
                nextPage();
            }
        }

        @Override
        protected void handleError(String msg, int errCode, BaseErrorHandleTask$Result result) {
            // With nothing loaded yet, the message goes into the error area; later pages use a
            // toast so the items already shown remain.
            if (isFirstPage()) {
                fragment.showError(msg);
            } else {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void handleNetworkError(int status, int errCode, BasePaymentTask$Result result) {
            // The superclass handles the network failure first; the retry button appears only on
            // the first page, because later pages still have a list to scroll.
            super.handleNetworkError(status, errCode, result);
            if (isFirstPage()) {
                fragment.mRetryButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
