/*
 * Abstract base for recharge-method screens: it reads the recharge method, channel and title from
 * the arguments, and falls back to the method's own channel and title when those arguments are
 * empty. On activity creation it runs the subclass setup hook, picks either recharge-and-pay mode
 * or plain recharge mode, and then sets the title. Subclasses move to later screens through
 * startRechargeFragment, which copies the method, channel and title back into the outgoing
 * arguments. The progress helpers store the chosen denominations in session memory storage under
 * mProcessId before they open a progress screen.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.PadDialogActivity;
import com.norlatix.common.ui.TranslucentActivity;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeMethod;
import com.xiaomi.payment.ui.fragment.pay.RechargeAndPayProgressFragment;

public abstract class BaseRechargeMethodFragment extends BaseRechargeFragment {

    private RechargeMethod mRechargeMethod;
    private String mRechargeChannel;
    private String mRechargeTitle;

    @Override
    public final void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        handleOnActivityCreated(savedInstanceState);
        if (isRechargeAndPay() && getPrice() > 0) {
            handleRechargePayMode();
        } else {
            handleRechargeMode();
        }
        setTitle(mRechargeTitle);
    }

    protected void handleOnActivityCreated(Bundle savedInstanceState) { }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        // The fallbacks below read fields of mRechargeMethod, so the arguments must carry a method
        // whenever channel or title is missing.
        mRechargeMethod = (RechargeMethod) args.getSerializable("payment_recharge_method");
        mRechargeChannel = args.getString("channel");
        mRechargeTitle = args.getString("title");
        if (TextUtils.isEmpty(mRechargeChannel)) {
            mRechargeChannel = mRechargeMethod.mChannel;

        }
        if (TextUtils.isEmpty(mRechargeTitle)) {
            mRechargeTitle = mRechargeMethod.mTitle;

        }
    }

    protected void showError(int resId, int errorCode) {
        showError(getString(resId), errorCode);
    }

    /**
     * Besides the toast, it sets result 1005 with the error code and message, then cancels the
     * notification keyed by the session's uuid.
     */
    protected void showError(String msg, int errorCode) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        Bundle args = new Bundle();
        args.putInt("payment_error", errorCode);
        args.putString("payment_error_des", msg);
        setResult(1005, args);
        Utils.cancelNotification(getActivity(), mSession.getUuid());
    }

    public void startRechargeFragment(Bundle args) {
        // Pads open the next screen in a dialog-style activity and other devices in a full
        // activity.
        startRechargeFragment(args, Utils.isPad() ? PadDialogActivity.class : CommonActivity.class);
    }

    public void startRechargeFragment(Bundle args, Class activityClass) {
        // These three puts overwrite any same keys the caller set, so every screen in the chain
        // sees the same method, channel and title; the superclass call gets null for its second
        // argument.
        args.putSerializable("payment_recharge_method", mRechargeMethod);
        args.putString("channel", mRechargeChannel);
        args.putString("title", mRechargeTitle);
        super.startRechargeFragment(args, null, activityClass);
    }

    protected void gotoQueryProgress(long mibiCount, long moneyCount) {
        gotoQueryProgress(mibiCount, moneyCount, false);
    }

    protected void gotoQueryProgress(long mibiCount, long moneyCount, boolean showContinueRecharge) {
        MemoryStorage memoryStorage = getSession().getMemoryStorage();
        // The amounts go to memory storage under mProcessId rather than into args, so they stay
        // tied to this payment process.
        memoryStorage.put(mProcessId, "payment_denomination_mibi", mibiCount);
        memoryStorage.put(mProcessId, "payment_denomination_money", moneyCount);

        Bundle args = new Bundle();
        args.putBoolean("payment_show_continue_recharge", showContinueRecharge);
        args.putSerializable("payment_class", ProgressFragment.class);
        startRechargeFragment(args);
    }

    protected void gotoQueryRechargeAndPayProgress(long mibiCount, long moneyCount) {
        MemoryStorage memoryStorage = getSession().getMemoryStorage();
        memoryStorage.put(mProcessId, "payment_denomination_mibi", mibiCount);
        memoryStorage.put(mProcessId, "payment_denomination_money", moneyCount);

        Bundle args = new Bundle();
        args.putSerializable("payment_class", RechargeAndPayProgressFragment.class);
        // Recharge-and-pay progress always uses the translucent activity, whatever the device
        // type.
        startRechargeFragment(args, TranslucentActivity.class);
    }

    /**
     * Identity conversion, e.g. 100 returns 100; subclasses may override it.
     */
    protected long mibiToMoney(long mibi) {
        return mibi;
    }

    protected void handleRechargePayMode() { }

    protected void handleRechargeMode() { }

    protected String getRechargeChannel() {
        return mRechargeChannel;
    }

    protected void showRechargeNotification(long mibiCount) {
        // The count is formatted with Utils.getSimplePrice and inserted into the string resource
        // before being handed to showNotification.
        String text = Utils.getSimplePrice(mibiCount);
        showNotification(getString(R.string.mibi_recharge_notification, text));
    }

    protected void showPayNotification(long mibiCount) {
        String text = Utils.getSimplePrice(mibiCount);
        showNotification(getString(R.string.mibi_pay_notification, text));
    }

    private void showNotification(String content) {
    }

}
