/*
 * Drives the personal center screen by building a PersonalCenterView and a
 * PersonalPageProviderImpl and keeping the view's counts, dots, countdown and account summary in
 * step with eleven singleton managers. registerListeners subscribes to those managers and
 * refreshes everything, and unregisterListeners removes the same eleven subscriptions. The two
 * calls belong in pairs because each manager keeps this controller until it is removed. Most
 * callbacks ignore their arguments and re-read the matching manager before pushing the value to
 * the view, and onActive repeats the full refresh every time the page becomes active.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.common.NetworkState;
import com.evlerio.reader.common.StateListener;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.cloud.ApiListener;
import com.evlerio.reader.domain.cloud.BookListener;
import com.evlerio.reader.domain.cloud.CloudSyncManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.domain.cloud.DkUserReadBookManager;
import com.evlerio.reader.domain.cloud.FictionListener;
import com.evlerio.reader.domain.cloud.PersonalPrefs;
import com.evlerio.reader.domain.cloud.PrivilegeListener;
import com.evlerio.reader.domain.cloud.PrivilegeManager;
import com.evlerio.reader.domain.cloud.PurchaseListener;
import com.evlerio.reader.domain.cloud.ReadBookListener;
import com.evlerio.reader.domain.cloud.ReadListener;
import com.evlerio.reader.domain.cloud.ShelfManager;
import com.evlerio.reader.domain.cloud.SubscriptionInfo;
import com.evlerio.reader.domain.cloud.SubscriptionListener;
import com.evlerio.reader.domain.cloud.SubscriptionManager;
import com.evlerio.reader.domain.cloud.TrialSubscription;
import com.evlerio.reader.domain.cloud.WalletManager;
import com.evlerio.reader.ui.settings.SettingsManager;
import com.evlerio.reader.ui.settings.ViewListener;

public class PersonalController implements StateListener, AccountListener, BookListener, PurchaseListener, ReadListener, FictionListener, ReadBookListener, SubscriptionListener, PrivilegeListener, ApiListener, ViewListener {
    /**
     * Created in the constructor and also registered there as a local feature of the context.
     */
    private final PersonalMessageHost pageProvider;
    /**
     * Taken from the host; PersonalPageProviderImpl builds every page from this context.
     */
    final FeatureHolder context;
    private final PersonalCenterView view;
    private final PersonalDrawerView host;

    /**
     * The provider has to exist before the view because the view takes it as a constructor
     * argument, and it is registered as a feature only after the view is built.
     */
    public PersonalController(PersonalDrawerView host) {
        this.host = host;
        this.context = this.host.getContext();
        this.pageProvider = new PersonalPageProviderImpl(this);
        this.view = new PersonalCenterView(this.host, this.pageProvider);
        this.context.registerLocalFeature(this.pageProvider);
    }

    public View getContentView() {
        return this.view.getContentView();
    }

    /**
     * Refreshing right after subscribing means the view is current without waiting for the first
     * manager event.
     */
    public void registerListeners() {
        WalletManager.get().addListener(this);
        AccountManager.get().addAccountListener(this);
        CloudSyncManager.get().addListener(this);
        SettingsManager.get().addListener(this);
        NetworkState.get().addListener(this);
        DkUserPurchasedBooksManager.get().addListener(this);
        DkUserPurchasedFictionsManager.get().addListener(this);
        DkUserReadBookManager.get().addListener(this);
        ShelfManager.get().addListener(this);
        SubscriptionManager.get().addListener(this);
        PrivilegeManager.get().addListener(this);
        refreshAll();
    }

    /**
     * Same eleven managers as registerListeners, in a different order.
     */
    public void unregisterListeners() {
        AccountManager.get().removeAccountListener(this);
        WalletManager.get().removeListener(this);
        CloudSyncManager.get().removeListener(this);
        SettingsManager.get().removeListener(this);
        NetworkState.get().removeListener(this);
        DkUserPurchasedBooksManager.get().removeListener(this);
        DkUserPurchasedFictionsManager.get().removeListener(this);
        DkUserReadBookManager.get().removeListener(this);
        ShelfManager.get().removeListener(this);
        SubscriptionManager.get().removeListener(this);
        PrivilegeManager.get().removeListener(this);
    }

    /**
     * Every activation, not just the first, asks the shelf manager to refresh and then reloads all
     * view values.
     */
    public void onActive(boolean first) {
        this.view.onActive(first);
        ShelfManager.get().refresh();
        refreshAll();
    }

    /**
     * Pulls every figure the view shows straight from the managers, so it can be called at any
     * time without relying on earlier events.
     */
    private void refreshAll() {
        refreshAccountInfo();
        refreshReadDuration();
        refreshPurchaseCount();
        refreshSubscription();
        refreshMessageBadge();
        // Overwrites the countdown that refreshAccountInfo just set from WalletManager, so after a
        // full refresh the view shows ShelfManager's remaining time.
        onPrivilegeTimeChanged(ShelfManager.get().getRemainingTime());
        onUnreadMessageCountChanged(SettingsManager.get().getUnreadMessageCount());
        onUnreadFeedbackCountChanged(NetworkState.get().getPendingCount());
        onPrivilegeTimeChanged(ShelfManager.get().getRemainingTime());
        // The summary always comes from the PersonalAccount, not from any account that a callback
        // passed in.
        Account2 account = AccountManager.get().getAccount(PersonalAccount.class);
        this.view.updateAccountSummary(account);
    }

    @Override
    public void onAccountAdded(Account2 account) {
    }

    @Override
    public void onAccountLoggedIn(Account2 account) {
        // Uses the account it is given and updates only the summary, the add-fund visibility and
        // the wallet dot. Other figures wait for their own events or the next refreshAll.
        this.view.updateAccountSummary(account);
        this.view.updateAddFundVisibility();
        refreshMessageBadge();
    }

    @Override
    public void onAccountRemoved(Account2 account) {
        // If the PersonalAccount is now empty, the summary is cleared and the wish, read, message
        // and feedback counts are set to zero. Otherwise an account remains and a full refresh
        // reloads its figures.
        if (((PersonalAccount) AccountManager.get().getAccount(PersonalAccount.class)).isEmpty()) {
            this.view.updateAccountSummary(null);
            this.view.setWishCount(0);
            this.view.setReadBooksCount(0);
            this.view.setUnreadMessageCount(0);
            this.view.setUnreadFeedbackCount(0);
            this.view.updateAddFundVisibility();
            // Zero remaining time goes through the same handler that privilege events use.
            onPrivilegeTimeChanged(0L);
        } else {
            refreshAll();
        }
    }

    @Override
    public void onAccountInfoChanged(Account2 oldAccount) {
        Account2 account = oldAccount;
        // A null or empty account is ignored, so the summary already on screen stays.
        if (account != null && !account.isEmpty()) {
            this.view.updateAccountSummary(account);
        }
    }

    @Override
    public void onWalletChanged() {
        // A wallet change only refreshes the countdown taken from WalletManager.
        refreshAccountInfo();
    }

    @Override
    public void onReadBooksUpdated() {
    }

    @Override
    public void onUnreadMessageCountChanged(int pendingFeedbackCount) {
        // The argument is not used; the count is read again from SettingsManager.
        this.view.setUnreadMessageCount(SettingsManager.get().getUnreadMessageCount());
    }

    @Override
    public void onPrivilegeChanged() {
        refreshMessageBadge();
    }

    @Override
    public void onUnreadFeedbackCountChanged(int pendingMessagesCount) {
        // Unlike the message count, this shows the value it is given; refreshAll passes
        // NetworkState's pending count.
        this.view.setUnreadFeedbackCount(pendingMessagesCount);
    }

    @Override
    public void onPurchasedBooksChanged() {
        // Every purchase event, for books or fictions, added or removed, recounts the combined
        // total, so the removed ids are not needed.
        refreshPurchaseCount();
    }

    @Override
    public void onPurchasedItemsUpdated() {
        refreshPurchaseCount();
    }

    @Override
    public void onPurchasedBooksRemoved(String[] sContainerRootIds) {
        refreshPurchaseCount();
    }

    @Override
    public void onPurchasedFictionsChanged() {
        refreshPurchaseCount();
    }

    @Override
    public void onPurchasedFictionsRemoved(String[] sRootIds) {
        refreshPurchaseCount();
    }

    @Override
    public void onReadingDataChanged() {
        refreshReadDuration();
    }

    @Override
    public void onSubscriptionChanged(SubscriptionInfo result) {
        refreshSubscription();
    }

    @Override
    public void onPrivilegeTimeChanged(long remainingTime) {
        // Reached from privilege events and also called directly by refreshAll and
        // onAccountRemoved.
        this.view.updatePrivilegeCountdown(remainingTime);
    }

    private void refreshAccountInfo() {
        // Only pushes WalletManager's remaining time to the countdown; it does not touch the
        // account summary.
        this.view.updatePrivilegeCountdown(WalletManager.get().getRemainingTime());
    }

    private void refreshReadDuration() {
        this.view.setReadBooksCount((int) CloudSyncManager.get().getReadCount());
    }

    private void refreshPurchaseCount() {
        // Shows a single total: for example, 3 purchased books and 2 purchased fictions display 5.
        this.view.setPurchasedCount(DkUserPurchasedBooksManager.get().getPurchasedBooks().size() + DkUserPurchasedFictionsManager.get().getPurchasedFictions().size());
    }

    private void refreshSubscription() {
        SubscriptionInfo info = SubscriptionManager.get().getSubscription();
        // instanceof is false for null, so the dot shows for any subscription that is not a
        // TrialSubscription, including none.
        this.view.setShoppingCartDot(!(info instanceof TrialSubscription));
    }

    private void refreshMessageBadge() {
        // The dot stays on while PrivilegeManager's count is above zero or the wallet dot has not
        // been cleared. For example, a count of 0 with the dot not yet cleared still shows it.
        this.view.setWalletDot(PrivilegeManager.get().getCount() > 0 || !PersonalPrefs.get().isWalletDotCleared());
    }
}
