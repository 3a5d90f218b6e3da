/*
 * Entry point for store order actions: fetching orders, buying a book and redeeming funds. Each
 * action queries the MiAccount through the account manager and continues in a callback object that
 * holds this manager plus the request's arguments, so most of the work happens in those callbacks
 * and the sessions they open. init must run before getInstance is used, and an order submitter
 * must be set before submitOrder can reach the store.
 */
package com.evlerio.reader.domain.cloud;

import android.content.Context;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.store.BookOrderPayment;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.OrderSubmitter;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.resources.StringIds;

public class StoreOrderManager {
    /**
     * Set only by init; getInstance returns null until then.
     */
    private static StoreOrderManager instance;
    final Context context;
    private final AccountManager accountService;
    /**
     * Null until setStoreService is called; while it is unset, submitOrder falls back to an error.
     */
    private OrderSubmitter storeService = null;

    private StoreOrderManager(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountService = accountManager;
    }

    /**
     * Each call replaces the previous instance.
     */
    public static void init(Context context, AccountManager accountManager) {
        instance = new StoreOrderManager(context, accountManager);
    }

    public static StoreOrderManager getInstance() {
        return instance;
    }

    public void setStoreService(OrderSubmitter storeService) {
        this.storeService = storeService;
    }

    public void fetchOrders(boolean forceRefresh, int pageIndex, int pageSize, RedeemFundQueryCallback callback) {
        Account miAccount = this.accountService.getAccount(MiAccount.class);
        // Orders load when forced, when no MiAccount exists, or when the existing account is not
        // empty. Only an account that is present but empty, without forceRefresh, is refused.
        if (forceRefresh || miAccount == null || !miAccount.isEmpty()) {
            loadOrders(pageIndex, pageSize, forceRefresh, callback);
        } else {
            callback.onError("");
        }
    }

    public void createOrder(DkStoreBookDetail bookDetail, RedeemFundCallback callback) {
        // The dialog is tied to the current top activity and is shown later by
        // PurchaseAccountCallback.
        ProgressDialogs progressDialog = new ProgressDialogs(DkApp.get().getTopActivity());
        progressDialog.setMessage(this.context.getString(StringIds.bookcity_store__shared__creating_order));
        progressDialog.setIndeterminate(true);
        // Back presses and outside touches cannot cancel it, so it closes only through
        // DismissingCallback.
        progressDialog.setCancelOnBack(false);
        progressDialog.setCancelOnTouchOutside(false);
        // Every outcome from here on goes through this wrapper, so the dialog gets dismissed.
        RedeemFundCallback dismissingCallback = new DismissingCallback(this, progressDialog, callback);
        // With an account already present the order proceeds directly; otherwise the account query
        // runs first and BuyBookAccountCallback resumes the order.
        if (AccountManager.get().hasAccount(MiAccount.class)) {
            createOrderAfterLogin(bookDetail, dismissingCallback, progressDialog);
        } else {
            AccountManager.get().queryAccount(MiAccount.class, new BuyBookAccountCallback(this, bookDetail, dismissingCallback, progressDialog));
        }
    }

    /**
     * The serial number travels as the extra string that RedeemFundSession sends and later stores
     * as the fund's message.
     */
    public void redeemFund(DkCloudRedeemFund dkCloudRedeemFund, String serialNumber, RedeemFundListener redeemFundListener) {
        this.accountService.queryAccount(MiAccount.class, new RedeemFundAccountCallback(this, dkCloudRedeemFund, serialNumber, redeemFundListener));
    }

    /**
     * Queries the account again even when called after a login, so PurchaseAccountCallback gets
     * the current account and token.
     */
    void createOrderAfterLogin(DkStoreBookDetail bookDetail, RedeemFundCallback callback, ProgressDialogs progressDialog) {
        this.accountService.queryAccount(MiAccount.class, new PurchaseAccountCallback(this, progressDialog, bookDetail, callback));
    }

    /**
     * Called from CreateOrderSession once the server has created the order.
     */
    protected void submitOrder(BookOrderPayment payment, String orderUuid, DkStoreCallback storeCallback) {
        assert this.storeService != null;
        if (this.storeService != null) {
            this.storeService.submitOrder(payment, orderUuid, storeCallback);
        } else {
            // When assertions are off and no submitter is set, the callback receives an error for
            // this payment.
            storeCallback.onError(payment, "");
        }
    }

    private void loadOrders(int pageIndex, int pageSize, boolean forceRefresh, RedeemFundQueryCallback callback) {
        // Results arrive through RedeemFundAccountListener with the requested page index and page
        // size.
        this.accountService.queryAccount(MiAccount.class, new RedeemFundAccountListener(this, pageIndex, pageSize, callback));
    }
}
