/*
 * Abstract base for paged record list screens. onCreateView inflates the subclass layout and binds
 * the list, the status views and the retry and scroll listeners. handleArguments reads the
 * optional market fields, and onActivityCreated takes the task adapter from the subclass.
 * startQueryRecord sets the date range and asks for the first page, and scrolling to the end asks
 * for the next page. Both requests are skipped while mIsQuerying is true. Subclasses supply the
 * layout, the adapter and startQuery, which the retry button calls.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiaomi.payment.base.BaseActivity;
import com.xiaomi.payment.base.BaseFragment;

import java.util.Calendar;

public abstract class RecordFragment extends BaseFragment {
    
    /**
     * View: mRecordList(ListView android.R.id.list), mProgressBar(ProgressBar R.id.progress),
     * mAppendProgressBar(ProgressBar R.id.append_progress), mProgressText(TextView R.id.progress_text),
     * mErrorText(TextView R.id.error), mErrorIcon(ImageView R.id.error_icon), mEmptyView(View R.id.empty),
     * mRetryButton(Button R.id.button_retry)
     * boolean: mIsQuerying
     */
    
    private View.OnClickListener mRetryButtonListener = new RecordRetryListener(this);
    protected ListView mRecordList;
    protected ProgressBar mProgressBar;

    private AbsListView.OnScrollListener mOnScrollListener = new RecordScrollListener(this);
    protected ProgressBar mAppendProgressBar;
    protected TextView mProgressText;
    protected TextView mErrorText;
    protected ImageView mErrorIcon;
    protected View mEmptyView;
    protected Button mRetryButton;
    /**
     * Start and end dates of the query as yyyy-MM-dd strings, read by the task adapter when it
     * builds the request.
     */
    protected String mCurrStart;
    protected String mCurrEnd;
    private RecordFragment$RecordTaskAdapter mAdapter;
    protected BaseActivity mActivity;
    
    protected String mMarketType;
    protected String mMarketVerify;
    
    /**
     * Set and cleared by RecordFragment$RecordTaskAdapter around each request; it guards
     * onQueryFirst and onQueryNext.
     */
    boolean mIsQuerying = false;

    
    protected abstract int getContentRes();
    
    protected abstract void startQuery();
    
    /**
     * Called once, from onActivityCreated; mAdapter stays null until then, so no query or error
     * display can run before that point.
     */
    protected abstract RecordFragment$RecordTaskAdapter getRecordTaskAdapter();
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = inflater.inflate(getContentRes(), viewgroup, false);
        mRecordList = ((ListView) view.findViewById(android.R.id.list));
        mProgressBar = ((ProgressBar) view.findViewById(R.id.progress));
        mAppendProgressBar = ((ProgressBar) view.findViewById(R.id.append_progress));
        mProgressText = ((TextView) view.findViewById(R.id.progress_text));
        mErrorText = ((TextView) view.findViewById(R.id.error));
        mErrorIcon = ((ImageView) view.findViewById(R.id.error_icon));
        mEmptyView = view.findViewById(R.id.empty);
        mRetryButton = ((Button) view.findViewById(R.id.button_retry));
        mRetryButton.setOnClickListener(mRetryButtonListener);
        mRecordList.setOnScrollListener(mOnScrollListener);
        // The ListView shows mEmptyView whenever its list adapter has no rows, which is where the
        // loading and error views sit.
        mRecordList.setEmptyView(mEmptyView);
        // The cast requires the host activity to extend BaseActivity.
        mActivity = (BaseActivity)getActivity();
        return view;
    }
    
    @Override
    public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        mAdapter = getRecordTaskAdapter();
    }
    
    @Override
    protected boolean handleArguments(Bundle bundle){
        // Either value may be null; the task adapter only sends them when they are non-empty.
        mMarketType = bundle.getString("payment_market_type");
        mMarketVerify = bundle.getString("payment_market_verify");
        return super.handleArguments(bundle);
    }
    
    // Queries records from 2012-10-01 up to today.
    protected void startQueryRecord(){
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are zero-based, so 9 selects the tenth month.
        c.set(2012, 9, 1);
        mCurrStart = getDateString(c.getTimeInMillis());
        // Rebuilds the current day at midnight from its year, month and day; the formatted string
        // keeps only the date.
        c.clear();
        c.setTimeInMillis(System.currentTimeMillis());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.clear();
        c.set(year, month, day);
        mCurrEnd = getDateString(c.getTimeInMillis());
        onQueryFirst();
    }

    
    protected void onQueryFirst(){
        // Drops the call while a request is running, so repeated triggers cannot start overlapping
        // queries.
        if(!mIsQuerying){
            this.mAdapter.queryFirstPage();
        }
    }

    protected void onQueryNext(){
        if(!mIsQuerying){
            this.mAdapter.queryNextPage();
        }
    }
    
    /**
     * Formats in the device's default time zone using the yyyy-MM-dd pattern that the request
     * parameters expect.
     */
    protected String getDateString(long millseconds){
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millseconds);
        return DateFormat.format("yyyy-MM-dd", c).toString();
    }
    
    /**
     * The message text is always set, but the icon and text are only revealed for a first-page
     * failure; when a later page fails, the rows already loaded stay on screen.
     */
    protected void showError(String message){
        mErrorText.setText(message);
        if(this.mAdapter.isFirstPage()){
            mErrorText.setVisibility(View.VISIBLE);
            mErrorIcon.setVisibility(View.VISIBLE);
        }
    }
}
