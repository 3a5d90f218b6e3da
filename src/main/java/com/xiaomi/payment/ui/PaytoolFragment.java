/*
 * Runs a recharge screen for one payment tool, where a grid of preset amounts and a free-entry
 * field both write the chosen amount into mSelectedDenomination and keep each other in step.
 * Subclasses supply the amounts, the limits, the tool name, whether the secure-pay app is present,
 * and the task adapter. The recharge button logs a click, checks that an amount is set and starts
 * the adapter. The adapter sends the order request behind a blocking progress dialog, then opens
 * either the secure-pay app path or PaytoolWebActivity. handleActivityCreated reads the hint
 * fields that handleArguments fills, so the hint link only appears if handleArguments ran first.
 */
package com.xiaomi.payment.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.component.CommonGridView.GridViewItemChangeListener;
import com.xiaomi.payment.component.DenominationEditText;
import com.xiaomi.payment.component.DenominationEditText.DenominationEditChangedListener;
import com.xiaomi.payment.component.DenominationGridView;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.recharge.RechargeMethod;
import com.xiaomi.payment.task.PaytoolTask;
import com.xiaomi.payment.task.PaytoolTask.Paytool;
import com.xiaomi.payment.task.PaytoolTask.Result;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class PaytoolFragment extends BaseRechargeMethodFragment {
  private String mContentHint;
  String mContentHintTitle;
  String mContentHintUrl;
  private TextView mContentHintText;
  private TextView mDenominationHint;
  DenominationGridView mDenominationGrid;
  DenominationEditText mDenominationEdit;
  Button mRechargeButton;

  ProgressDialog mDialog;
  PaytoolTaskAdapter mAdapter;
  /**
   * Holds -1 until the grid or the edit field reports an amount, and the recharge click treats any
   * negative value as "nothing chosen".
   */
  long mSelectedDenomination = -1;
  protected RechargeMethod mRechargeMethod;
  protected String mPaytool;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent, and the views are only cached here; their listeners and limits
    // are set later in handleActivityCreated.
    View view = inflater.inflate(R.layout.mibi_paytool, null);
    mDenominationHint = (TextView) view.findViewById(R.id.denomination_hint);
    mDenominationGrid = (DenominationGridView) view.findViewById(R.id.denomination);
    mDenominationEdit = (DenominationEditText) view.findViewById(R.id.denomination_edit);
    mRechargeButton = (Button) view.findViewById(R.id.button_recharge);
    mContentHintText = (TextView) view.findViewById(R.id.contentHint);

    return view;
  }

  @Override
  protected void handleActivityCreated(Bundle savedInstanceState) {
    super.handleActivityCreated(savedInstanceState);

    mDenominationGrid.setData(getGridDenomination());
    // Picking a grid item copies its value into the edit field, so both controls show the same
    // amount.
    mDenominationGrid.setOnItemChangeListener(new GridViewItemChangeListener<Long>() {
      @Override
      public void onChange(Long content) {
        mSelectedDenomination = content;
        mDenominationEdit.setDenomination(mSelectedDenomination);
        PaymentUtils.showSoftInputMethod(getActivity(), mDenominationEdit, false);
      }
    });
    mRechargeButton.setOnClickListener(mRechargeButtonClickListener);
    mDenominationEdit.setEnabled(true);
    mDenominationEdit.setMaxDenomination(getMaxDenomination());
    mDenominationEdit.setMinDenomination(getMinDenomination());
    mDenominationEdit.setDenominationEditChangedListener(new DenominationEditChangedListener() {
      @Override
      public void onChange(long denomination) {
        mSelectedDenomination = denomination;
        // The grid selection is cleared only when the typed amount differs from it. For example,
        // with 50 selected in the grid, typing 30 clears the grid, while typing 50 keeps it
        // selected.
        Long selectedDenomination = (Long) mDenominationGrid.getSelectedContent();
        if (selectedDenomination != null && denomination != selectedDenomination) {
          mDenominationGrid.clearSelection();
        }
      }
    });

    // The hint link is shown only when the recharge method carries hint text, and a click does
    // nothing unless a URL is also set.
    if (!TextUtils.isEmpty(mContentHint)) {
      mContentHintText.setVisibility(View.VISIBLE);
      mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      mContentHintText.setText(mContentHint);
      mContentHintText.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (!TextUtils.isEmpty(mContentHintUrl)) {
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            params.put("type", "discount");
            params.put("page", getName());
            params.put("parent", getParentName());
            mSession.trackEvent(params);

            Intent intent = new Intent(getActivity(), DiscountsActivity.class);
            intent.putExtra("payment_session", mSession.getUuid());
            intent.putExtra("payment_account", mSession.getAccount());
            intent.putExtra("payment_url", mContentHintUrl);
            intent.putExtra("payment_web_title", mContentHintTitle);
            startActivity(intent);
          }
        }
      });
    } else {
      mContentHintText.setVisibility(View.GONE);
    }

    // Both are set last, after the views are wired. The progress message reads mPaytool and the
    // recharge click uses mAdapter.
    mPaytool = getPaytoolName();
    mAdapter = getPaytoolTaskAdapter();
  }

  @Override
  protected boolean handleArguments(Bundle savedInstanceState) {
    // The hint text, title and URL come from the serialized RechargeMethod, and
    // handleActivityCreated uses them to build the hint link.
    mRechargeMethod = (RechargeMethod) savedInstanceState.getSerializable("payment_recharge_method");

    mContentHint = mRechargeMethod.mContentHint;
    mContentHintTitle = mRechargeMethod.mContentHintTitle;
    mContentHintUrl = mRechargeMethod.mContentHintUrl;

    return super.handleArguments(savedInstanceState);
  }

  @Override
  protected void handleQuickMode() {
    // Quick mode shows the normal controls, selects the default amount and simulates a button
    // press, so the order starts without the user tapping.
    handleNormalMode();

    selectDenomination(getDefaultDenomination());
    mRechargeButton.performClick();
  }

  @Override
  protected void handleNormalMode() {
    mDenominationHint.setVisibility(View.VISIBLE);
    mDenominationGrid.setVisibility(View.VISIBLE);
  }

  protected void selectDenomination(long denomination) {
    // Both bounds are inclusive, and an amount outside them leaves both controls unchanged.
    if (denomination < getMinDenomination() || denomination > getMaxDenomination()) {
      return;
    }

    mDenominationGrid.setItemSelected(denomination);
    mDenominationEdit.setDenomination(denomination);
  }

  protected long getDefaultDenomination() {
    long minDenomination = getMinDenomination();
    long maxDenomination = getMaxDenomination();

    // In quick mode the price converted by mibiToRMB is clamped into the range. With a minimum of
    // 1 and a maximum of 500, a price of 800 gives 500, 0 gives 1, and 120 stays 120. Outside
    // quick mode the minimum is the default.
    if (isQuick()) {
      long price = mibiToRMB(getPrice());
      if (price < minDenomination) {
        return minDenomination;
      } else if (price > maxDenomination) {
        return maxDenomination;
      } else {
        return price;
      }
    } else {
      return minDenomination;
    }
  }

  protected long getSelectedDenomination() {
    return mSelectedDenomination;
  }

  protected abstract ArrayList getGridDenomination();

  protected abstract long getMinDenomination();

  protected abstract long getMaxDenomination();

  protected abstract String getPaytoolName();

  protected abstract PaytoolTaskAdapter getPaytoolTaskAdapter();

  protected abstract boolean isMobileSecurePayExist();

  /**
   * Logs the click before checking the amount, so a click that is rejected is still tracked.
   */
  private OnClickListener mRechargeButtonClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
      params.put("type", "click");
      params.put("name", "recharge");
      params.put("page", getName());
      params.put("parent", getParentName());
      mSession.trackEvent(params);

      long denomination = getSelectedDenomination();
      // The toast shows the allowed range, formatted by getSimplePrice from the subclass limits.
      if (denomination < 0) {
        Toast.makeText(
            getActivity(),
            getString(R.string.mibi_recharge_grid_error_denomination,
                PaymentUtils.getSimplePrice(getMinDenomination()),
                PaymentUtils.getSimplePrice(getMaxDenomination())),
            Toast.LENGTH_SHORT).show();
      } else if (isMobileSecurePayExist()) {
        // The secure-pay app path is chosen only when the subclass reports the app is present, and
        // the web path is used otherwise.
        mAdapter.start(denomination, true);
      } else {
        mAdapter.start(denomination, false);
      }
    }
  };

  /**
   * Holds the order inputs as fields because start() runs the task later. onPrepareParameters,
   * onPreConnection and handleSuccess all read the same snapshot.
   */
  public abstract class PaytoolTaskAdapter extends BasePaymentTaskAdapter<PaytoolTask, Result> {
    private boolean mIsApk;
    private String mMarketType;
    private String mMarketVerify;
    private String mTradeId;
    private long mDenomination;

    public PaytoolTaskAdapter(Context context, Session session, TaskManager taskManager,
        Paytool paytool) {
      super(context, taskManager, new PaytoolTask(context, session, paytool));
    }

    /**
     * The amount, market data, trade id and path flag must all be stored before start(), because
     * onPrepareParameters reads these fields rather than arguments.
     */
    public void start(long denomination, boolean isApk) {
      mDenomination = denomination;
      mMarketType = getMarketType();
      mMarketVerify = getMarketVerify();
      mTradeId = getTradeID();
      mIsApk = isApk;

      start();
    }

    @Override
    protected SortedParameter onPrepareParameters() {
      SortedParameter parameters = new SortedParameter();
      parameters.add("chargeFee", mDenomination);
      parameters.add("marketType", mMarketType);
      parameters.add("verify", mMarketVerify);
      parameters.add("tradeId", mTradeId);
      parameters.add("isApk", mIsApk);
      return parameters;
    }

    @Override
    protected void onPreConnection() {
      // The scenario is set here and read back by getRechargeScenario in both the preorder and the
      // order tracking events.
      setRechargeScenario(mIsApk ? "msp" : "web");

      LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
      params.put("type", "preorder");
      params.put("parent", getParentName());
      params.put("scenario", getRechargeScenario());
      mSession.trackEvent(params);

      // Disabling the button and showing a dialog that cannot be cancelled block a second order
      // while one is in flight. onPostConnection undoes both.
      mRechargeButton.setEnabled(false);

      mDialog = new ProgressDialog(getActivity());
      mDialog.setMessage(getString(R.string.mibi_progress_paytool_creating, mPaytool));
      mDialog.setCancelable(false);
      mDialog.show();
    }

    @Override
    protected boolean onPostConnection() {
      mRechargeButton.setEnabled(true);

      mDialog.dismiss();

      return true;
    }

    @Override
    protected void handleError(String cause, int errorCode, Result result) {
      showError(cause, errorCode);
    }

    @Override
    protected void handleSuccess(Result result) {
      // isStartSuccess stays false when the response lacks the order info or URL for the chosen
      // path, or when the launch fails, and either case shows the server error with code 6.
      boolean isStartSuccess = false;
      if (mIsApk) {
        if (!TextUtils.isEmpty(result.mOrderInfo)) {
          LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
          params.put("type", "order");
          params.put("parent", getParentName());
          params.put("scenario", getRechargeScenario());
          mSession.trackEvent(params);

          isStartSuccess = startPaytoolMSP(result.mOrderInfo, result.mChargeOrderId, mDenomination);
          showNotification(mDenomination);
        }
      } else {
        if (!TextUtils.isEmpty(result.mUrl)) {
          LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
          params.put("type", "order");
          params.put("parent", getParentName());
          params.put("scenario", getRechargeScenario());
          mSession.trackEvent(params);

          isStartSuccess = startPaytoolWeb(result.mUrl, result.mChargeOrderId, mDenomination);
          showNotification(mDenomination);
        }
      }
      if (!isStartSuccess) {
        showError(R.string.mibi_error_server_summary, 6);
      }
    }

    protected abstract boolean startPaytoolMSP(String orderInfo, String chargeOrderId,
        long denomination);

    /**
     * Launches the web payment page with the charge id and amount, which PaytoolWebActivity reads
     * back in handleIntent. This default always reports success.
     */
    protected boolean startPaytoolWeb(String paytoolUrl, String chargeOrderId, long denomination) {
      Intent intent = new Intent(getActivity(), PaytoolWebActivity.class);
      intent.putExtra("payment_url", paytoolUrl);
      intent.putExtra("payment_recharge_id", chargeOrderId);
      intent.putExtra("payment_denomination", denomination);
      startRechargeActivity(intent);
      return true;
    }
  }
}
