/*
 * Drives the waiting screen shown after a message payment is submitted. onCreateView binds the
 * views and disables the button. onActivityCreated fills the goods and denomination texts from the
 * base class's mRechargeMibi and mRechargeDenom. The count callbacks relabel the button with the
 * seconds left. Each progress report updates the error line and logs a query event with its count.
 * On timeout the fragment marks the activity result as uncertain, shows a warning, and turns the
 * button into a back button. It then cancels the notification and logs a timeout event.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.data.PaymentUtils;

import java.util.LinkedHashMap;

public class MessagePayProgressFragment extends BaseProgressFragment
{
  /**
   * Attached only in gotoTimeoutFailedStatus; finishing the host then returns the RESULT_UNCERTAIN
   * already set there to the caller.
   */
  private View.OnClickListener mBackClickListener = new View.OnClickListener()
  {
    public void onClick(View view)
    {
      MessagePayProgressFragment.this.getActivity().finish();
    }
  };
  private Button mButton;
  private TextView mDenom;
  private TextView mGoodsInfo;
  /**
   * Handed to the base class through getQueryInterval without copying, so any edit to this array
   * is seen by the caller.
   */
  private int[] mIntervals = { 60, 30, 30, 60 };
  private TextView mProgressError;

  /**
   * An empty or null error hides the line instead of showing blank text.
   */
  private void setError(String error)
  {
    if (TextUtils.isEmpty(error))
    {
      this.mProgressError.setVisibility(View.GONE);
      return;
    }
    this.mProgressError.setVisibility(View.VISIBLE);
    this.mProgressError.setText(error);
  }

  public void onActivityCreated(Bundle bundle)
  {
    super.onActivityCreated(bundle);
    // onActivityCreated runs after onCreateView, so these text views are already bound.
    TextView goodsInfoView = this.mGoodsInfo;
    Resources goodsResources = getResources();
    Object[] goodsArgs = new Object[1];
    String mibiPrice = PaymentUtils.getSimplePrice(this.mRechargeMibi);
    goodsArgs[0] = mibiPrice;
    String goodsText = goodsResources.getString(R.string.mibi_msg_telecom_order_goods, goodsArgs);
    goodsInfoView.setText(goodsText);
    TextView denomView = this.mDenom;
    Resources denomResources = getResources();
    Object[] denomArgs = new Object[1];
    String rmbPrice = PaymentUtils.getSimplePrice(this.mRechargeDenom);
    denomArgs[0] = rmbPrice;
    String denomText = denomResources.getString(R.string.mibi_msg_telecom_order_denom, denomArgs);
    denomView.setText(denomText);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    View view = inflater.inflate(R.layout.mibi_msg_pay_progress, container, false);
    this.mGoodsInfo = ((TextView)view.findViewById(R.id.goods_info));
    this.mDenom = ((TextView)view.findViewById(R.id.denom));
    this.mProgressError = ((TextView)view.findViewById(R.id.progress_error));
    this.mButton = ((Button)view.findViewById(R.id.button_progress));
    // Stays disabled while counting, when it only displays text; gotoTimeoutFailedStatus is the
    // one place that enables it.
    this.mButton.setEnabled(false);
    return view;
  }

  protected int[] getQueryInterval()
  {
    return this.mIntervals;
  }

  protected void gotoProgressStatus(long rechargeId, String error, int count)
  {
    // Each report replaces the previous message, so a null error clears an earlier one instead of
    // leaving it shown.
    setError(error);
    LinkedHashMap event = new LinkedHashMap();
    event.put("type", "query");
    // Concatenation stores the count as a string, e.g. 2 becomes "2".
    event.put("count", "" + count);
    event.put("parent", getParentName());
    event.put("scenario", getRechargeScenario());
    this.mSession.trackEvent(event);
  }

  protected void gotoTimeoutFailedStatus(long rechargeId)
  {
    // Set before the back button can finish the activity, so the caller receives this result code.
    getActivity().setResult(ProgressResultActivity.RESULT_UNCERTAIN);
    setError(getString(R.string.mibi_progress_warning_check_with_contact));
    this.mButton.setEnabled(true);
    this.mButton.setText(R.string.mibi_btn_back);
    this.mButton.setOnClickListener(this.mBackClickListener);
    ((BaseRechargeActivity)getActivity()).cancelNotification();
    LinkedHashMap event = new LinkedHashMap();
    event.put("type", "timeout");
    event.put("parent", getParentName());
    event.put("scenario", getRechargeScenario());
    this.mSession.trackEvent(event);
  }

  /**
   * Fills the wait placeholder with the seconds, e.g. 30 shows the countdown text with 30.
   */
  protected void onCountBegin(int seconds)
  {
    Button button = this.mButton;
    Object[] args = new Object[1];
    Integer secondsValue = Integer.valueOf(seconds);
    args[0] = secondsValue;
    String text = getString(R.string.mibi_btn_wait_confirm_count, args);
    button.setText(text);
  }

  /**
   * Formats exactly as onCountBegin, so each tick redraws the same label with the new number.
   */
  protected void onCountDown(int seconds)
  {
    Button button = this.mButton;
    Object[] args = new Object[1];
    Integer secondsValue = Integer.valueOf(seconds);
    args[0] = secondsValue;
    String text = getString(R.string.mibi_btn_wait_confirm_count, args);
    button.setText(text);
  }

  protected void onCountEnd(int seconds)
  {
    // The seconds argument is not used; the label falls back to the plain wait text without a
    // number.
    this.mButton.setText(R.string.mibi_btn_wait_confirm);
  }
}
