/*
 * Shows the user's bill records as a paged list and lets a record be deleted through a long-press
 * context menu. BillRecordTaskAdapter loads pages and writes straight into this fragment's
 * package-visible list adapter and views, while BillReordDeleteTaskAdapter deletes the selected
 * record. mSelectPosition is shared state: the context menu sets it, and both the confirm dialog
 * and the delete request read it. Views are bound in doInflateView, and doActivityCreated must run
 * after that, because it wires the listeners and starts the first query.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlatix.common.base.BaseFragment;
import com.xiaomi.payment.data.PageableListener;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BillRecordDeleteTask;
import com.xiaomi.payment.task.BillRecordTask;
import com.xiaomi.payment.ui.adapter.BillRecordAdapter;

import braneto.app.AlertDialog;

public class BillRecordFragment extends BaseFragment {
    /**
     * Package-visible so both task adapters can read and replace the list contents directly.
     */
    BillRecordAdapter mAdapter;
    protected View mEmptyView;
    protected ListView mRecordList;
    protected ProgressBar mProgressBar;
    protected ProgressBar mAppendProgressBar;
    protected TextView mProgressText;
    protected TextView mErrorText;
    protected ImageView mErrorIcon;
    protected Button mRetryButton;
    /**
     * -1 means no record selected; the context menu sets it and the delete flow reads it.
     */
    int mSelectPosition = -1;

    /**
     * Both task adapters are created in doActivityCreated, so the listeners that use them only
     * work after that point.
     */
    BillRecordTaskAdapter mTaskAdapter;
    BillReordDeleteTaskAdapter mBillReordDeleteTaskAdapter;

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.mibi_bill_list,
                container, false);

        mRecordList = (ListView) fragmentView.findViewById(android.R.id.list);
        mProgressBar = (ProgressBar) fragmentView.findViewById(R.id.progress);
        mAppendProgressBar = (ProgressBar) fragmentView.findViewById(R.id.append_progress);
        mProgressText = (TextView) fragmentView.findViewById(R.id.progress_text);
        mErrorText = (TextView) fragmentView.findViewById(R.id.error);
        mErrorIcon = (ImageView) fragmentView.findViewById(R.id.error_icon);
        mEmptyView = fragmentView.findViewById(R.id.empty);
        mRetryButton = (Button) fragmentView.findViewById(R.id.button_retry);
        // The list shows mEmptyView in its place whenever the adapter holds no items.
        mRecordList.setEmptyView(mEmptyView);
        return fragmentView;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setTitle(R.string.mibi_title_bill_record);

        mAdapter = new BillRecordAdapter(mActivity);
        // Each adapter wraps its own task built on the same session, and both take this fragment
        // so they can update its views.
        mTaskAdapter = new BillRecordTaskAdapter(this, getActivity(), getTaskManager(), new BillRecordTask(getActivity(),getSession()));
        mBillReordDeleteTaskAdapter = new BillReordDeleteTaskAdapter(this, getActivity(), getTaskManager(), new BillRecordDeleteTask(getActivity(),getSession()));

        mRecordList.setAdapter(mAdapter);
        mRetryButton.setOnClickListener(mRetryButtonListener);
        // Reaching the last item asks for the next page; queryNextPage ignores the request while
        // another query is still running.
        mRecordList.setOnScrollListener(new PageableListener() {
            @Override
            public void onScrollToLastItem() {
                mTaskAdapter.queryNextPage();
            }
        });
        mRecordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                Bundle args = new Bundle();
                // The detail screen receives the tapped record itself, under the key "bill_item".
                args.putSerializable("bill_item", (BillRecordTask.Result.BillRecordItem) mAdapter.getItem(position));
                startFragment(RecordDetailFragment.class, args);
            }

        });
        mRecordList.setOnCreateContextMenuListener(mListViewCreateContextMenuListener);
        // The initial load starts here, after the adapter and all listeners are in place.
        mTaskAdapter.queryFirstPage();
    }

    private View.OnClickListener mRetryButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A retry always starts again from the first page, not from the page that failed.
            mTaskAdapter.queryFirstPage();

        }
    };

    private View.OnCreateContextMenuListener mListViewCreateContextMenuListener = new View.OnCreateContextMenuListener() {
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            int pos =  -1;
            AdapterView.AdapterContextMenuInfo adapterMenuInfo;
            adapterMenuInfo = (AdapterView.AdapterContextMenuInfo)menuInfo;
            // The long-pressed position is stored before the menu is built, so the delete dialog
            // and delete request act on this row.
            mSelectPosition = (int) adapterMenuInfo.position;

            // The default header is the dialog title with an empty argument; it is replaced by the
            // record's description when a position exists.
            String title = getString(R.string.mibi_bill_delete_dialog_title, "");
            getActivity().getMenuInflater().inflate(R.menu.mibi_bill_record_menu, menu);
            if(mSelectPosition > -1){
                pos = mSelectPosition;
                title =((BillRecordTask.Result.BillRecordItem)mAdapter.getItem(pos)).mBillRecordDesc;
            }

            menu.setHeaderTitle(title);
            menu.findItem(R.id.menu_delete_item).setOnMenuItemClickListener(mMenuItemClickListener);

        }
    };

    MenuItem.OnMenuItemClickListener mMenuItemClickListener = new MenuItem.OnMenuItemClickListener(){
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.menu_delete_item) {
                showDeleteConfirmDialog();
                return true;
            } return false;
        }

    };


    /**
     * Does nothing when no record is selected. The type label is the recharge title for "charge",
     * the consume title for "trade", and empty for any other type.
     */
    final void showDeleteConfirmDialog() {
        if(-1 != mSelectPosition){
            BillRecordTask.Result.BillRecordItem data = (BillRecordTask.Result.BillRecordItem) mAdapter.getItem(mSelectPosition);
            String billType = "";
            if(TextUtils.equals(data.mBillRecordType, "charge")){
                billType =  getString(R.string.mibi_detail_recharge_title);
            }else if(TextUtils.equals(data.mBillRecordType, "trade")){
                billType =  getString(R.string.mibi_detail_consume_title);
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle(getString(R.string.mibi_bill_delete_dialog_title, billType));
            dialog.setMessage(getString(R.string.mibi_bill_delete_message, data.mBillRecordDesc));
            dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming starts the delete task, whose parameters are built from
                    // mSelectPosition at that moment.
                    mBillReordDeleteTaskAdapter.start();
                }
            });
            dialog.show();
        }

    }

    /**
     * Used for the empty-list message and for first-page errors; it shows the text and icon but
     * leaves the list's visibility unchanged.
     */
    protected void showError(String message){
        mErrorText.setText(message);
        mErrorText.setVisibility(View.VISIBLE);
        mErrorIcon.setVisibility(View.VISIBLE);
    }


}
