/*
 * Shows the personal center page and binds each entry in its layout to a click listener. Those
 * listeners hand Callable page providers back to it, so a page is built only when it is about to
 * be pushed. Entries that need an account go through loginThenPush, which queries the MiAccount
 * and pushes on success; others use pushCallablePage directly. pushPage then picks a half or full
 * push on the reader feature and skips null. Outside callers feed it account data, counts, dots
 * and a privilege end time, which it turns into text and visibility.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.UmengManager;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountType;
import com.evlerio.reader.domain.account.LoginListener;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.ui.general.AvatarView;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.resources2.LayoutIds;
import com.evlerio.resources2.ResourceIds;
import com.evlerio.resources2.ResourceIds2;

import java.util.concurrent.Callable;

public class PersonalCenterView extends Controller implements PersonalCenterContract {
    /**
     * Added to AccountManager in onActive and removed in onDeactive, so login progress reaches the
     * login label only while this page is active.
     */
    private final LoginListener accountListener = new LoginStateListener(this);
    private final AvatarView avatarView;
    /**
     * One listener shared by the avatar, name, signature and limited views, so
     * updateAccountSummary can detach and reattach it as a group.
     */
    private final View.OnClickListener clickListener;
    private final ControllerContext context;
    private final TextView limitedView;
    /**
     * Package-visible so LoginStateListener can change its text and clickability.
     */
    final TextView loginView;
    private final TextView miLoginNameView;
    private final View messageButton;
    /**
     * Source of every page controller the providers return; package-visible so listeners and
     * providers in this package reach it through owner.
     */
    final PersonalMessageHost navigator;
    private final View notesView;
    final ReaderFeature readerFeature;
    private final View readBooksView;
    private final View shoppingCartView;
    private final TextView signatureView;
    private final View addFundView;
    private final View bookListView;
    private final View purchasedView;
    private final View walletView;
    private final View wishView;

    public PersonalCenterView(Controller outerController_, PersonalMessageHost navigator_) {
        super(outerController_.getContext());
        this.context = outerController_.getContext();
        // Looked up once here; pushPage and the add-fund listener use it for every push or popup.
        this.readerFeature = (ReaderFeature) this.context.queryFeature(ReaderFeature.class);
        this.navigator = navigator_;
        // Must come before the findViewById calls below, which resolve views from this layout.
        setContentView(LayoutIds.personal__personal_center_view);
        this.clickListener = new AvatarClickListener(this);
        this.avatarView = (AvatarView) findViewById(ResourceIds.personal__account_summary_view__avatar);
        this.avatarView.setOnClickListener(this.clickListener);
        this.miLoginNameView = (TextView) findViewById(ResourceIds.personal__account_summary_view__mi_login_name);
        this.miLoginNameView.setOnClickListener(this.clickListener);
        this.signatureView = (TextView) findViewById(ResourceIds.personal__account_summary_view__mi_signature);
        this.signatureView.setOnClickListener(this.clickListener);
        this.limitedView = (TextView) findViewById(ResourceIds.personal__account_summary_view__limited);
        this.limitedView.setOnClickListener(this.clickListener);
        this.loginView = (TextView) findViewById(ResourceIds.personal__account_summary_view__login);
        this.loginView.setOnClickListener(new LoginClickListener(this));
        this.wishView = findViewById(ResourceIds.personal__account_summary_view__my_wish);
        this.wishView.setOnClickListener(new WishClickListener(this));
        this.readBooksView = findViewById(ResourceIds.personal__account_summary_view__my_read_books);
        this.readBooksView.setOnClickListener(new ReadBooksClickListener(this));
        this.purchasedView = findViewById(ResourceIds.personal__account_summary_view__my_purchased);
        this.purchasedView.setOnClickListener(new PurchasedClickListener(this));
        this.shoppingCartView = findViewById(ResourceIds.personal__account_summary_view__my_shopping_cart);
        this.shoppingCartView.setOnClickListener(new ShoppingCartClickListener(this));
        this.walletView = findViewById(ResourceIds.personal__account_summary_view__my_wallet);
        this.walletView.setOnClickListener(new WalletClickListener(this));
        this.addFundView = findViewById(ResourceIds.personal__account_summary_view__my_wallet_add_fund);
        this.addFundView.setOnClickListener(new AddFundClickListener(this));
        this.bookListView = findViewById(ResourceIds.personal__account_summary_view__my_book_list);
        this.bookListView.setOnClickListener(new BookListClickListener(this));
        this.notesView = findViewById(ResourceIds.personal__account_summary_view__my_notes);
        this.notesView.setOnClickListener(new NotesClickListener(this));
        this.messageButton = findViewById(ResourceIds.personal__home_title_view__message_button);
        this.messageButton.setOnClickListener(new MessageClickListener(this));
        // The settings view gets a listener but no field, and is not referenced again.
        findViewById(ResourceIds.personal__account_summary_view__settings).setOnClickListener(new SettingsClickListener(this));
    }

    @Override
    public void onActive(boolean first) {
        // Each activation scrolls the page back to the top before the account listener is added.
        View scrollView = getContentView().findViewById(ResourceIds.personal__personal_scroll_view__scroller);
        scrollView.scrollTo(0, 0);
        AccountManager.getInstance().addListener(this.accountListener);
    }

    @Override
    protected void onDeactive() {
        super.onDeactive();
        AccountManager.getInstance().removeListener(this.accountListener);
    }

    public void updateAccountSummary(Account2 account) {
        String pseudonym;
        String signature;
        View noAccountLayout = findViewById(ResourceIds.personal__account_summary_view__no_account);
        View miAccountLayout = findViewById(ResourceIds.personal__account_summary_view__mi_account);
        // The summary layout is shown only for a signed-in account; every other case falls
        // through to the no-account layout below.
        if (account != null && account.isLoggedIn()) {
            noAccountLayout.setVisibility(8);
            this.messageButton.setVisibility(0);
            miAccountLayout.setVisibility(0);
            pseudonym = ((PersonalAccount) AccountManager.getInstance().getAccount(PersonalAccount.class)).getAccountName();
            String nickName = account.getProfile().getNickname();
            signature = account.getProfile().getSignature();
            // Example: pseudonym "a1" with nickname "a1" or an empty nickname shows "a1"; nickname
            // "Bo" on an ANONYMOUS account shows the anonymous prefix followed by "Bo".
            if (TextUtils.isEmpty(nickName) || pseudonym.equals(nickName)) {
                this.miLoginNameView.setText(pseudonym);
            } else {
                String str = "";
                if (account.getType().equals(AccountType.ANONYMOUS)) {
                    str = getString(ResourceIds2.account__anonymous);
                }
                this.miLoginNameView.setText(str + nickName);
            }
            // A null or empty signature falls back to the no-signature text.
            if (TextUtils.isEmpty(signature)) {
                this.signatureView.setText(getResources().getString(ResourceIds2.personal__account_summary_view__no_signature));
            } else {
                this.signatureView.setText(signature);
            }
            this.avatarView.setMiAccount((MiAccount) AccountManager.getInstance().getAccount(MiAccount.class));
            TextView purchasedTextView = (TextView) this.purchasedView.findViewById(ResourceIds.personal__account_summary_view__my_purchased_label);
            // Anonymous accounts keep the account layout but also show the no-account layout with
            // its login tip made invisible, hide the signature and use 19 dp top padding. Other
            // logged-in types get the signature, 10 dp padding and the purchased-and-cloud label.
            if (account.getType().equals(AccountType.ANONYMOUS)) {
                noAccountLayout.setVisibility(0);
                noAccountLayout.findViewById(ResourceIds.personal__account_summary_view__login_tip).setVisibility(4);
                // Detaching here is why the else branch must reattach clickListener; without it, a
                // later non-anonymous update would leave these views ignoring taps.
                this.avatarView.setOnClickListener(null);
                this.miLoginNameView.setOnClickListener(null);
                this.signatureView.setOnClickListener(null);
                this.limitedView.setOnClickListener(null);
                this.miLoginNameView.setPadding(0, ViewUtils.dpToPixels(getContext(), 19.0f), 0, 0);
                this.signatureView.setVisibility(8);
                purchasedTextView.setText(ResourceIds2.personal__account_summary_view__my_purchased);
                // Runs after setMiAccount above, so an anonymous account ends with the reset
                // avatar.
                this.avatarView.reset();
            } else {
                this.avatarView.setOnClickListener(this.clickListener);
                this.miLoginNameView.setOnClickListener(this.clickListener);
                this.signatureView.setOnClickListener(this.clickListener);
                this.limitedView.setOnClickListener(this.clickListener);
                this.signatureView.setVisibility(0);
                this.miLoginNameView.setPadding(0, ViewUtils.dpToPixels(getContext(), 10.0f), 0, 0);
                purchasedTextView.setText(ResourceIds2.personal__account_summary_view__my_purchased_and_cloud);
            }
            return;
        }
        // The message button turns invisible (4) and keeps its space, the account layout is
        // removed (8) and the avatar is reset.
        noAccountLayout.setVisibility(0);
        this.messageButton.setVisibility(4);
        miAccountLayout.setVisibility(8);
        this.avatarView.reset();
    }

    /**
     * Wish and read-books pass false, so their counts appear only for XIAO_MI accounts.
     */
    public void setWishCount(int count) {
        setCountText((TextView) findViewById(ResourceIds.personal__account_summary_view__wish_count), count, false);
    }

    public void setReadBooksCount(int count) {
        setCountText((TextView) findViewById(ResourceIds.personal__account_summary_view__read_books_count), count, false);
    }

    /**
     * Passing true lets the purchased count appear for any account type once it is positive.
     */
    public void setPurchasedCount(int count) {
        setCountText((TextView) findViewById(ResourceIds.personal__account_summary_view__purchased_count), count, true);
    }

    /**
     * 4 is View.INVISIBLE, which keeps the dot's space when hidden.
     */
    public void setShoppingCartDot(boolean show) {
        findViewById(ResourceIds.personal__account_summary_view__shopping_cart_dot).setVisibility(show ? 0 : 4);
    }

    public void setWalletDot(boolean show) {
        findViewById(ResourceIds.personal__account_summary_view__my_wallet_dot).setVisibility(show ? 0 : 4);
    }

    /**
     * Add-fund is offered only when a PersonalAccount exists; otherwise it is removed from layout
     * (8).
     */
    public void updateAddFundVisibility() {
        if (AccountManager.getInstance().hasAccount(PersonalAccount.class)) {
            this.addFundView.setVisibility(0);
        } else {
            this.addFundView.setVisibility(8);
        }
    }

    /**
     * The event is recorded on every call, before the null fallback to messageCenterView is
     * applied; the page opens as a half page with the given opener.
     */
    void openSettings(Controller account, Runnable opener) {
        UmengManager.get().onEvent("V2_PERSONAL_HEADER_BUTTON", "Settings");
        if (account == null) {
            account = this.navigator.messageCenterView();
        }
        pushPage(account, true, opener);
    }

    /**
     * Only a positive count shows the badge; zero or negative makes it invisible but keeps its
     * space.
     */
    public void setUnreadMessageCount(int count) {
        ((ImageView) findViewById(ResourceIds.personal__home_title_view__unread_message_count_image)).setVisibility(count > 0 ? 0 : 4);
    }

    public void setUnreadFeedbackCount(int count) {
        ((ImageView) findViewById(ResourceIds.personal__home_title_view__unread_feedback_count_image)).setVisibility(count > 0 ? 0 : 4);
    }

    /**
     * Opens a half page with no opener; getTab(false) gives the messages tab here and getTab(true)
     * the feedback tab in openFeedback.
     */
    public void openMessages(boolean animate) {
        pushPage(this.navigator.getTab(false), true, null);
    }

    public void openFeedback(boolean animate) {
        pushPage(this.navigator.getTab(true), true, null);
    }

    /**
     * A count appears only if it is positive and either whatever is true or the type is XIAO_MI.
     * Example: count 5, whatever false, another type gives invisible; count 5, whatever true gives
     * "5"; count 0 is always invisible.
     */
    private void setCountText(TextView text, int count, boolean whatever) {
        if ((!whatever && !AccountManager.getInstance().getAccountType().equals(AccountType.XIAO_MI)) || count <= 0) {
            text.setVisibility(4);
            return;
        }
        text.setVisibility(0);
        text.setText(String.valueOf(count));
    }

    /**
     * The page is pushed directly when the account is signed in; otherwise it goes through the
     * MiAccount query first.
     */
    void runAfterLogin(boolean halfPage, Callable callable) {
        if (!((PersonalAccount) AccountManager.getInstance().getAccount(PersonalAccount.class)).isLoggedIn()) {
            loginThenPush(halfPage, callable);
        } else {
            try {
                // Any Throwable from building or casting the page is caught and dropped, so a
                // failure pushes nothing.
                pushPage((Controller) callable.call(), halfPage, null);
            } catch (Throwable e) {
            }
        }
    }

    final void pushCallablePage(boolean halfPage, Callable callable) {
        try {
            // Same as the logged-in branch of runAfterLogin, but with no login check at all.
            pushPage((Controller) callable.call(), halfPage, null);
        } catch (Throwable e) {
        }
    }

    final void loginThenPush(boolean halfPage, Callable callable) {
        // The push happens later in AccountQueryCallback.onQueryAccountOk, so the callable runs
        // only after the query succeeds; on error only a toast can appear.
        AccountManager.getInstance().queryAccount(MiAccount.class, new AccountQueryCallback(this, callable, halfPage));
    }

    /**
     * A null controller is skipped; opener goes to the reader feature unchanged.
     */
    void pushPage(Controller controller, boolean halfPage, Runnable opener) {
        if (controller != null) {
            if (halfPage) {
                this.readerFeature.pushHalfPageSmoothly(controller, opener);
            } else {
                this.readerFeature.pushPageSmoothly(controller, opener);
            }
        }
    }

    /**
     * Hides limitedView when the end time has passed, since time then stays null. Example: remain
     * 30,000 ms gives the under-one-minute text.
     */
    public void updatePrivilegeCountdown(long aPrivilegEndTime) {
        String time = null;
        long remain = aPrivilegEndTime - System.currentTimeMillis();
        if (remain > 0) {
            if (remain < 60000) {
                time = getContext().getString(ResourceIds2.personal__account_summary_view__privilege_1min);
            } else {
                // remainSeconds holds whole days: remain 100,000,000 ms gives 1, and anything
                // under 86,400,000 gives 0, so only formatTime(remain) is used.
                long remainSeconds = remain / 86400000;
                time = DisplayUtils.formatTime(getContext(), remain);
                // Append the time left after whole days when it exceeds one hour.
                if (remainSeconds > 0 && remain - (86400000 * remainSeconds) > 3600000) {
                    // Example: 100,000,000 ms leaves 13,600,000 ms after one day, which is over
                    // 3,600,000, so it is formatted and appended; a leftover of exactly 3,600,000
                    // is not.
                    time = time + DisplayUtils.formatTime(getContext(), remain - (86400000 * remainSeconds));
                }
            }
        }
        if (TextUtils.isEmpty(time)) {
            this.limitedView.setVisibility(8);
            return;
        }
        this.limitedView.setVisibility(0);
        // The reminder text and the time are joined with no separator.
        this.limitedView.setText(getContext().getResources().getString(ResourceIds2.personal__account_summary_view__privilege_reminder) + time);
    }
}
