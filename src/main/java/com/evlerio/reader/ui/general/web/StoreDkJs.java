/*
 * Exposes store, bookshelf, purchase, download, sign-in and comment operations to a web page
 * through JavaScript-callable methods, and holds the helpers that the posted runnables and
 * callbacks use. Every JavaScript-facing method except supportLimitedRead first checks security()
 * and does nothing, or returns an empty or default value, when it fails. Query methods answer
 * synchronously with JSON strings built from the bookshelf, purchase and download managers.
 * Actions that touch UI or storage are wrapped in runnables and posted through TaskRunner. Detail
 * lookups share mFictionCache and mBookCache, so a repeated request for the same book can be
 * answered without a fetch.
 */
package com.evlerio.reader.ui.general.web;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.evlerio.R;
import com.evlerio.common.FileSizeUtils;
import com.evlerio.core.app.AppContext;
import com.evlerio.core.app.AppHost;
import com.evlerio.core.io.FileUtils;
import com.evlerio.core.sys.Holder;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.reader.common.webservices.evlerio.BookUuidInfo;
import com.evlerio.reader.common.webservices.evlerio.ChapterIdCodec;
import com.evlerio.reader.common.webservices.evlerio.CommentReply;
import com.evlerio.reader.common.webservices.evlerio.DkSignInInfo;
import com.evlerio.reader.common.webservices.evlerio.DkSignInReward;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookLimitType;
import com.evlerio.reader.domain.bookshelf.BookPackageType;
import com.evlerio.reader.domain.bookshelf.BookType;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.bookshelf.CloudBook;
import com.evlerio.reader.domain.cloud.DkCloudFictionChapter;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedFiction;
import com.evlerio.reader.domain.cloud.DkCloudStorage;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.domain.cloud.PersonalPrefs;
import com.evlerio.reader.domain.document.epub.DkFeature;
import com.evlerio.reader.domain.obletec.CmBookManager;
import com.evlerio.reader.domain.downloadcenter.DownloadCenter;
import com.evlerio.reader.domain.downloadcenter.DownloadCenterTask;
import com.evlerio.reader.domain.store.BookDetailListener;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreFiction;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.domain.store.StoreManager;
import com.evlerio.reader.domain.store.StoreService;
import com.evlerio.reader.ui.account.ShareEntranceContext;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.reader.ui.general.DkToast;
import com.evlerio.reader.ui.general.ReplyInputCache;
import com.evlerio.reader.ui.general.ReplyInputDraft;
import com.evlerio.reader.ui.general.SelectionDialog;
import com.evlerio.core.ui.WaitingDialog;
import com.evlerio.reader.ui.store.StoreDetailFeature;
import com.evlerio.reader.ui.store.StoreDetailListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreDkJs extends WebJsBridge {
    /**
     * Chapter state bit flags combined by jsonSerialDetail: a chapter that is both purchased and
     * downloaded reports 1 | 2 = 3.
     */
    public static final int SERIAL_CHAPTER_STATE_DOWNLOADED = 2;
    public static final int SERIAL_CHAPTER_STATE_PURCHASED = 1;
    AppHost mShareController;

    protected DkStoreFictionDetail mFictionCache = null;
    /**
     * Per-key lists of detail listeners; nothing in the methods shown here reads or writes this
     * map.
     */
    protected final HashMap<String, LinkedList<StoreDetailListener>> mListeners = new HashMap<String, LinkedList<StoreDetailListener>>();
    /**
     * Created with this bridge and registered with the context in the constructor.
     */
    protected final StoreDetailFeature mDetailFeature = new JsStoreDetailFeature(this);
    /**
     * Last book detail kept for reuse; queryBookDetail answers from it when the uuid matches.
     */
    protected DkStoreBookDetail mBookCache = null;
    /**
     * Decides in onRequestDetach which sub-controllers this bridge may detach; while it is null,
     * no detach happens.
     */
    ShareEntranceContext mShareEntranceContext = null;

    protected AppHost mController;

    public StoreDkJs(AppContext context, AppHost controller, WebFragment fragment, WebSession session) {
        super(context, fragment, session);

        mController = controller;

        // Registration happens during construction, so the detail feature is available as soon as
        // the bridge exists.
        context.registerFeature(mDetailFeature);
    }

    /**
     * Detaches only a controller that the share entrance context owns and that mController holds
     * directly: it is removed and deactivated, and true is returned. In every other case nothing
     * changes and false is returned, so the caller can handle the request itself.
     */
    public boolean onRequestDetach(AppHost controller) {
        if (mShareEntranceContext != null && mShareEntranceContext.owns(controller) && mController.containsDirectly(controller)) {
            mController.removeSubController(controller);
            mController.deactivate(controller);
            return true;
        }
        return false;
    }

    @JavascriptInterface
    public String getFictionPurchasedStatus(String bookUuid) {
        if (!security())
            return null;
        JSONObject jsonObject = new JSONObject();
        try {
            if (AccountManager.get().hasAccount(PersonalAccount.class)) {
                DkCloudPurchasedFiction fiction = com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager.get().getPurchasedFiction(bookUuid);
                jsonObject.put("code", 0);
                if (null != fiction) {
                    jsonObject.put("entire", fiction.isEntirePaid());
                    jsonObject.put("paid", new JSONArray(Arrays.asList(fiction.getPaidChaptersId())));
                }
            } else {
                jsonObject.put("code", 3);
            }
        } catch (JSONException e) {
        }
        return jsonObject.toString();
    }

    @JavascriptInterface
    public void updateChapterInfo(String uuid) {
        if (security()) {
            TaskRunner.post(new UpdateChapterInfoRunnable(this, uuid));
        }
    }

    @JavascriptInterface
    public void updatePurchasedInfo(String cloudId) {
        if (security()) {
            TaskRunner.post(new UpdatePurchasedInfoRunnable(this, cloudId));
        }
    }

    @JavascriptInterface
    public void setUserType(int userType) {
        if (security()) {
            TaskRunner.post(new SetUserTypeRunnable(this, userType));
        }
    }

    /**
     * Any exception thrown while parsing the JSON or adding the book makes the result false.
     */
    @JavascriptInterface
    public boolean addBookToBookshelf(String bookJson) {
        if (security()) {
            try {
                if (TextUtils.isEmpty(bookJson))
                    return false;
                JSONObject json = new JSONObject(bookJson);
                final String traceId = json.optString("trace_id");
                Book book;
                // The presence of "book_id" picks the parser: a book detail when it is present, a
                // fiction detail otherwise.
                if (json.has("book_id")) {
                    DkStoreBookDetail detail = new DkStoreBookDetail(json);
                    book = BookshelfManager.get().addBookFromDetail(detail);
                    book.setTraceId(traceId);
                } else {
                    DkStoreFictionDetail detail = new DkStoreFictionDetail(json);
                    book = BookshelfManager.get().addStoreItem((DkStoreItem) detail);
                    book.setTraceId(traceId);
                }
                return null != book;
            } catch (Throwable tr) {
            }
        }
        return false;
    }

    @JavascriptInterface
    public void readBook(final String uuid) {
        if (security()) {
            TaskRunner.post(new ReadBookRunnable(this, uuid));
        }
    }

    @JavascriptInterface
    @Override
    public void open(String param) {
        if (security()) {
            try {
                JSONObject json = new JSONObject(param);
                String title = json.optString("title", "");
                String url = json.getString("url");
                Pattern bookChapterPattern = Pattern.compile("/h[sd]/fiction/book/([0-9\\-]+)/toc\\?order=([01])");
                Matcher m = bookChapterPattern.matcher(url);
                if (m.find()) {
                    String uuid = m.group(1);
                    boolean order = TextUtils.equals(m.group(2), "1");
                    showFictionToc(uuid, order);
                    return;
                }
                Pattern givingPattern = Pattern.compile("/h[sd]/store/giving/([0-9a-zA-Z]+)");
                m = givingPattern.matcher(url);
                if (m.find()) {
                    String uuid = m.group(1);
                    giving(uuid);
                    return;
                }
                Pattern bookChangeLogPattern = Pattern.compile("/h[sd]/store/book/([0-9a-zA-Z]+)/changelog");
                m = bookChangeLogPattern.matcher(url);
                if (m.find()) {
                    String uuid = m.group(1);
                    showBookChangeLog(uuid);
                    return;
                }
                // Reached only when none of the three patterns matched.
                super.open(param);
            } catch (Exception e) {
            }
        }
    }

    @JavascriptInterface
    public void shareSNS(String param) {
        if (security()) {
            TaskRunner.post(new ShareSnsRunnable(this, param));
        }
    }

    @JavascriptInterface
    public void shareBook(String param) {
        if (security()) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                final String url = jsonObject.optString("url", "");
                final String title = jsonObject.optString("title", "");
                final String cover = jsonObject.optString("cover", "");
                final String summary = jsonObject.optString("summary", "");
                // String.split on an empty value gives a one-element array holding "", so missing
                // ids still produce arrays of length one.
                final String[] bookIds = jsonObject.optString("id", "").split(",");
                final String[] traceIds = jsonObject.optString("trace_id", "").split(",");
                final String bitmapUrl = jsonObject.optString("bitmap_url", "");
                TaskRunner.post(new ShareBookRunnable(this, url, title, summary, cover, bitmapUrl, bookIds, traceIds));
            } catch (JSONException e) {
                e.printStackTrace();
                DkToast.makeText(getContext(), getContext().getString(R.string.share_failed), Toast.LENGTH_LONG).show();
            }
        }
    }

    @JavascriptInterface
    public String queryBook(final String uuid) {
        if (!security()) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            JSONObject jsonShelf = new JSONObject();
            Book book = BookshelfManager.get().findBook(uuid);
            if (null != book) {
                switch (book.getBookState()) {
                    case UPDATING:
                        // Because && binds tighter than ||, this reads "not readable, or
                        // downloading and not paused". A readable book whose download is paused
                        // therefore reports NORMAL.
                        if (!book.isReadable() || book.isDownloading() && !book.isDownloadPaused()) {
                            jsonShelf.put("bookState", "UPGRADING");
                        } else {
                            jsonShelf.put("bookState", "NORMAL");
                        }
                        break;
                    case PULLING:
                        if (!book.isReadable() || book.isDownloading() && !book.isDownloadPaused()) {
                            jsonShelf.put("bookState", "PULLING");
                        } else {
                            jsonShelf.put("bookState", "NORMAL");
                        }
                        break;
                    case CLOUD_ONLY:
                        jsonShelf.put("bookState", "CLOUDONLY");
                        break;
                    default:
                        jsonShelf.put("bookState", "NORMAL");
                        break;
                }
                if (book.isTimed())
                    jsonShelf.put("bookType", "TIMED");
                else
                    jsonShelf.put("bookType", book.getBookType().name());
                jsonShelf.put("bookRevision", book.getRevision());
                json.put("shelf", jsonShelf);
            }
            JSONObject jsonPurchased = new JSONObject();
            DkCloudPurchasedBook purchasedBook = DkUserPurchasedBooksManager.get().getPurchasedBook(uuid);
            if (purchasedBook != null) {
                // Seconds are converted to milliseconds in long arithmetic, so 1,000 seconds
                // becomes 1,000,000.
                jsonPurchased.put("date", purchasedBook.getPurchaseTimeInSeconds() * 1000L);
                jsonPurchased.put("revision", book == null ? "" : BookshelfManager.get().getLatestRevision(book));
                json.put("purchased", jsonPurchased);
            }
            JSONObject jsonDownload = new JSONObject();
            DownloadCenterTask centerTask = DownloadCenter.get().findTask(uuid);
            // The book's own progress wins for serial books and EPUB_OPF packages that are
            // downloading. The download center task is consulted only when neither of these
            // applies.
            if (null != book && book.getBookType() == BookType.SERIAL && book.isDownloading()) {
                jsonDownload.put("progress", book.getDownloadProgress());
                jsonDownload.put("state", book.isDownloadPaused() ? "PAUSED" : "RUNNING");
                json.put("download", jsonDownload);
            } else if (book != null && book.getPackageType() == BookPackageType.EPUB_OPF && book.isDownloading()) {
                jsonDownload.put("progress", book.getDownloadProgress());
                jsonDownload.put("state", book.isDownloadPaused() ? "PAUSED" : "RUNNING");
                json.put("download", jsonDownload);
            } else if (null != centerTask) {
                jsonDownload.put("progress", centerTask.getProgress());
                // Checks run in order paused, running, failed. A task that is none of these
                // reports "OK".
                jsonDownload.put("state", centerTask.isPaused() ? "PAUSED" :
                        centerTask.isRunning() ? "RUNNING" :
                                centerTask.isFailed() ? "FAILED" : "OK");
                json.put("download", jsonDownload);
            }
        } catch (JSONException e) {
        }
        return json.toString();
    }

    @JavascriptInterface
    public String getPurchasedBooks(String bookUuids) {
        if (!security()) {
            return "";
        }
        JSONArray array = new JSONArray();
        try {
            JSONArray jsonArray = new JSONArray(bookUuids);
            for (int index = 0; index < jsonArray.length(); index++) {
                String bookUuid = jsonArray.optString(index);
                DkCloudPurchasedBook purchasedBook = DkUserPurchasedBooksManager.get().getPurchasedBook(bookUuid);
                if (purchasedBook != null) {
                    array.put(bookUuid);
                    continue;
                }
                DkCloudPurchasedFiction purchasedFiction = DkUserPurchasedFictionsManager.get().getPurchasedFiction(bookUuid);
                if (purchasedFiction != null) {
                    array.put(bookUuid);
                }
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            return "";
        }
        return array.toString();
    }

    @JavascriptInterface
    public void downloadBook(String reqParam) {
        if (security()) {
            try {
                JSONObject request = new JSONObject(reqParam);
                String msgId = request.getString("msgid");
                JSONObject argJson = request.getJSONObject("params");
                String bookUuid = argJson.getString("bookUuid");
                String state = argJson.getString("state");
                // Upper-casing lets "normal" and "NORMAL" both match the state checks in
                // downloadLinearBook.
                state = state.toUpperCase();
                final String traceId = argJson.optString("trace_id");
                TaskRunner.post(new DownloadBookRunnable(this, argJson, msgId, state, bookUuid, traceId));
            } catch (Exception ex) {
            }
        }
    }

    @JavascriptInterface
    public void setCheckinSucceed(String status) {
        if (security()) {
            TaskRunner.post(new CheckinSucceedRunnable(this, status));
        }
    }

    @JavascriptInterface
    public void setRetroactiveSucceed() {
        if (security()) {
            setRetroactiveSucceed("");
        }
    }

    @JavascriptInterface
    public void setRetroactiveSucceed(String info) {
        if (security()) {
            // Retroactive sign-in is marked unavailable before any runnable is posted.
            PersonalPrefs.get().setRetroactiveAvailable(false);
            TaskRunner.post(new RetroactiveSucceedRunnable(this));
            final DkSignInInfo signInInfo;
            if (!TextUtils.isEmpty(info)) {
                signInInfo = jsonToDkSignInInfo(info);
            } else {
                signInInfo = null;
            }
            // The info runnable is scheduled 5,000 ms after the success runnable is posted.
            TaskRunner.postDelayed(new RetroactiveInfoRunnable(this, signInInfo), TimeUnit.SECONDS.toMillis(5));
        }
    }

    @JavascriptInterface
    public void setRetroactiveCancel() {
        if (security()) {
            TaskRunner.post(new RetroactiveCancelRunnable(this));
        }
    }

    @JavascriptInterface
    public boolean getSyncReadingData() {
        if (!security())
            return false;
        return ReaderEnv.get().getSyncEnabled();
    }

    @JavascriptInterface
    public void setSyncReadingData() {
        if (security()) {
            // The handler is built here, on the calling thread, and is handed to the runnable
            // together with its callback.
            final Handler handler = new Handler(new SyncReadingDataCallback(this));
            TaskRunner.post(new SetSyncReadingDataRunnable(this, handler));
        }
    }

    @JavascriptInterface
    public int getBookshelfBookCount() {
        if (!security())
            return 0;
        return BookshelfManager.get().getBookCount();
    }

    @JavascriptInterface
    public String getPackageType(String bookId, String fixedChapters) {
        if (!security())
            return "";
        Book bookshelfItem = BookshelfManager.get().findBook(bookId);
        if (bookshelfItem == null) {
            try {
                if (!TextUtils.isEmpty(fixedChapters)) {
                    DkFeature[] features = DkFeature.values();
                    for (String str : Arrays.asList(fixedChapters.split(","))) {
                        int f = Integer.parseInt(str);
                        if (f < 0 || f >= features.length || !features[f].isLinearizable()) {
                            return "EPUB";
                        }
                    }
                }
                // No features listed, or all of them linearizable
                return "EPUB_OPF";
            } catch (Throwable tr) {
            }
            return "EPUB";
        } else {
            return bookshelfItem.getPackageType().name();
        }
    }

    @JavascriptInterface
    public void confirmAutoPay(String param) {
        if (security()) {
            TaskRunner.post(new ConfirmAutoPayRunnable(this, param));
        }
    }


    @JavascriptInterface
    public void querySerialDetail(String param) {
        if (security()) {
            try {
                JSONObject request = new JSONObject(param);
                final String msgId = request.getString("msgid");
                JSONObject argJson = request.getJSONObject("params");
                final String bookUuid = argJson.getString("bookUuid");
                StoreManager.getInstance().fetchFictionDetail(bookUuid, false, new SerialDetailCallback(this, bookUuid, msgId));
            } catch (Throwable e) {
            }
        }
    }

    @JavascriptInterface
    public void downloadSerialChapters(String param) {
        if (security()) {
            try {
                JSONObject json = new JSONObject(param);
                final JSONObject detailJson = json.getJSONObject("detail");
                String bookUuid = json.getString("bookUuid");
                final String traceId = json.optString("trace_id");
                JSONArray chapters = json.getJSONArray("chapters");
                if (chapters.length() >= 1) {
                    ArrayList<String> newChapters = new ArrayList<String>(chapters.length());
                    for (int i = 0; i < chapters.length(); i++) {
                        newChapters.add(chapters.getString(i));
                    }

                    Book book = BookshelfManager.get().findBook(bookUuid);
                    if (null == book) {
                        try {
                            DkStoreFictionDetail detail = new DkStoreFictionDetail(detailJson);
                            book = BookshelfManager.get().addStoreItem((DkStoreItem) detail);
                            book.setTraceId(traceId);
                        } catch (Throwable tr) {
                        }
                    }
                    // Only cloud books are downloaded. A failed add, or a shelf entry of another
                    // type, is skipped.
                    if (book instanceof CloudBook) {
                        String errorMessage = "";
                        String paymentId = "";
                        String bookUrl = "dkcloud:///fiction/" + bookUuid + "#" +
                                ChapterIdCodec.encode(newChapters.toArray(new String[0]));
                        book.download(book.getBookUri(),
                                bookUrl, paymentId, errorMessage
                                , false
                                , new Holder<Boolean>(false));
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    @JavascriptInterface
    public void reloadReadingPages() {
        if (security()) {
            TaskRunner.post(new ReloadReadingPagesRunnable(this));
        }
    }

    @JavascriptInterface
    public boolean supportLimitedRead() {
        return true;
    }

    @JavascriptInterface
    public void replyComment(String json) {
        if (security()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String bookUuid = jsonObject.getString("bookUuid");
                String commentId = jsonObject.getString("commentId");
                CommentReply releyInfo = null;
                // The reply object is optional. Without it, null is passed on. A missing bookUuid
                // or commentId throws, and nothing is posted.
                if (jsonObject.has("reply"))
                    releyInfo = new CommentReply(jsonObject.getJSONObject("reply"));
                replyCommentInfo(bookUuid, commentId, releyInfo);
            } catch (Exception e) {
            }
        }
    }

    @JavascriptInterface
    public void publishComment(String bookUuid) {
        if (security()) {
            TaskRunner.post(new PublishCommentRunnable(this, bookUuid));
        }
    }

    /**
     * Builds the serial detail sent to the page: price, an optional special price in hundredths,
     * and one entry per table-of-contents chapter with its state flags. Any exception returns
     * null, including a shelf entry for the uuid that is not a CloudBook, which makes the cast
     * throw.
     */
    final JSONObject jsonSerialDetail(DkStoreFictionDetail detail) {
        try {
            DkStoreFiction fiction = detail.getFiction();
            String bookUuid = fiction.getBookUuid();
            CloudBook textbook = (CloudBook) BookshelfManager.get().findBook(bookUuid);

            JSONObject json = new JSONObject();
            json.put("bookUuid", bookUuid);
            json.put("price", fiction.getPrice());
            // For example, a special price of 1.5 becomes 150. Values that truncate to 0 or below
            // leave "special" out.
            int sp = (int) (100 * fiction.getSpecialPrice());
            if (sp > 0) {
                json.put("special", sp);
            }

            DkCloudPurchasedFiction purchasedFiction = DkUserPurchasedFictionsManager.get().getPurchasedFiction(bookUuid);
            Set<String> paidChapters = new HashSet<String>();
            boolean paidWhole = false;
            if (null != purchasedFiction) {
                paidWhole = purchasedFiction.isEntirePaid();
                // The per-chapter set is filled only when the whole book is not paid, because
                // paidWhole marks every chapter purchased anyway.
                if (!paidWhole) {
                    String[] chapters = purchasedFiction.getPaidChaptersId();
                    for (int i = 0; i < chapters.length; i++) {
                        paidChapters.add(chapters[i]);
                    }
                }
            }
            // a partner serial's chapters are bought on the partner platform
            if (new BookUuidInfo(bookUuid).getSourceType() == 1 && CmBookManager.get().getPurchaseInfo(bookUuid) != null) {
                paidChapters.addAll(CmBookManager.get().getPurchaseInfo(bookUuid).mPurchasedChapterIds);
            }

            JSONArray chaptersJson = new JSONArray();
            DkCloudFictionChapter[] chapters = detail.getToc();
            for (int i = 0; i < chapters.length; i++) {
                String uuid = chapters[i].getCloudId();
                String chapterTitle = chapters[i].getTitle();
                // The base price is narrowed to short, so values outside -32768..32767 wrap
                // around.
                short chapterPrice = (short) chapters[i].getBasePrice();

                // Bit flags: purchased (free chapters count as purchased) and downloaded
                short state = 0;
                if (paidWhole) {
                    state |= SERIAL_CHAPTER_STATE_PURCHASED;
                } else {
                    if (chapters[i].isFree() ||
                            paidChapters.contains(uuid)) {
                        state |= SERIAL_CHAPTER_STATE_PURCHASED;
                    }
                }
                // The downloaded flag is checked independently of the purchased flag, so a chapter
                // can be downloaded but not purchased.
                if (null != textbook && textbook.isChapterDownloaded(uuid)) {
                    state |= SERIAL_CHAPTER_STATE_DOWNLOADED;
                }

                JSONObject chapterJson = new JSONObject();
                chapterJson.put("id", uuid);
                chapterJson.put("title", chapterTitle);
                chapterJson.put("price", chapterPrice);
                chapterJson.put("state", state);

                chaptersJson.put(chapterJson);
            }
            json.put("chapters", chaptersJson);
            return json;
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Parses sign-in info from the page. An exception anywhere, such as a missing "status" array,
     * yields null.
     */
    final DkSignInInfo jsonToDkSignInInfo(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            if (null != jsonObject) {
                DkSignInInfo signInInfo = new DkSignInInfo();
                JSONArray signStatusJson = jsonObject.optJSONArray("status");
                boolean[] signStatus = new boolean[signStatusJson.length()];
                for (int index = 0; index < signStatusJson.length(); index++) {
                    // Only the exact string "1" counts as signed; any other value is false.
                    signStatus[index] = signStatusJson.getString(index).equals("1");
                }
                signInInfo.mSignStatus = signStatus;
                int today = jsonObject.optInt("today");
                // "today" is clamped to 1..7. A missing value gives 0 and is raised to 1, and 9 is
                // lowered to 7.
                if (today < 1)
                    today = 1;
                if (today > 7)
                    today = 7;
                signInInfo.mToday = today;
                int lottery = jsonObject.optInt("lottery");
                signInInfo.mLottery = lottery == 1;
                JSONArray giftArray = jsonObject.optJSONArray("gift");
                if (giftArray != null && giftArray.length() > 0) {
                    for (int index = 0; index < giftArray.length(); index++) {
                        JSONObject awardJson = giftArray.getJSONObject(index);
                        DkSignInReward reward = new DkSignInReward();
                        String imageUrl = awardJson.optString("image");
                        if (!TextUtils.isEmpty(imageUrl)) {
                            File tempDir = ReaderEnv.get().getTempDirectory();
                            // substring keeps the last slash, so an image url ending in "/b.png"
                            // becomes the temp directory path plus "//b.png".
                            String fileName = tempDir.getPath() + "/" + imageUrl.substring(imageUrl.lastIndexOf("/"));
                            File imageFile = new File(fileName);
                            // Download and assignment happen only when the resolved file sits
                            // directly in the temp directory. Otherwise the reward keeps no image.
                            if (isInsideDirectory(tempDir, imageFile)) {
                                // Any existing file with that name is deleted before the fresh
                                // download.
                                FileUtils.deleteFile(imageFile);
                                com.evlerio.core.net.http.HttpDownloader.download(imageUrl, imageFile, 0);
                                reward.mImage = fileName;
                            }
                        }
                        reward.mName = awardJson.optString("name");
                        reward.mValue = awardJson.optString("value");
                        signInInfo.mReward.add(reward);
                    }
                }
                return signInInfo;
            }
        } catch (Throwable tr) {
        }
        return null;
    }

    /**
     * Canonicalizes both paths and requires the file's parent to equal the directory itself. For
     * example, a name containing "/../x.png" resolves outside the directory and gives false, and
     * files in subdirectories also give false. Canonicalization can throw IOException.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        File parent = file.getCanonicalFile().getParentFile();
        return parent != null && parent.equals(dir.getCanonicalFile());
    }

    /**
     * A cached fiction with the same uuid is delivered synchronously to the listener, with no
     * dialog and no network call. Otherwise a waiting dialog is shown only when showNotice is
     * true, and the fetch result goes through FictionDetailCallback with that dialog, which may be
     * null.
     */
    final void queryFictionDetail(String bookUuid, BookDetailListener serialDetailListener, boolean showNotice) {
        if (mFictionCache != null) {
            String cachedBookUuid = mFictionCache.getFiction().getBookUuid();
            if (TextUtils.equals(cachedBookUuid, bookUuid)) {
                serialDetailListener.onFetchBookDetailOk(mFictionCache);
                return;
            }
        }
        String info = showNotice ? getContext().getString(R.string.bookcity_store__shared__creating_order) : "";
        WaitingDialog waitingDlg = showNotice ?
                WaitingDialog.show(getContext(), "", info, true) : null;
        StoreService.get().fetchFictionDetail(bookUuid, false, false, -1, -1, -1, new FictionDetailCallback(this, waitingDlg, serialDetailListener));
    }

    final void queryBookDetail(String bookUuid, boolean requestPrivate, BookDetailListener listener, boolean showNotice) {
        if (mBookCache != null) {
            String cachedBookUuid = mBookCache.getBook().getBookUuid();
            if (TextUtils.equals(cachedBookUuid, bookUuid)) {
                // With requestPrivate, the cached detail counts only if its table of contents is
                // non-empty. An empty one forces a fresh fetch.
                if (!requestPrivate) {
                    listener.onFetchBookDetailOk(mBookCache);
                    return;
                } else {
                    DkStoreBookDetail cached = mBookCache;
                    if (cached.getToc().length > 0) {
                        listener.onFetchBookDetailOk(mBookCache);
                        return;
                    }
                }
            }
        }
        String info = showNotice ? getContext().getString(R.string.bookcity_store__shared__creating_order) : "";
        WaitingDialog waitingDlg = showNotice ?
                WaitingDialog.show(getContext(), "", info, true) : null;
        StoreManager.getInstance().fetchBookDetail(bookUuid, requestPrivate, new BookDetailCallback(this, waitingDlg, listener));
    }

    /**
     * Shorthand for a non-private book detail query.
     */
    final void queryBookDetail(String bookUuid, BookDetailListener serialDetailListener, boolean showNotice) {
        queryBookDetail(bookUuid, false, serialDetailListener, showNotice);
    }

    /**
     * An empty or null comment clears the cache, and any other text replaces it with a new draft.
     */
    final void updateFeedReplyInputCache(ReplyInputCache inputCache, String comment) {
        if (TextUtils.isEmpty(comment)) {
            inputCache.clear();
        } else {
            ReplyInputDraft draft = new ReplyInputDraft();
            draft.text = comment;
            inputCache.save(draft);
        }
    }

    private void replyCommentInfo(String bookUuid, String commentId, CommentReply releyInfo) {
        TaskRunner.post(new ReplyCommentRunnable(this, releyInfo, commentId, bookUuid));
    }

    /**
     * order is true when the URL carried order=1.
     */
    private void showFictionToc(String bookUuid, boolean order) {
        TaskRunner.post(new ShowFictionTocRunnable(this, bookUuid, order));
    }

    private void giving(String bookUuid) {
        TaskRunner.post(new GivingRunnable(this, bookUuid));
    }

    private void showBookToc(String bookUuid) {
        TaskRunner.post(new ShowBookTocRunnable(this, bookUuid));
    }

    private void showBookChangeLog(String bookUuid) {
        TaskRunner.post(new ShowBookChangeLogRunnable(this, bookUuid));
    }

    final void downloadChapter(CloudBook book, String msgId, DkStoreBookDetail serialDetail) {
        // Decides how a linear book is downloaded and reports through notifyResult with msgId. It
        // reports 2 with the error message when offline, and 0 when a download starts immediately.
        // The choice between these paths depends on Wi-Fi and on the high and low edition sizes.
        if (!NetworkMonitor.getInstance().isNetworkConnected()) {
            String message = getContext().getString(R.string.general__shared__network_error);
            DkToast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            mWebProxy.notifyResult(msgId, 2,
                    "result", 2,
                    "message", message);
        } else if (NetworkMonitor.getInstance().isWifiConnected()) {
            book.downloadContent(true, new Holder<Boolean>(false));
            mWebProxy.notifyResult(msgId, 0,
                    "result", 0);
        } else if (serialDetail.getHighSize() == 0 &&
                serialDetail.getLowSize() == 0) {
            book.downloadContent(false, new Holder<Boolean>(false));
            mWebProxy.notifyResult(msgId, 0,
                    "result", 0);
        } else if (serialDetail.getHighSize() * 0.8 > serialDetail.getLowSize() &&
                serialDetail.getLowSize() > 0) {
            // The low quality edition is noticeably smaller: let the user choose
            final SelectionDialog superDialog =
                    new SelectionDialog(getContext());
            superDialog.setTitle(getContext().getResources().getString(
                    R.string.reading__shared__download_prompt1));
            superDialog.addChoice(String.format(getContext().getResources().getString(
                    R.string.reading__shared__low_quality),
                    FileSizeUtils.formatSize(serialDetail.getLowSize())));
            superDialog.addChoice(String.format(getContext().getResources().getString(
                    R.string.reading__shared__high_quality),
                    FileSizeUtils.formatSize(serialDetail.getHighSize())));
            // The choice listener starts the download for the picked quality, and the open
            // listener receives the dialog outcome for msgId.
            superDialog.setChoiceListener(new DownloadQualityListener(this, book, msgId));
            superDialog.open(new DownloadQualityDialogListener(this, msgId));
        } else {
            final ConfirmDialog chooseDialog = new ConfirmDialog(getContext());
            chooseDialog.setPrompt(String.format(getContext().getResources().getString(
                    R.string.reading__shared__download_prompt),
                    FileSizeUtils.formatSize(serialDetail.getHighSize())));
            chooseDialog.setCancelLabel(R.string.general__shared__cancel);
            chooseDialog.setOkLabel(R.string.general__shared__ok);
            // The confirm dialog shows only the high edition size, and its outcome goes to
            // DownloadConfirmListener.
            chooseDialog.open(new DownloadConfirmListener(this, book, msgId));
        }
    }

    /**
     * reqParam is passed on where a message id is expected. For a book already on the shelf,
     * NORMAL starts a download and UPDATING fetches an update. Other states do nothing. A book not
     * on the shelf is added, and a download is prepared.
     */
    final void downloadLinearBook(String reqParam, String state, String bookUuid, DkStoreBookDetail serialDetail, final String traceId) {
        // The cast assumes any shelf entry for this uuid is a CloudBook. Another type throws
        // ClassCastException to the caller.
        CloudBook textbook = (CloudBook) BookshelfManager.get().findBook(bookUuid);
        if (null != textbook) {
            if (TextUtils.equals(state, "NORMAL")) {
                downloadChapter(textbook, reqParam, serialDetail);
            } else if (TextUtils.equals(state, "UPDATING")) {
                DkCloudPurchasedBook book = DkUserPurchasedBooksManager.get().getPurchasedBook(textbook.getBookUuid());
                // An update is fetched only when a purchase record supplies the order uuid.
                // Without one, nothing happens and no result is reported.
                if (null != book) {
                    DkCloudStorage.get().fetchBookUpdate(book.getOrderUuid(), textbook.getBookUuid(),
                            new BookUpdateCallback(this, textbook, reqParam));
                }
            }
        } else {
            // The new book is added with no limit type, and the trace id is set before the order
            // is prepared.
            Book newBook = BookshelfManager.get().addBookWithLimit(serialDetail, BookLimitType.NONE);
            newBook.setTraceId(traceId);
            String info =
                    getContext().getString(R.string.bookcity_store__shared__creating_order);
            // The waiting dialog is handed to LinearBookOrderCallback together with the message id
            // and the detail.
            final WaitingDialog waitingDlg = WaitingDialog.show(getContext(), "", info, true);
            ((CloudBook) newBook).prepareDownload(new LinearBookOrderCallback(this, waitingDlg, reqParam, serialDetail));
        }
    }
}
