/*
 * Builds the pages reachable from the personal center, each from the owning PersonalController's
 * context. The store-favourite and bookshelf builders choose their variant by whether a MiAccount
 * exists and is non-empty, and the task builder chooses by a feature flag. The PersonalMessageHost
 * methods at the end only forward to these builders. showTabs starts a MiAccount query whose
 * errors appear as toasts through AccountQueryCallback2.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.common.config.FeatureFlags;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.ui.bookshelf.BookshelfAccountPage;
import com.evlerio.reader.ui.bookshelf.BookshelfPage;
import com.evlerio.reader.ui.general.ManagedPage;
import com.evlerio.reader.ui.general.TabbedPage;
import com.evlerio.reader.ui.general.web.DkWebController;
import com.evlerio.reader.ui.store.StoreNavigator;
import com.evlerio.resources3.ResourceIds;

class PersonalPageProviderImpl implements PersonalMessageHost {
    /**
     * Only the owner's context is read here, apart from passing the owner itself to
     * TaskOfflineView.
     */
    final PersonalController owner;

    PersonalPageProviderImpl(PersonalController host) {
        this.owner = host;
    }

    public void queryMiAccount() {
        // The result goes to AccountQueryCallback2, which only reports errors.
        AccountManager.get().queryAccount(MiAccount.class, new AccountQueryCallback2(this));
    }

    public com.evlerio.core.app.Controller createFavoritesPage() {
        return new FavoritesPage(this.owner.context);
    }

    public PersonalPage createMessagePage(boolean fromDrawer) {
        // This cast, and the matching casts below, throw ClassCastException if the owner's context
        // is not a ControllerContext.
        return new MessagePage((ControllerContext) this.owner.context, fromDrawer);
    }

    public com.evlerio.core.app.Controller createReadingNotesPage() {
        return new ReadingNoteSummaryView(this.owner.context, true);
    }

    public com.evlerio.core.app.Controller createStoreHomePage() {
        return StoreNavigator.createStoreHomePage((ControllerContext) this.owner.context);
    }

    public com.evlerio.core.app.Controller createStoreFavouritePage() {
        // The null check comes first, so isEmpty is never called on null. With no account or an
        // empty one, the plain favourite page is returned.
        if (AccountManager.get().getAccount(MiAccount.class) == null || ((MiAccount) AccountManager.get().getAccount(MiAccount.class)).isEmpty()) {
            return StoreNavigator.createFavouritePage((ControllerContext) this.owner.context);
        }
        TabbedPage tabPage = new TabbedPage(this.owner.context);
        // Both casts throw ClassCastException if StoreNavigator returns a controller that is not a
        // DkWebController.
        DkWebController favoriteView = (DkWebController) StoreNavigator.createFavouritePage((ControllerContext) this.owner.context);
        DkWebController storeView = (DkWebController) StoreNavigator.createRecommendPage((ControllerContext) this.owner.context);
        favoriteView.setHasTitle(false);
        storeView.setHasTitle(false);
        // Tab order is fixed: favourites first, recommendations second, labelled with the
        // context's strings.
        tabPage.addTab(favoriteView, this.owner.context.getString(ResourceIds.general__shared__favourite));
        tabPage.addTab(storeView, this.owner.context.getString(ResourceIds.general__shared__recommend));
        return tabPage;
    }

    public com.evlerio.core.app.Controller createBookshelfPage() {
        // Uses the same MiAccount test as createStoreFavouritePage. No account or an empty one
        // gives BookshelfPage; otherwise it gives BookshelfAccountPage.
        return (AccountManager.get().getAccount(MiAccount.class) == null || ((MiAccount) AccountManager.get().getAccount(MiAccount.class)).isEmpty()) ? new BookshelfPage(this.owner.context) : new BookshelfAccountPage(this.owner.context);
    }

    public com.evlerio.core.app.Controller createWalletPage() {
        return new WalletPage(this.owner.context);
    }

    public com.evlerio.core.app.Controller createRecommendPage() {
        return StoreNavigator.createRecommendController(this.owner.context);
    }

    public com.evlerio.core.app.Controller createTaskPage() {
        // If the flag is off, a ManagedPage wraps a TaskOfflineView so the caller still gets a
        // Controller.
        if (FeatureFlags.get().isTaskOnline()) {
            return new TaskController(this.owner.context);
        }
        ManagedPage appController = new ManagedPage(this.owner.context);
        appController.setContentView(new TaskOfflineView(this.owner, this.owner.context));
        return appController;
    }

    public com.evlerio.core.app.Controller createProfilePage() {
        return new PersonalView((ControllerContext) this.owner.context);
    }

    public com.evlerio.core.app.Controller createAccountWebPage() {
        DkWebController dkWebController = new DkWebController(this.owner.context);
        // The three web builders differ only in the URL, which is read from ApiConfig each time a
        // page is built.
        dkWebController.loadUrl(ApiConfig.get().getAccountUrl());
        return dkWebController;
    }

    public com.evlerio.core.app.Controller createRedeemWebPage() {
        DkWebController dkWebController = new DkWebController(this.owner.context);
        dkWebController.loadUrl(ApiConfig.get().getRedeemUrl());
        return dkWebController;
    }

    public com.evlerio.core.app.Controller createFeedbackWebPage() {
        DkWebController dkWebController = new DkWebController(this.owner.context);
        dkWebController.loadUrl(ApiConfig.get().getFeedbackUrl());
        return dkWebController;
    }

    // The host's names, as its callers use them, map onto the builders above.

    @Override
    public PersonalPage getTab(boolean feedback) {
        // The flag becomes createMessagePage's fromDrawer argument.
        return createMessagePage(feedback);
    }

    @Override
    public void showTabs() {
        // Only starts the MiAccount query; nothing is built or returned.
        queryMiAccount();
    }

    @Override
    public com.evlerio.core.app.Controller messageCenterView() {
        // The one host method that builds a page none of the builders above creates, passing this
        // provider along with the context.
        return new PersonalSettingsView(this.owner.context, this);
    }

    @Override
    public com.evlerio.core.app.Controller messageDetailView() {
        return createRecommendPage();
    }

    @Override
    public com.evlerio.core.app.Controller messageEmptyView() {
        return createStoreHomePage();
    }

    @Override
    public com.evlerio.core.app.Controller messageFooterView() {
        return createAccountWebPage();
    }

    @Override
    public com.evlerio.core.app.Controller messageListView() {
        return createBookshelfPage();
    }

    @Override
    public com.evlerio.core.app.Controller messageTabView() {
        return createStoreFavouritePage();
    }

    @Override
    public com.evlerio.core.app.Controller messageTitleView() {
        return createWalletPage();
    }

    @Override
    public com.evlerio.core.app.Controller pushEmptyView() {
        return createProfilePage();
    }

    @Override
    public com.evlerio.core.app.Controller pushFooterView() {
        // pushFooterView and pushMessageView both return a new reading-notes page, and
        // pushEmptyView and pushTabView both return a profile page.
        return createReadingNotesPage();
    }

    @Override
    public com.evlerio.core.app.Controller pushListView() {
        return createRedeemWebPage();
    }

    @Override
    public com.evlerio.core.app.Controller pushMessageView() {
        return createReadingNotesPage();
    }

    @Override
    public com.evlerio.core.app.Controller pushTabView() {
        return createProfilePage();
    }
}
