/*
 * Holds the app-wide store order and download logic as a singleton set up by init. Payment runs
 * from payForOrder through an optional price-change dialog to an account query and the payment
 * manager. Downloads mark the book key as downloading, get the book detail if needed, pass a
 * kernel version check, fetch the cloud manifest, optionally ask about transfer size, and end in
 * downloadCloudBook, which adds, replaces, redownloads or updates the shelf book. Fiction
 * purchases branch on the book's source type, and fiction details have their bought chapters
 * marked.
 */
package com.evlerio.reader.ui.store;

import android.content.Context;
import android.text.TextUtils;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.DkPublic;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookPrice;
import com.evlerio.reader.common.webservices.evlerio.BookUuidInfo;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookType;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.NormalBook;
import com.evlerio.reader.domain.cloud.BookManifestCallback;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.cloud.DkCloudFictionChapter;
import com.evlerio.reader.domain.cloud.DkCloudFictionChapter.ChapterState;
import com.evlerio.reader.domain.cloud.DkCloudStorage;
import com.evlerio.reader.domain.obletec.CmBookManager;
import com.evlerio.reader.domain.downloadcenter.DownloadCenter;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.PaymentCallback;
import com.evlerio.reader.domain.store.StoreDialogBase;
import com.evlerio.reader.domain.store.StoreOrder;
import com.evlerio.reader.domain.store.StoreOrderApi;
import com.evlerio.reader.domain.store.StoreService;
import com.evlerio.reader.ui.general.ButtonDialog;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.resources.StringIds;

import java.util.HashSet;

public class StoreOrderManager implements StoreOrderApi {
    final Context context;
    final StoreService store;
    final DkCloudStorage cloudStorage;
    final BookshelfHolder bookshelf;
    /**
     * Filled by downloadBook (the Book overload adds its uuid) and emptied one key at a time by
     * unmarkDownloading; adding a key twice keeps one entry, so one unmark clears it.
     */
    final HashSet<String> downloadingKeys;
    /**
     * Set once by init; getInstance only checks it when Java assertions are enabled.
     */
    public static StoreOrderManager instance = null;

    private StoreOrderManager(Context context, StoreService store, DkCloudStorage cloudStorage, ReaderEnv config, DownloadCenter downloader, BookshelfHolder bookshelf) {
        this.downloadingKeys = new HashSet();
        this.context = context;
        this.store = store;
        this.cloudStorage = cloudStorage;
        this.bookshelf = bookshelf;
        // Registration with the store and cloud sync is handed to the app to run as a pre-ready
        // task rather than done here.
        DkApp.get().runPreReady(new StoreInitTask(this));
    }

    public static void init(Context context, StoreService store, DkCloudStorage cloudStorage, ReaderEnv config, DownloadCenter downloader, BookshelfHolder bookshelf) {
        // With assertions disabled a second init is not stopped and replaces the instance.
        assert instance == null;

        instance = new StoreOrderManager(context, store, cloudStorage, config, downloader, bookshelf);
    }

    public static StoreOrderManager getInstance() {
        assert instance != null;

        return instance;
    }

    public boolean isDownloading(String bookKey) {
        return this.downloadingKeys.contains(bookKey);
    }

    public void markDownloading(String bookKey) {
        this.downloadingKeys.add(bookKey);
    }

    public void unmarkDownloading(String bookKey) {
        this.downloadingKeys.remove(bookKey);
    }

    public void downloadBook(Book book, String bookId, BookManifestCallback downloadCallback, FlowChargingTransferChoice flowChoice) {
        this.downloadingKeys.add(book.getBookUuid());
        // The Book overload marks the book's uuid, not bookId, as downloading.
        this.store.fetchBookDetail(book.getBookUuid(), false, new BookDetailCallback(this, bookId, book, flowChoice, downloadCallback));
    }

    public void purchaseFiction2(ControllerContext context, DkStoreFictionDetail fiction, boolean discountOnly, String[] chapters, float expectedPreferentialPrice, PaymentCallback purchaseCallback) {
        assert purchaseCallback != null;

        // A partner serial is bought on the partner platform; the store's own serials are ordered and paid here.
        if(new BookUuidInfo(fiction.getFiction().getBookUuid()).getSourceType() == 1) {
            CmBookManager.get().purchaseFiction(fiction, discountOnly, chapters, expectedPreferentialPrice, new FictionPurchaseCallback(this, fiction, purchaseCallback));
        } else {
            // Both paths wrap the caller's callback in FictionPurchaseCallback with the same
            // fiction, so results come back the same way.
            new FictionOrderSession(this, fiction, chapters, expectedPreferentialPrice, new FictionPurchaseCallback(this, fiction, purchaseCallback)).open();
        }

    }

    public void downloadBook(String bookKey, String bookId, CloudBookDownloadListener downloadCallback) {
        // Short form: no detail yet, so the detail is fetched first, and the Default choice makes
        // CloudBookDownloadCallback ask about transfer size.
        this.downloadBook(bookKey, bookId, null, downloadCallback, FlowChargingTransferChoice.Default);
    }

    public void downloadBook(String bookKey, String bookId, DkStoreBookDetail bookDetail, CloudBookDownloadListener downloadCallback, FlowChargingTransferChoice flowChoice) {
        // The key is marked before either branch, ahead of any detail fetch or check that could
        // fail.
        this.downloadingKeys.add(bookKey);
        if(bookDetail == null) {
            // Without a detail the user sees a progress dialog that back and outside taps cannot
            // dismiss while the detail is fetched.
            ProgressDialogs progress = new ProgressDialogs(DkApp.get().getTopActivity());
            progress.setMessage(this.context.getString(StringIds.bookcity_store__shared__creating_order));
            progress.setIndeterminate(true);
            progress.setCancelOnBack(false);
            progress.setCancelOnTouchOutside(false);
            progress.show();
            this.store.fetchBookDetail(bookKey, false, new BookDetailFetchCallback(this, progress, bookKey, downloadCallback, bookId, flowChoice));
        } else {
            // With a detail the listener is wrapped together with the key in
            // DownloadListenerWrapper before the kernel check.
            this.downloadAfterKernelCheck(bookId, bookKey, bookDetail, new DownloadListenerWrapper(this, bookKey, downloadCallback), flowChoice);
        }

    }

    public void queryAccount(String bookKey, String originId, short discountType, PurchaseResultCallback callback) {
        AccountManager.get().queryAccount(PersonalAccount.class, new AccountQueryCallback2(this, bookKey, originId, callback));
    }

    public static void markPurchasedChapters(DkStoreFictionDetail fiction) {
        // Same source-type test as purchaseFiction2: partner books take the bought chapter ids
        // from the partner's purchase info.
        if(new BookUuidInfo(fiction.getFiction().getBookUuid()).getSourceType() == 1) {
            // No purchase info means no chapter is marked; otherwise each toc chapter whose cloud
            // id is in the bought set becomes ORDER.
            if(CmBookManager.get().getPurchaseInfo(fiction.getFiction().getBookUuid()) != null) {
                DkCloudFictionChapter[] toc = fiction.getToc();
                int length = toc.length;

                for(int i = 0; i < length; ++i) {
                    DkCloudFictionChapter chapter = toc[i];
                    if(CmBookManager.get().getPurchaseInfo(fiction.getFiction().getBookUuid()).mPurchasedChapterIds.contains(chapter.getCloudId())) {
                        chapter.setChapterState(ChapterState.ORDER);
                    }
                }
            }
        } else {
            // Non-partner books: the helper returns toc indexes; e.g. [0, 3] marks toc[0] and
            // toc[3] as ORDER. Each index must lie inside the toc.
            Integer[] orderedChapters = ChapterPurchaseHelper.findOrderedChapters(fiction.getFiction().getBookUuid(), fiction.allowFreeRead(), new FictionTocSource(fiction));

            for(int i = 0; i < orderedChapters.length; ++i) {
                fiction.getToc()[orderedChapters[i].intValue()].setChapterState(ChapterState.ORDER);
            }
        }

    }

    public static void showErrorDialog(String message) {
        // Null or empty messages show nothing; otherwise one confirm button whose click is handled
        // by a DismissListener for this dialog.
        if(!TextUtils.isEmpty(message)) {
            ButtonDialog dialog = new ButtonDialog(DkApp.get().getTopActivity());
            dialog.setTitle(message);
            dialog.addButtonView(StringIds.general__shared__confirm);
            dialog.show();
            dialog.setOnButtonClickedListener(new DismissListener(dialog));
        }
    }

    public static void checkKernelVersion(String minVersion, KernelCheckListener completion) {
        // The dialog appears only when a minimum version is given and the kernel is older;
        // otherwise completion continues at once, on the calling thread.
        if(!TextUtils.isEmpty(minVersion) && DkPublic.isVersionLessorThen(ReaderEnv.get().getKernelVersion(), minVersion)) {
            ConfirmDialog dlg = new KernelSupportDialog(DkApp.get().getTopActivity(), completion);
            dlg.setTitle(StringIds.store__kernel_support_view__title);
            dlg.setPrompt(StringIds.store__kernel_support_view__message);
            dlg.setCancelLabel(StringIds.general__shared__cancel);
            dlg.setOkLabel(StringIds.store__kernel_support_view__continue_download);
            dlg.show();
        } else {
            completion.onContinue();
        }
    }

    @Override
    public void payForOrder(StoreOrder order, String originId, DkStoreCallback callback) {
        assert order != null;

        assert callback != null;

        // a changed price has to be confirmed by the user before paying
        if(!order.isPriceConfirmed() && order.getNewTotalPrice() != order.getOldTotalPrice()) {
            // E.g. old total 1000 and new 1200 on an unconfirmed order opens the dialog; equal
            // totals, or an already confirmed order, pay directly.
            this.showPriceChangedDialog(order, originId, callback);
        } else {
            this.queryAccountForPayment(order, originId, callback);
        }

    }

    @Deprecated
    public void fetchBookDetail(String bookId, boolean checkOffShelf, boolean downloadBook, int chapterCode, int offset, int fetchType, com.evlerio.reader.domain.store.BookDetailCallback callback) {
        // The wrapper updates the shelf book and marks bought chapters before the given callback
        // sees the detail.
        this.store.fetchFictionDetail(bookId, checkOffShelf, downloadBook, chapterCode, offset, fetchType, new FictionDetailCallback(this, bookId, callback));
    }

    void downloadAfterKernelCheck(String bookId, String bookKey, DkStoreBookDetail bookDetail, CloudBookDownloadListener downloadCallback, FlowChargingTransferChoice flowChoice) {
        // Needs a non-null detail; the DownloadPromptCallback carries all arguments on to
        // downloadFromCloud.
        checkKernelVersion(bookDetail.getMinKernelVersion(), new DownloadPromptCallback(this, bookId, bookKey, bookDetail, downloadCallback, flowChoice));
    }

    void downloadFromCloud(String bookId, String bookKey, DkStoreBookDetail bookDetail, CloudBookDownloadListener downloadCallback, FlowChargingTransferChoice flowChoice) {
        // These asserts document preconditions but are checked only with assertions enabled.
        assert !TextUtils.isEmpty(bookId);

        assert !TextUtils.isEmpty(bookKey);

        assert bookDetail != null;

        assert downloadCallback != null;

        // The callback keeps the transfer choice so a Default choice can still prompt after the
        // manifest arrives.
        DkCloudStorage.get().fetchBookManifest(bookId, bookKey, new CloudBookDownloadCallback(this, flowChoice, bookDetail, downloadCallback));
    }

    private void showPriceChangedDialog(StoreOrder order, String originId, DkStoreCallback callback) {
        StoreDialogBase dialog = new PriceChangedCallbackDialog(this, DkApp.get().getTopActivity(), order, originId, callback);
        // Only the first book price is shown; the order must hold at least one price.
        DkStoreBookPrice price = order.getBookPrices()[0];
        // Prices are divided by 100 and shown with two decimals after the yuan label, e.g. 1250
        // becomes 12.50; the template gets the title, the new book price and the new total.
        String message = String.format(this.context.getString(StringIds.store__price_changed_item_view__content), new Object[]{price.mBookTitle, this.context.getString(StringIds.store__shared__yuan) + String.format("%.2f", new Object[]{Float.valueOf(price.mNewPrice / 100.0F)}), this.context.getString(StringIds.store__shared__yuan) + String.format("%.2f", new Object[]{Float.valueOf(order.getNewTotalPrice() / 100.0F)})});
        String prefix = "";

        // Each discount adds a space and the template filled with its name and rate, so two
        // discounts give a prefix like " d1 d2" placed right before the message.
        for(int i = 0; i < order.getDiscountCount(); ++i) {
            prefix = prefix + " " + String.format(this.context.getString(StringIds.store__shopping_cart_payment_view__discount_template), new Object[]{order.getDiscountName(i), Float.valueOf(order.getDiscountRate(i))});
        }

        if(!TextUtils.isEmpty(prefix)) {
            message = prefix + message;
        }

        dialog.setTitle(StringIds.bookcity_store__shared__book_price_changed_title);
        dialog.setContent(message);
        dialog.setCancelText(StringIds.general__shared__cancel);
        dialog.show();
    }

    void queryAccountForPayment(StoreOrder order, String originId, DkStoreCallback callback) {
        AccountManager.get().queryAccount(PersonalAccount.class, new AccountQueryCallback(this, order, originId, callback));
    }

    void downloadCloudBook(DkStoreBookDetail detail, DkCloudBookManifest manifest, FlowChargingTransferChoice choice, CloudBookDownloadListener callback) {
        Book book = BookshelfHolder.get().findBook(detail.getBook().getBookUuid());
        // No shelf book: add one from the manifest; a null result from addCloudBook reports an
        // error with empty text.
        if(book == null) {
            if(BookshelfHolder.get().addCloudBook(detail, manifest, choice.wifiOnly()) != null) {
                callback.onDownloadCloudBookStarted();
            } else {
                callback.onDownloadCloudBookError("");
            }
        } else if(book.getBookState() == BookState.PULLING) {
            // a trial copy still being pulled is replaced by the full book
            if(book.getBookType() == BookType.TRIAL) {
                // Removal happens first, so if addCloudBook then returns null the trial copy is
                // already gone and an error with empty text is reported.
                BookshelfHolder.get().removeBook(book, true);
                if(BookshelfHolder.get().addCloudBook(detail, manifest, choice.wifiOnly()) != null) {
                    callback.onDownloadCloudBookStarted();
                } else {
                    callback.onDownloadCloudBookError("");
                }
            } else {
                // A full book already pulling is left alone and reported as started.
                callback.onDownloadCloudBookStarted();
            }
        } else {
            // && binds tighter than ||: cloud-only books, or normal books that cannot be updated,
            // are redownloaded; updatable normal books update in place.
            if(book.getBookState() == BookState.CLOUD_ONLY || book.getBookState() == BookState.NORMAL && !book.isUpdatable()) {
                BookshelfHolder.get().redownloadBook(detail, manifest, choice.wifiOnly());
            } else if(book.getBookState() == BookState.NORMAL) {
                ((NormalBook) book).updateContent(manifest, choice.wifiOnly());
            } else {
                // Any other state falls through with no action, and the assert only rejects
                // UPDATING when assertions are on.
                assert book.getBookState() != BookState.UPDATING;
            }

            // Every path through this else reports started, whichever action ran.
            callback.onDownloadCloudBookStarted();
        }

    }
}
