/*
 * Shows a status page in place of chapter content when a chapter cannot be displayed: an error
 * page with retry, a download-full-book page, or a not-purchased page with login, buy or
 * server-supplied payment entries. resolveChapterState refines the base state for serial,
 * OPF-packaged, trial and limited books, and refreshState maps the resulting number to a view.
 * Each overlay is inflated on first use, added once and reused, and hideAllViews hides all of them
 * before another is shown. Payment entries come from pendingPayInfo, which is reset on state 0,
 * filled through a PaymentInfoQuery and read the next time showNotPurchasedView runs.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.sys.ValueHolder;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.common.JsonUtils;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookFormat;
import com.evlerio.reader.domain.bookshelf.BookLimitType;
import com.evlerio.reader.domain.bookshelf.BookPackageType;
import com.evlerio.reader.domain.bookshelf.BookType;
import com.evlerio.reader.domain.bookshelf.EpubBook;
import com.evlerio.reader.domain.bookshelf.OpfBook;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.document.LayoutSettingsBase;
import com.evlerio.reader.domain.document.PageLayout2;
import com.evlerio.reader.domain.document.TextSelectable;
import com.evlerio.reader.domain.document.epub.EpubPageDrawable;
import com.evlerio.reader.domain.document.epub.EpubResource;
import com.evlerio.reader.domain.document.epub.EpubResourceType;
import com.evlerio.reader.domain.statistics.StatisticsManager;
import com.evlerio.reader.ui.general.DkTextView;
import com.evlerio.reader.ui.store.StoreOrderManager;
import com.evlerio.resources3.ColorRes;
import com.evlerio.resources3.Dimens;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.StringIds;
import com.evlerio.resources3.ViewIds;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterStatusView extends ChapterPageView {

    /**
     * Overlay views and their parts stay null until the matching show method first inflates them.
     */
    private View fullBookView;
    private TextView fullBookName;
    private TextView downloadButton;
    private View errorView;
    private TextView errorName;
    private TextView errorTip;
    private View unpurchasedView;

    /**
     * Holds one of three cases: no value yet, which starts a query; a null value, which shows the
     * error view; or a JSONObject describing the payment UI.
     */
    ValueHolder pendingPayInfo;
    private DkTextView unpurchasedName;
    private DkTextView unpurchasedTip;
    private TextView loginOrBuyButton;
    private View divider;

    /**
     * Container for the entries built from the payment JSON; it is cleared before each rebuild and
     * in the login branch.
     */
    private LinearLayout serverInfoLayout;

    public ChapterStatusView(Context context)
    {
        super(context);
        fullBookView = null;
        fullBookName = null;
        downloadButton = null;
        errorView = null;
        errorName = null;
        errorTip = null;
        unpurchasedView = null;
        unpurchasedName = null;
        unpurchasedTip = null;
        divider = null;
        loginOrBuyButton = null;
        serverInfoLayout = null;
        // Starts empty so the first not-purchased display triggers a payment query.
        pendingPayInfo = new ValueHolder();
    }

    @Override
    protected void refreshState()
    {
        switch(chapterState)
        {
        // Any other state below 10000, such as 3 or 4, is left to the base class.
        default:
            // states from 10000 on carry an error code
            if(chapterState >= 10000)
                showErrorView();
            else
                super.refreshState();
            break;

        case 7:
            showDownloadView();
            break;

        case 5:
            showLoadingView();
            break;

        // Falls through to the base handling after discarding cached payment info, so a later
        // not-purchased page queries afresh.
        case 0:
            pendingPayInfo = new ValueHolder();
        case 1:
        case 2:
            super.refreshState();
            break;

        // Of these, 8 and 10 get their own messages in showErrorView and 9 falls to the generic
        // network message.
        case 8:
        case 9:
        case 10:
            showErrorView();
            break;

        case 6:
            showNotPurchasedView();
            break;
        }
    }

    @Override
    protected int resolveChapterState()
    {
        // Only state 3 from the base class is refined; any other value is returned unchanged. The
        // checks run in order, so a serial book takes the serial path even if it is OPF-packaged,
        // and a trial OPF book takes the OPF path.
        int state = super.resolveChapterState();
        if(state == 3)
        {
            // The reading feature's book must be an EpubBook here or the cast throws.
            EpubBook book = (EpubBook)readingFeature.getBook();
            boolean beyondEnd = pageDrawable.getPageAnchor().isBeyondEnd();
            if(book.getBookType() == BookType.SERIAL)
            {
                state = resolveBookState(state);
            } else
            if(book.getPackageType() == BookPackageType.EPUB_OPF)
            {
                state = resolveEpubState(state);
            } else
            if(book.getBookType() == BookType.TRIAL)
            {
                if(beyondEnd)
                {
                    // Owning the full book turns the end of a trial into the download page (7);
                    // otherwise the not-purchased page (6) is shown.
                    if(DkUserPurchasedBooksManager.get().getPurchasedBook(readingFeature.getBook().getBookUuid()) != null)
                        state = 7;
                    else
                        state = 6;
                }
            } else
            if(book.getLimitType() != BookLimitType.NONE)
            {
                EpubPageDrawable epubPage = (EpubPageDrawable)pageDrawable;
                // Same DRM check as in resolveEpubState, applied to limited books that are not
                // OPF-packaged.
                if(epubPage.isErrorPage() && epubPage.isDrmChapter2() && !book.isPurchased())
                    state = 6;
            }
        }
        return state;
    }

    @Override
    protected void hideAllViews()
    {
        super.hideAllViews();
        // Each overlay may still be null; 4 is View.INVISIBLE, which keeps its layout space.
        if(fullBookView != null)
            fullBookView.setVisibility(4);
        if(unpurchasedView != null)
            unpurchasedView.setVisibility(4);
        if(errorView != null)
            errorView.setVisibility(4);
    }

    @Override
    protected void onMeasure(int i, int j)
    {
        super.onMeasure(i, j);
        // Adjusts only while the not-purchased view is visible (0 is View.VISIBLE).
        if(unpurchasedView != null && unpurchasedView.getVisibility() == 0)
        {
            LayoutSettingsBase layoutSettings = readingFeature.getDocument().getLayoutSettings();
            // In portrait the divider is lifted by half the gap between the tip's measured height
            // and its text bounds: a 120 pixel tip with 100 pixels of text moves it up 10 pixels;
            // in landscape the offset is reset to 0.
            if(layoutSettings.width < layoutSettings.height)
            {
                int k = unpurchasedTip.getMeasuredHeight() - unpurchasedTip.getTextBounds().height();
                divider.setTranslationY(-k / 2);
                return;
            }
            divider.setTranslationY(0.0F);
        }
    }

    protected void showErrorView()
    {
        hideAllViews();
        // Inflated with attachToRoot false and then added once, so later calls only update texts
        // and the listener.
        if(errorView == null)
        {
            errorView = LayoutInflater.from(getContext()).inflate(LayoutIds.reading__chapter_error_view, this, false);
            errorName = (TextView)errorView.findViewById(ViewIds.reading__chapter_error_view__name);
            errorTip = (TextView)errorView.findViewById(ViewIds.reading__chapter_error_view__tip);
            addView(errorView);
        }
        int state = chapterState;
        long chapterId = getChapterId();
        // Passed on to the statistics report and to the retry listener, which hands it to
        // refreshChapters for state 10.
        String chapterKey = getChapterStateProvider().getChapterError(chapterId);

        // Codes from 11000 up are resource or chapter error codes of 1000 and above shifted by
        // 10000 in resolveEpubState and resolveBookState.
        switch(state)
        {
        case 11006: 
            errorTip.setText(StringIds.reading__chapter_error_view__flashmem_error);
            break;

        case 11001: 
            errorTip.setText(StringIds.reading__chapter_error_view__login_invalid);
            break;

        case 11003:
            errorTip.setText(StringIds.reading__chapter_error_view__nolink);
            break;

        case 11007:
        case 11008:
            errorTip.setText(StringIds.reading__chapter_error_view__content_error);
            break;

        // Only state 10 is reported to statistics, together with the chapter key.
        case 10:
            errorTip.setText(StringIds.reading__chapter_error_view__content_error);
            StatisticsManager.get().reportChapterError(readingFeature.getBook(), chapterKey);
            break;

        case 8:
            errorTip.setText(getResources().getString(StringIds.reading__chapter_error_view__network_nowifi));
            break;

        // Codes of 12000 and above append the remainder to the server-error text, so 12503 shows
        // that text followed by 503; anything else here, including 9 and unlisted 11xxx codes,
        // gets the generic network message.
        default:
            if(state >= 12000)
                errorTip.setText((new StringBuilder()).append(getResources().getString(StringIds.reading__chapter_error_view__server_error)).append(state - 12000).toString());
            else
                errorTip.setText(StringIds.reading__chapter_error_view__network_error);
            break;
        }
        errorName.setText(getChapterTip());
        errorName.setTextColor(getTitleColor());
        errorTip.setTextColor(getContentColor());
        errorView.setVisibility(0);
        // The listener captures the state and key at display time, so a retry acts on the error
        // that was shown.
        errorView.findViewById(ViewIds.reading__chapter_error_view__retry).setOnClickListener(new RetryClickListener(this, state, chapterKey));
    }

    protected void showDownloadView()
    {
        hideAllViews();
        LayoutSettingsBase layoutSettings = readingFeature.getDocument().getLayoutSettings();
        if(fullBookView == null)
        {
            fullBookView = LayoutInflater.from(getContext()).inflate(LayoutIds.reading__download_full_book_view, this, false);
            fullBookName = (TextView)fullBookView.findViewById(ViewIds.reading__download_full_book_view__name);
            downloadButton = (TextView)fullBookView.findViewById(ViewIds.reading__download_full_book_view__download);
            addView(fullBookView);
        }
        // The title's padding follows the current page margins and is reapplied on each call.
        fullBookName.setPadding(layoutSettings.getPageMargins().left, layoutSettings.getPageMargins().top, layoutSettings.getPageMargins().right, layoutSettings.getPageMargins().bottom);
        fullBookName.setText(readingFeature.getBook().getBookName());
        fullBookName.setTextColor(getTitleColor());
        // A new listener is set on each call; clicking downloads the purchased copy through
        // purchaseBook.
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        fullBookView.setVisibility(0);
    }

    protected void showNotPurchasedView()
    {
        hideAllViews();
        LayoutSettingsBase layoutSettings = readingFeature.getDocument().getLayoutSettings();
        PageLayout2 pageLayout = readingFeature.getDocument().getPageLayout();
        boolean isSerial = readingFeature.getBook().isSerial();
        boolean isCmBook = readingFeature.getBook().isCmBook();
        boolean loggedIn = true;
        // Logged in means a PersonalAccount exists and, for CM books, a MiAccount as well.
        if(!AccountManager.get().hasAccount(PersonalAccount.class) || isCmBook && !AccountManager.get().hasAccount(MiAccount.class))
            loggedIn = false;
        // CM books and serial books each have their own layouts, serial ones split into comic (SBK
        // format), portrait fiction and landscape fiction; every other book uses the book layout.
        int layoutId = LayoutIds.reading__chapter_not_purchased_view_book;
        if(isCmBook)
            layoutId = LayoutIds.reading__chapter_not_purchased_view_cmbook;
        else
        if(isSerial)
        {
            if(readingFeature.getBook().getBookFormat() == BookFormat.SBK)
                layoutId = LayoutIds.reading__chapter_not_purchased_view_comic;
            else
            if(layoutSettings.width < layoutSettings.height)
                layoutId = LayoutIds.reading__chapter_not_purchased_view_fiction;
            else
                layoutId = LayoutIds.reading__chapter_not_purchased_view_fiction_landscape;
        }
        // Each inflated view's id is set to its layout id, so when a different layout is needed,
        // for example when orientation switches between the fiction layouts, the old view is
        // removed and a new one inflated.
        if(unpurchasedView != null && unpurchasedView.getId() != layoutId)
        {
            removeView(unpurchasedView);
            unpurchasedView = null;
        }
        if(unpurchasedView == null)
        {
            unpurchasedView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            unpurchasedView.setId(layoutId);
            // Stays invisible until a branch below shows it; the loading and error branches never
            // make it visible.
            unpurchasedView.setVisibility(4);
            unpurchasedName = (DkTextView)unpurchasedView.findViewById(ViewIds.reading__chapter_not_purchased_view__name);
            unpurchasedTip = (DkTextView)unpurchasedView.findViewById(ViewIds.reading__chapter_not_purchased_view__tip);
            divider = unpurchasedView.findViewById(ViewIds.reading__chapter_not_purchased_view__divider);
            loginOrBuyButton = (TextView)unpurchasedView.findViewById(ViewIds.reading__chapter_not_purchased_view__login_or_buy);
            serverInfoLayout = (LinearLayout)unpurchasedView.findViewById(ViewIds.reading__chapter_not_purchased_view__server_info);
            addView(unpurchasedView);
        }
        // Top and bottom padding add 10dp to the page margins, while the name and tip get only the
        // side margins.
        unpurchasedView.setPadding(0, layoutSettings.getPageMargins().top + ViewUtils.dpToPixels(getContext(), 10F), 0, layoutSettings.getPageMargins().bottom + ViewUtils.dpToPixels(getContext(), 10F));
        unpurchasedName.setPadding(layoutSettings.getPageMargins().left, 0, layoutSettings.getPageMargins().right, 0);
        unpurchasedName.setChsToChtChars(pageLayout.chsToChtChars);
        unpurchasedName.setText(getChapterTip());
        unpurchasedName.setTextColor(getTitleColor());
        unpurchasedTip.setPadding(layoutSettings.getPageMargins().left, 0, layoutSettings.getPageMargins().right, 0);
        unpurchasedTip.setChsToChtChars(pageLayout.chsToChtChars);
        unpurchasedTip.setFirstLineIndent(2D);
        unpurchasedTip.setLineGap(layoutSettings.lineGap);
        unpurchasedTip.setTextColor(getContentColor());
        divider.setBackgroundColor(getDividerColor());
        // Not logged in on a CM or non-serial book shows a login prompt; a logged-in CM book gets
        // a buy button for this chapter; any non-CM book that is logged in or serial uses the
        // server payment info.
        if(!loggedIn && (isCmBook || !isSerial))
        {
            unpurchasedView.setVisibility(0);
            unpurchasedTip.setText(StringIds.reading__chapter_not_purchased_view__login_to_read);
            serverInfoLayout.removeAllViews();
            loginOrBuyButton.setText(StringIds.general__shared__login);
            loginOrBuyButton.setVisibility(0);
            loginOrBuyButton.setOnClickListener(new LoginClickListener(this));
        } else
        if(loggedIn && isCmBook)
        {
            unpurchasedView.setVisibility(0);
            unpurchasedTip.setText(StringIds.reading__chapter_not_purchased_view__pay_to_read_cmbook);
            loginOrBuyButton.setText(StringIds.general__shared__buy);
            loginOrBuyButton.setVisibility(0);
            long chapterId = getChapterId();
            loginOrBuyButton.setOnClickListener(new BuyClickListener(this, chapterId));
        } else
        {
            loginOrBuyButton.setVisibility(8);
            // No cached info shows loading and starts the query; the not-purchased page is built
            // only once a JSONObject is present.
            if(!pendingPayInfo.hasValue())
            {
                showLoadingView();
                getPaymentInfo();
            } else
            if(pendingPayInfo.getValue() == null)
            {
                showErrorView();
            } else
            {
                serverInfoLayout.removeAllViews();
                unpurchasedView.setVisibility(0);
                JSONObject payInfo = (JSONObject)pendingPayInfo.getValue();
                // A non-empty preview replaces the default pay-to-read text; a missing ui array
                // becomes empty, so no entries are built.
                String preview = JsonUtils.optString(payInfo, "preview");
                JSONArray items = JsonUtils.optJSONArray(payInfo, "ui", new JSONArray());
                unpurchasedTip.setText(TextUtils.isEmpty(preview) ? getContext().getString(StringIds.reading__chapter_not_purchased_view__pay_to_read) : preview);
                buildPaymentButtons(items, serverInfoLayout);
            }
        }
    }

    protected void updateAutoPayState()
    {
        // Looks up the view tagged "autopay" under each page view and marks it selected to match
        // the reading feature's auto-pay flag.
        for(View view : (LinkedList<View>)pageViews)
        {
            TextView autoPayView = (TextView)view.findViewWithTag("autopay");
            if(autoPayView != null)
                autoPayView.setSelected(readingFeature.isAutoPayEnabled());
        }
    }

    /**
     * Turns each JSON entry into a TextView: type (default "text") becomes the view's tag, msg is
     * rendered as HTML, click goes to the click listener, divider "tab" places it in a row with
     * the previous entry, and style "hollow" picks the outlined button look. Entries are collected
     * first and added to the container at the end.
     */
    private void buildPaymentButtons(JSONArray items, LinearLayout container)
    {
        LinkedList<View> views = new LinkedList<>();
        for(int i = 0; i < items.length(); i++)
        {
            try
            {
                JSONObject item = items.getJSONObject(i);
                String type = item.optString("type", "text");
                String msg = item.optString("msg", "");
                String click = item.optString("click", "");
                String dividerType = item.optString("divider", "br");
                String style = item.optString("style", "");
                TextView view = new TextView(getContext());
                view.setPadding(ViewUtils.dpToPixels(getContext(), 5F), 0, ViewUtils.dpToPixels(getContext(), 5F), ViewUtils.dpToPixels(getContext(), 5F));
                view.setText(Html.fromHtml(msg));
                view.setTextColor(getContentColor());
                view.setTextSize(0, getResources().getDimensionPixelSize(Dimens.general_font__shared__c));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                view.setLayoutParams(params);
                view.setTag(type);
                if(TextUtils.equals(type, "button"))
                {
                    view.setPadding(0, 0, 0, 0);
                    view.setGravity(17);
                    view.setTextSize(0, getResources().getDimensionPixelSize(Dimens.general_font__shared__b));
                    int margin = ViewUtils.dpToPixels(getContext(), 10F);
                    params.bottomMargin = margin;
                    params.rightMargin = margin;
                    params.leftMargin = margin;
                    params.width = ViewUtils.dpToPixels(getContext(), 207F);
                    params.height = ViewUtils.dpToPixels(getContext(), 36F);
                    if(TextUtils.equals(style, "hollow"))
                    {
                        view.setBackgroundResource(DrawableIds.general__shared__rounded_hollow_button_orange);
                        view.setTextColor(getResources().getColor(ColorRes.general__shared__orange));
                    } else
                    {
                        view.setBackgroundResource(DrawableIds.general__shared__rounded_button_orange);
                        view.setTextColor(-1);
                    }
                    // A button that follows a non-button entry gets a 25dp top margin;
                    // findViewWithTag also searches inside rows, so a row that holds a button
                    // counts as a button.
                    if(views.size() > 0 && views.getLast().findViewWithTag("button") == null)
                        params.topMargin = ViewUtils.dpToPixels(getContext(), 25F);
                } else
                if(TextUtils.equals(type, "autopay"))
                {
                    view.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.general__shared__small_checkbox, 0, 0, 0);
                    view.setCompoundDrawablePadding(ViewUtils.dpToPixels(getContext(), 5F));
                    view.setSelected(readingFeature.isAutoPayEnabled());
                }
                EpubBook book = (EpubBook)readingFeature.getBook();
                String bookName = book.getBookName();
                String bookUuid = book.getBookUuid();
                String chapterTip = getChapterTip();
                long chapterId = getChapterId();
                String chapterKey = getChapterStateProvider().getChapterError(chapterId);
                // setClickable must come after setOnClickListener, because attaching a listener
                // makes the view clickable; in the reverse order every entry would be clickable.
                boolean clickable = TextUtils.equals(type, "autopay") || !TextUtils.isEmpty(click);
                view.setOnClickListener(new PaymentItemClickListener(this, type, click, bookName, bookUuid, chapterTip, chapterId, chapterKey));
                view.setClickable(clickable);
                View entry;
                // "tab" entries share a row with the previous entry
                if(TextUtils.equals(dividerType, "tab") && views.size() > 0)
                {
                    LinearLayout row;
                    // A previous row is reused; otherwise the previous view moves into a new
                    // horizontal row, so text(br), button(tab), button(tab) give one row of three,
                    // while a "tab" entry with nothing before it stands alone.
                    if(views.getLast() instanceof LinearLayout)
                    {
                        row = (LinearLayout)views.getLast();
                    } else
                    {
                        row = new LinearLayout(getContext());
                        row.setOrientation(0);
                        row.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-2, -2));
                        row.addView(views.getLast());
                    }
                    // The previous entry leaves the list before the row is added back, so it is
                    // not added to the container twice.
                    views.removeLast();
                    row.addView(view);
                    entry = row;
                } else
                {
                    entry = view;
                }
                views.add(entry);
            }
            catch(Throwable throwable)
            {
                // entries that cannot be built are skipped
            }
        }

        for(View view : views)
            container.addView(view);
    }

    void purchaseBook(Book book)
    {
        // The click does nothing unless the user's purchased list holds the book; its record
        // supplies the book uuid and order uuid for the store download, and BookDownloadListener
        // gets the result.
        DkCloudPurchasedBook purchasedBook = DkUserPurchasedBooksManager.get().getPurchasedBook(book.getBookUuid());
        if(purchasedBook != null)
            StoreOrderManager.getInstance().downloadBook(purchasedBook.getBookUuid(), purchasedBook.getOrderUuid(), new BookDownloadListener(this));
    }

    private void getPaymentInfo()
    {
        EpubBook book = (EpubBook)readingFeature.getBook();
        // When the page is discarded or not laid out, no query starts and pendingPayInfo stays
        // empty, so the next display tries again.
        if(!pageDrawable.isDiscarded() && pageDrawable.isLayoutReady())
        {
            String bookUuid = book.getBookUuid();
            long chapterId = getChapterId();
            String chapterKey = getChapterStateProvider().getChapterError(chapterId);
            PersonalAccount account = (PersonalAccount)AccountManager.get().getAccount(PersonalAccount.class);
            PersonalAccountTask accountTask = new PersonalAccountTask(account);
            // The query holds this holder instance; a reset in refreshState swaps in a new holder
            // that this query does not see.
            ValueHolder payInfo = pendingPayInfo;
            (new PaymentInfoQuery(this, payInfo, accountTask, book, chapterId, bookUuid, chapterKey)).open();
        }
    }

    void queryAccountThen(String s)
    {
        // The string is passed to PaymentAccountListener, which receives the outcome of the
        // PersonalAccount query.
        AccountManager.get().queryAccount(PersonalAccount.class, new PaymentAccountListener(this, s));
    }

    /**
     * For OPF books an error DRM page that is not purchased becomes 6. Otherwise, within the book,
     * the first note resource that is neither loaded nor has a loaded fallback decides the state:
     * on an empty chapter any such resource counts, elsewhere only text, structure and font
     * resources. A resource state of 1000 or more becomes state + 10000 (1003 gives 11003); a
     * lower one gives 4.
     */
    private int resolveEpubState(int state)
    {
        OpfBook book = (OpfBook)readingFeature.getBook();
        EpubPageDrawable epubPage = (EpubPageDrawable)pageDrawable;
        boolean beyondEnd = epubPage.getPageAnchor().isBeyondEnd();
        if(epubPage.isErrorPage() && epubPage.isDrmChapter2() && !book.isPurchased())
        {
            state = 6;
        } else
        if(!beyondEnd)
        {
            for(EpubResource resource : (List<EpubResource>)epubPage.getNotes())
            {
                EpubResourceType resourceType = resource.getResourceInfo().type;
                if(resource.isLoaded())
                    continue;
                if(resource.getFallback() != null && resource.getFallback().isLoaded())
                    continue;
                int resourceState = getChapterLoader().getResourceState(resource);
                if(epubPage.isEmptyChapter())
                {
                    if(resourceState >= 1000)
                        return resourceState + 10000;
                    return 4;
                }
                if(resourceType != EpubResourceType.TEXT && resourceType != EpubResourceType.STRUCT && resourceType != EpubResourceType.FONT)
                    continue;
                if(resourceState >= 1000)
                    return resourceState + 10000;
                return 4;
            }
        }
        return state;
    }

    /**
     * For serial books a broken page gives 10, and a placeholder page gives 4 when its chapter is
     * unavailable or is decided by the chapter's error code; any other page keeps the incoming
     * state.
     */
    private int resolveBookState(int state)
    {
        boolean placeholder = ((TextSelectable)pageDrawable).isPlaceholderPage();
        if(((TextSelectable)pageDrawable).isBrokenPage())
        {
            state = 10;
        } else
        {
            if(placeholder)
            {
                long chapterId = getBookManager().getChapterIdOf((TextSelectable)pageDrawable);
                if(getBookManager().isChapterUnavailable((TextSelectable)pageDrawable))
                {
                    state = 4;
                } else
                {
                    int errorCode = getBookManager().getChapterErrorCode((TextSelectable)pageDrawable);
                    // 1002 with auto-purchase off gives 6; with it on, a missing, empty or zero
                    // result gives 5 (loading view), a negative one 9 and a positive one 6. 1004
                    // gives 8, other codes of 1000 or more give code + 10000 (1007 gives 11007),
                    // and lower codes give 4.
                    switch(errorCode)
                    {
                    default:
                        if(errorCode >= 1000)
                            return errorCode + 10000;
                        state = 4;
                        break;

                    case 1002: 
                        if(!getBookManager().isAutoPurchasing())
                            return 6;
                        ValueHolder result = getBookManager().getAutoPurchaseResult(chapterId);
                        if(result == null)
                            return 5;
                        if(!result.hasValue())
                            return 5;
                        if(((Integer)result.getValue()).intValue() == 0)
                            return 5;
                        if(((Integer)result.getValue()).intValue() < 0)
                            return 9;
                        state = 6;
                        break;

                    case 1004: 
                        state = 8;
                        break;
                    }
                }
            }
        }
        return state;
    }

    private String getChapterTip()
    {
        // Used as the title on the error and not-purchased views.
        return getChapterStateProvider().getChapterTipText(getChapterId());
    }

    private long getChapterId()
    {
        // The page drawable must be a TextSelectable for this cast.
        return getChapterStateProvider().getChapterIdOf((TextSelectable)pageDrawable);
    }

    /**
     * These casts require the reading feature to implement SerialReadingFeature on serial paths,
     * EpubReadingFeature on OPF paths and ChapterStateProvider on every path.
     */
    final SerialReadingFeature getBookManager()
    {
        return (SerialReadingFeature)readingFeature;
    }

    final EpubReadingFeature getChapterLoader()
    {
        return (EpubReadingFeature)readingFeature;
    }

    private ChapterStateProvider getChapterStateProvider()
    {
        return (ChapterStateProvider)readingFeature;
    }
}
