/*
 * Checks that downloading a store book whose detail demands a newer reading kernel first shows a
 * confirmation dialog, and that choosing Cancel gives the download up. The book's detail is
 * fetched through the store service and waited for, then handed to the order manager's download
 * with a listener that records which of its three callbacks fired. Idling the main looper lets the
 * dialog show and, after the tap, close, so the window searches see the current state.
 */
package com.evlerio.reader.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.domain.store.StoreService;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.stubserver.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 3's kernel check: a store book that needs a newer reading kernel is downloaded only when the user says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DkApp.class)
public class KernelCheckTest {
    @Test
    public void bookForANewerKernelAsksFirstAndCancelGivesTheDownloadUp() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        StoreServer store = StoreServer.start();
        // The served book gets a min_kernel_version of 99.0, which this app's kernel does not
        // meet, so the download has to ask first.
        store.addBook("k-1", "Deep Water", "Bo Chen", 800, 800).put("min_kernel_version", "99.0");
        Robolectric.buildActivity(Activity.class).setup();
        StoreTestSupport.startOrders(app);
        // One-element arrays let the anonymous callbacks hand a result to the test thread, which
        // polls it.
        final DkStoreItem[] detail = {null};
        StoreService.get().fetchBookDetail("k-1", false, new BookDetailCallback() {
            public void onFetchBookDetailOk(DkStoreItem book) {
                detail[0] = book;
            }

            public void onFetchBookDetailError(String error) {
            }
        });
        // The error callback records nothing, so a failed fetch leaves detail[0] null and this
        // wait never succeeds.
        AccountTestSupport.waitFor(() -> detail[0] != null);

        final String[] outcome = {null};
        // The cast holds only because the store serves k-1 as a book detail. The listener
        // overwrites outcome on each callback, so the check below sees the last one.
        StoreOrderManager.getInstance().downloadBook("k-1", "order-k-1", (DkStoreBookDetail) detail[0], new CloudBookDownloadListener() {
            public void onDownloadCloudBookCanceled() {
                outcome[0] = "canceled";
            }

            public void onDownloadCloudBookError(String error) {
                outcome[0] = "error " + error;
            }

            public void onDownloadCloudBookStarted() {
                outcome[0] = "started";
            }
        }, FlowChargingTransferChoice.Transfer);
        // Runs the queued main-thread work so the kernel prompt is on screen before the text
        // searches.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(StoreTestSupport.findText("A newer reader is needed"));
        assertNotNull(StoreTestSupport.findText("Download anyway"));
        StoreTestSupport.click(StoreTestSupport.findText("Cancel"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("canceled", outcome[0]);
        // The prompt must be gone after Cancel, and k-1 must not be on the shelf.
        assertNull(StoreTestSupport.findText("A newer reader is needed"));
        assertNull(BookshelfHolder.findBook("k-1"));
    }
}
