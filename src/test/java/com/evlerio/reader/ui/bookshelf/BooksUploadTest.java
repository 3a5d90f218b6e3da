/*
 * Drives BooksUploadController on a plain activity, with a stub cloud file server and a quota of
 * 100 for the signed-in account. Files of 30 and 200 bytes are imported, the page is attached as
 * root, and the test waits for its list to show. Selecting everything must disable upload and show
 * the quota warning. Selecting only the small file must enable upload, and after the click only
 * that file reaches the server.
 */
package com.evlerio.reader.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.bookshelf.EventDispatcher;
import com.evlerio.reader.domain.bookshelf.ShelfTestSupport;
import com.evlerio.reader.ui.common.LocalLockFeature;
import com.evlerio.resources3.ViewIds;
import com.evlerio.stubserver.CloudFileServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The upload screen lists the shelf's books and uploads a choice only while it fits the cloud quota. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class BooksUploadTest {
    @Test
    public void uploadsWithinTheQuota() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        CloudFileServer server = CloudFileServer.start();
        String uid = AccountTestSupport.signIn("upload" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.setQuota(uid, 100);
        assertTrue(EventDispatcher.get().initialize());
        File dir = new File(app.getFilesDir(), "Books");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "small.txt"))) {
            out.write(new byte[30]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "large.txt"))) {
            out.write(new byte[200]);
        }
        BookshelfManager.get().importFile(new File(dir, "small.txt"));
        BookshelfManager.get().importFile(new File(dir, "large.txt"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerContext context = ManagedContext.from(activity);
        // Registers a do-nothing LocalLockFeature: the proxy returns null from every method it is
        // called with.
        context.registerLocalFeature((LocalLockFeature) java.lang.reflect.Proxy.newProxyInstance(
                LocalLockFeature.class.getClassLoader(), new Class[]{LocalLockFeature.class}, (proxy, method, args) -> null));
        BooksUploadController page = new BooksUploadController(context);
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        // The page's upload view, read directly for its list, buttons and toggles.
        BookUploadView view = page.uploadCallback;
        AccountTestSupport.waitFor(() -> view.bookList.getVisibility() == View.VISIBLE);
        View upload = view.findViewById(ViewIds.bookshelf__file_upload_view__upload);
        View warning = view.findViewById(ViewIds.bookshelf__file_upload_view__storage_quota_warning);

        // both books (230 bytes) do not fit in 100: the upload is refused
        view.findViewById(ViewIds.bookshelf__file_upload_view__title_view__selected).performClick();
        assertFalse(upload.isEnabled());
        assertEquals(View.VISIBLE, warning.getVisibility());

        // Category 0 is toggled, then only small.txt; upload becomes enabled, and since 230 bytes
        // did not fit, the selection must now be the 30-byte file alone.
        view.toggleCategory(0);
        BookUploadListAdapter adapter = (BookUploadListAdapter) view.bookList.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getBook(i).getName().equals("small.txt")) {
                view.toggleBook(adapter.getBook(i));
            }
        }
        assertTrue(upload.isEnabled());
        upload.performClick();
        // Waits for the small file under /books on the server, then checks the large one was never
        // sent.
        AccountTestSupport.waitFor(() -> server.getFile(uid, "/books/small.txt") != null);
        assertEquals(null, server.getFile(uid, "/books/large.txt"));
    }
}
