/*
 * Static helpers that connect store fictions to reading and purchase. They work out which chapter
 * indexes count as paid, open the purchase dialog for a chapter, and find or create a fiction's
 * shelf book and open it at a position. Fiction purchases are passed on to StoreOrderManager.
 */
package com.evlerio.reader.ui.store;

import android.text.TextUtils;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.common.webservices.evlerio.FreeChapterRequest;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookFormat;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedFiction;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.domain.cloud.UserPrivilegeManager;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.epub.EpubDocument2;
import com.evlerio.reader.domain.document.sbk.SbkDocument;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.PaymentCallback;
import com.evlerio.reader.ui.reading.ReadingFeature;

import java.util.LinkedList;

public abstract class StoreFictionHelper {
    /**
     * Returns indexes in ascending order. Every chapter counts when the privilege has not expired,
     * the flag is set and the free-chapter request returns 0; that request is made only when both
     * earlier checks pass. Otherwise no purchase record gives none, an entire purchase gives all,
     * and a partial purchase gives the matching chapters.
     */
    protected static Integer[] getPaidChapterIndexes(String str, boolean z, ChapterSource chapterSource) {
        Integer[] numArr;
        int i = 0;
        int i2 = 0;
        DkCloudPurchasedFiction purchasedFiction = DkUserPurchasedFictionsManager.getInstance().getPurchasedFiction(str);
        if (UserPrivilegeManager.getInstance().getExpireTime() > System.currentTimeMillis() && z && new FreeChapterRequest(str).getCode() == 0) {
            numArr = new Integer[chapterSource.getChapterCount()];
            while (i2 < numArr.length) {
                numArr[i2] = Integer.valueOf(i2);
                i2++;
            }
        } else if (purchasedFiction == null) {
            numArr = new Integer[0];
        } else if (purchasedFiction.isEntirePaid()) {
            numArr = new Integer[chapterSource.getChapterCount()];
            while (i < numArr.length) {
                numArr[i] = Integer.valueOf(i);
                i++;
            }
        } else {
            // Each chapter id is compared with the paid ids until the first match, so a duplicated
            // paid id adds its chapter only once. For example, chapters a, b, c with paid ids c, a
            // give indexes 0 and 2.
            LinkedList linkedList = new LinkedList();
            for (int i3 = 0; i3 < chapterSource.getChapterCount(); i3++) {
                for (int i4 = 0; i4 < purchasedFiction.getPaidChaptersId().length; i4++) {
                    if (TextUtils.equals(chapterSource.getChapterId(i3), purchasedFiction.getPaidChaptersId()[i4])) {
                        linkedList.add(Integer.valueOf(i3));
                        break;
                    }
                }
            }
            numArr = (Integer[]) linkedList.toArray(new Integer[0]);
        }
        return numArr;
    }

    /**
     * Does nothing when there is no chapter id at position j. Otherwise the purchase covers that
     * single chapter, and OrderCreatingCallback takes over once the dialog reports success.
     */
    public static void showChapterMenu(FeatureHolder featureHolder, ReadingFeature readingFeature, long j) {
        Book book = readingFeature.getBook();
        String chapterId = readingFeature.getChapterId(j);
        if (!TextUtils.isEmpty(chapterId)) {
            PurchaseInfo purchaseInfo = new PurchaseInfo();
            purchaseInfo.bookIds.add(chapterId);
            // Price is given in cents while price stays 0, so getPrice divides by 100; 150 cents
            // gives 1.5.
            purchaseInfo.priceCents += (float) readingFeature.getPriceCents(j);
            purchaseInfo.title = readingFeature.getChapterTitle(j);
            new ChapterPurchaseDialog(featureHolder, book.getUuid(), book.getTitle(), purchaseInfo, book.getPrice(), book.getPriceUnit(), new OrderCreatingCallback(featureHolder, book, purchaseInfo)).show();
        }
    }

    /**
     * A negative position opens without a document position; otherwise an EPUB or SBK position is
     * built, chosen by the fiction's book id.
     */
    public static Book getBookForFiction(ReaderFeature readerFeature, DkStoreFictionDetail dkStoreFictionDetail, long j) {
        return openFictionWith(readerFeature, dkStoreFictionDetail, j >= 0 ? Book.isEpub(dkStoreFictionDetail.getFiction().getBookUuid()) ? EpubDocument2.create(j, 0, 0) : SbkDocument.create(j, 0, 0) : null);
    }

    /**
     * Reuses the shelf book for the fiction's book id if there is one, and otherwise creates it
     * from the detail; either way the book is opened and returned.
     */
    public static Book openFictionWith(ReaderFeature readerFeature, DkStoreFictionDetail dkStoreFictionDetail, DocumentPosition documentPosition) {
        Book book = BookshelfHolder.getInstance().findBook(dkStoreFictionDetail.getFiction().getBookUuid());
        if (book != null) {
            readerFeature.openBook(book, documentPosition, null);
        } else {
            book = BookshelfHolder.getInstance().createBook(dkStoreFictionDetail);
            readerFeature.openBook(book, documentPosition, null);
        }
        return book;
    }

    static void purchaseFiction(ControllerContext controllerContext, DkStoreFictionDetail dkStoreFictionDetail, boolean z, String[] strArr, float f, PaymentCallback paymentCallback) {
        StoreOrderManager.getInstance().purchaseFiction2(controllerContext, dkStoreFictionDetail, z, strArr, f, paymentCallback);
    }

    /**
     * A null book is ignored, and a negative position uses the one-argument openBook.
     */
    public static void openBookAtPosition(ReaderFeature readerFeature, Book book, long j) {
        if (book != null) {
            if (j >= 0) {
                readerFeature.openBook(book, book.getFormat() == BookFormat.EPUB ? EpubDocument2.create(j, 0, 0) : SbkDocument.create(j, 0, 0), null);
            } else {
                readerFeature.openBook(book);
            }
        }
    }

    /**
     * Opens the fiction's book at position j through getBookForFiction.
     */
    public static void openFictionChapter(FeatureHolder featureHolder, ReaderFeature readerFeature, DkStoreFictionDetail dkStoreFictionDetail, long j, PaymentCallback paymentCallback) {
        getBookForFiction(readerFeature, dkStoreFictionDetail, j);
    }
}
