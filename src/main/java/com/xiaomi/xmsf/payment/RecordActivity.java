/*
 * Shows a paged list of records that loads more pages as the user scrolls, leaving each subclass
 * to supply the task that fetches one page. onCreate binds the views and the scroll listener, then
 * startQuery builds a date range and asks for page 1. Each page request takes a new task from
 * getRecordTask, gives it the range and page number and runs it. The task sets the shared
 * mIsQuerying flag before it connects and clears it afterwards, so no new request starts while one
 * is running. Page 1 uses a full-screen spinner and error area, while later pages use a small
 * append spinner.
 */
package com.xiaomi.xmsf.payment;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiaomi.xmsf.payment.data.BaseConnectionTask;

import java.util.Calendar;

public abstract class RecordActivity extends BaseActivity {
    protected ListView mRecordList;

    protected ProgressBar mProgressBar;
    protected ProgressBar mAppendProgressBar;

    protected TextView mProgressText;
    protected TextView mErrorText;
    protected ImageView mErrorIcon;
    protected View mEmptyView;

    /**
     * One-based number of the page most recently asked for. onQueryNext raises it before each
     * request, and showError lowers it again when that page fails.
     */
    protected int mCurrPage;
    /**
     * The date range is stored once by onQueryFirst and reused unchanged by every onQueryNext for
     * the same list.
     */
    protected String mCurrStart;
    protected String mCurrEnd;

    /**
     * Package-private so BaseRecordTask can set it in onPreConnection and clear it in
     * onPostConnection. While it is true, both query methods return without doing anything.
     */
    boolean mIsQuerying = false;

    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        // onScrollStateChanged gets no item positions, so the last onScroll result is kept here
        // between callbacks.
        private boolean mIsLastItem;

        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Waits for the list to come to rest at the end before loading, rather than loading
            // while the list is still moving.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mIsLastItem) {
                onQueryNext();
            }
        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, first 10 with 8 visible out of 18 gives true. An empty list (0 + 0 ==
            // 0) also counts as being at the end.
            mIsLastItem = (firstVisibleItem + visibleItemCount == totalItemCount);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.payment_common_record);

        mRecordList = (ListView) findViewById(R.id.payment_common_pay_record_list);

        mProgressBar = (ProgressBar) findViewById(R.id.payment_common_progress_bar);
        mAppendProgressBar = (ProgressBar) findViewById(R.id.payment_common_pay_record_append_progress_bar);

        mProgressText = (TextView) findViewById(R.id.payment_common_progress_text);

        mErrorText = (TextView) findViewById(R.id.payment_common_error_text);
        mErrorIcon = (ImageView) findViewById(R.id.payment_common_error_icon);

        mEmptyView = findViewById(R.id.payment_common_no_records_view);

        mRecordList.setOnScrollListener(mOnScrollListener);
        // The ListView shows mEmptyView in place of itself whenever its adapter is empty.
        mRecordList.setEmptyView(mEmptyView);
    }

    protected void startQuery() {
        Calendar cal = Calendar.getInstance();

        // clear() zeroes the time fields before the date is set. The month argument is zero-based,
        // so 9 means the tenth month.
        cal.clear();
        cal.set(2012, 9, 1);
        String startDate = getDateString(cal.getTimeInMillis());
        cal.clear();

        cal.setTimeInMillis(System.currentTimeMillis());
        int year = cal.get(Calendar.YEAR);
        int monthOfYear = cal.get(Calendar.MONTH);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Copying only year, month and day into a cleared calendar gives midnight at the start of
        // today as the end of the range.
        cal.clear();

        cal.set(year, monthOfYear, dayOfMonth);
        String endDate = getDateString(cal.getTimeInMillis());

        onQueryFirst(startDate, endDate);
    }

    protected void onQueryFirst(String start, String end) {
        // A request made while another query runs is dropped, not queued.
        if (!mIsQuerying) {
            mCurrPage = 1;
            mCurrStart = start;
            mCurrEnd = end;

            // Each page gets a fresh task from the subclass, set up with the stored range and
            // page.
            BaseRecordTask task = getRecordTask();
            task.init(mCurrStart, mCurrEnd, mCurrPage);
            task.execute();
        }
    }

    protected void onQueryNext() {
        if (!mIsQuerying) {
            // The page is raised before the request runs. If the request fails, showError steps it
            // back so the same page is asked for again.
            mCurrPage++;

            BaseRecordTask task = getRecordTask();
            task.init(mCurrStart, mCurrEnd, mCurrPage);
            task.execute();
        }
    }

    /**
     * Formats the instant in the default time zone as year-month-day with zero padding.
     */
    protected String getDateString(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return DateFormat.format("yyyy-MM-dd", cal).toString();
    }

    /**
     * Called once for every page request. It must return a new task bound to this activity.
     */
    protected abstract BaseRecordTask getRecordTask();

    public static abstract class BaseRecordTask extends BaseConnectionTask {
        protected int mPage;
        protected String mStartDate;
        protected String mEndDate;
        final RecordActivity activity;

        /**
         * The connection base gets the activity's session.
         */
        public BaseRecordTask(RecordActivity item) {
            super(item, item.mSession);
            activity = item;
        }

        /**
         * Must be called before execute. The page value decides whether the first-page or append
         * behaviour applies.
         */
        protected void init(String start, String end, int page) {
            mPage = page;
            mStartDate = start;
            mEndDate = end;
        }

        @Override
        protected void onPreConnection() {
            // The flag is set before any network work, so scroll-triggered requests are ignored
            // until onPostConnection runs.
            activity.mIsQuerying = true;

            // The first page hides the list and shows the empty view with its spinner and text,
            // also clearing any earlier error. Later pages keep the list showing.
            if (isFirstPage()) {
                activity.mRecordList.setVisibility(View.GONE);

                activity.mEmptyView.setVisibility(View.VISIBLE);
                activity.mProgressBar.setVisibility(View.VISIBLE);
                activity.mProgressText.setVisibility(View.VISIBLE);
                activity.mErrorText.setVisibility(View.GONE);
                activity.mErrorIcon.setVisibility(View.GONE);
            } else {
                activity.mAppendProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected boolean onPostConnection() {
            boolean keepGoing = true;

            // The flag is cleared even when the activity is finishing.
            activity.mIsQuerying = false;

            // When the activity is finishing, the view updates are skipped and false is returned.
            if (activity.isFinishing()) {
                keepGoing = false;
            } else {
                activity.mProgressBar.setVisibility(View.GONE);
                activity.mProgressText.setVisibility(View.GONE);
                activity.mAppendProgressBar.setVisibility(View.GONE);
            }

            return keepGoing;
        }

        @Override
        protected boolean handleNetworkError() {
            showError(R.string.payment_recharge_error_net);
            return true;
        }

        @Override
        protected boolean handleServerError() {
            showError(R.string.payment_recharge_failed_server_error);
            return true;
        }

        @Override
        protected boolean handleAuthError() {
            showError(R.string.payment_recharge_error_auth);
            return true;
        }

        @Override
        protected boolean handleAccountChangedError() {
            showError(R.string.payment_recharge_error_account_changed);
            return true;
        }

        @Override
        protected boolean handleCommonNetworkError() {
            showError(R.string.payment_recharge_error_net_io);
            return true;
        }

        @Override
        protected boolean handleServerErrorCode(int errorCode) {
            // 1992: the server could not run the query
            if (mErrorCode == 1992) {
                showError(R.string.payment_recharge_error_query_failed);
            } else {
                showError(R.string.payment_recharge_failed_server_error);
            }

            return true;
        }

        protected boolean isFirstPage() {
            return mPage == 1;
        }

        /**
         * On page 1 the message shows with its icon in the empty-view area. On a later page the
         * text is set but no error view is made visible, and the page counter is stepped back only
         * if no newer page was asked for since. For example, page 3 failing while mCurrPage is 3
         * sets it to 2.
         */
        protected void showError(int resId) {
            activity.mErrorText.setText(resId);

            if (isFirstPage()) {
                activity.mErrorText.setVisibility(View.VISIBLE);
                activity.mErrorIcon.setVisibility(View.VISIBLE);
            } else if (activity.mCurrPage == mPage) {
                // The failed page is asked for again on the next scroll to the bottom.
                activity.mCurrPage = mPage - 1;
            }
        }
    }
}
