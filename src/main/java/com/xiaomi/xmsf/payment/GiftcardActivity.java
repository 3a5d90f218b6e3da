/*
 * Screen that lists the user's gift cards. It reads two optional market values from the launching
 * intent and pads the list with blank header and footer views. It then attaches an empty
 * GiftcardAdatper and starts a GiftcardListTask, which fills the adapter or shows a message. The
 * task reads and toggles this activity's package-visible view fields directly, so they must all be
 * assigned before the task is executed.
 */
package com.xiaomi.xmsf.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class GiftcardActivity extends BaseActivity {

    ListView mGiftcardList;

    View mEmptyView;
    TextView mErrorText;
    ImageView mErrorIcon;
    ProgressBar mProgressBar;
    TextView mHintText;

    GiftcardAdatper mAdapter;

    String mMarketType;
    String mMarketVerify;

    String STATUS_FROZEN = "froze";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be missing; the task adds each one as a request parameter only when it
        // is non-empty.
        mMarketType = getIntent().getStringExtra("payment_market_type");
        mMarketVerify = getIntent().getStringExtra("payment_market_verify");
        setContentView(R.layout.giftcard_activity);
        mGiftcardList = (ListView) findViewById(android.R.id.list);
        mProgressBar = (ProgressBar) findViewById(R.id.payment_progress);
        mErrorText = (TextView) findViewById(R.id.error_text);
        mErrorIcon = (ImageView) findViewById(R.id.error_icon);
        mEmptyView = findViewById(R.id.empty);
        mHintText = (TextView) findViewById(R.id.hint_text);
        // A blank header as tall as the action bar keeps the first card from sitting under it. The
        // blank footer below adds bottom margin the same way.
        AbsListView.LayoutParams topParams = new AbsListView.LayoutParams
                (AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.credit_actionbar_height));
        View top = new View(this);
        top.setLayoutParams(topParams);
        mGiftcardList.addHeaderView(top);
        AbsListView.LayoutParams bottomParams = new AbsListView.LayoutParams
                (AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.manage_bubble_list_margin_bottom));
        View bottom = new View(this);
        bottom.setLayoutParams(bottomParams);
        mGiftcardList.addFooterView(bottom);
        setTitle(getResources().getString(R.string.tab_giftcards));
        // While the adapter holds no items, the list swaps itself for mEmptyView, which is where
        // progress and errors end up being seen.
        mGiftcardList.setEmptyView(mEmptyView);
        mAdapter = new GiftcardAdatper(this);
        mGiftcardList.setAdapter(mAdapter);
        // Runs last so that every field the task touches is already set.
        new GiftcardListTask(this).execute();
    }

}
