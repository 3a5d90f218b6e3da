/*
 * Checks that BookshelfController removes books whose files are missing. Three files are imported
 * and two deleted, and tapping one of those two shows a removal dialog instead of opening it.
 * Ticking the dialog's box and pressing Remove removes every such book, leaving only the one whose
 * file remains. ReaderFeature is replaced by a proxy that records openBook calls, and dialog
 * controls are found by searching all window views for their text.
 */
package com.evlerio.reader.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.document.DocumentPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Job 4: books whose files are gone are removed from the shelf, one from its dialog or all by a scan. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfCleanerTest {
    /**
     * Writes a small text file; the shelf titles it by its name without the extension, as the Ash,
     * Beech, Yew check shows.
     */
    private static File write(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("text of " + name).getBytes("UTF-8"));
        }
        return file;
    }

    private static List<String> shelfTitles() {
        List<String> titles = new ArrayList<>();
        for (Book book : BookshelfHolder.get().getAllBooks()) {
            titles.add(book.getTitle());
        }
        // Sorted so the comparison does not depend on shelf order.
        Collections.sort(titles);
        return titles;
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; null if
     * none.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView windowText(String text) {
        List<View> windows = new ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        // Reversed so windows later in the global list are searched first, which finds a newly
        // added dialog before the page beneath it.
        Collections.reverse(windows);
        for (View window : windows) {
            TextView found = findText(window, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        // The text view itself may have no click listener; climbs to the first ancestor that has
        // one, stopping at the root.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idles the main looper so work posted by the click runs before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingABookWhoseFileIsGoneRemovesItAndTheScanRemovesTheOthers() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerContext context = ManagedContext.from(activity);
        final List<Book> opened = new ArrayList<>();
        context.registerLocalFeature((ReaderFeature) java.lang.reflect.Proxy.newProxyInstance(
                ReaderFeature.class.getClassLoader(), new Class[]{ReaderFeature.class}, (proxy, method, args) -> {
                    if (method.getName().equals("openBook") && args[0] instanceof Book) {
                        opened.add((Book) args[0]);
                    }
                    // Answers false to boolean methods, because a proxy returning null for a
                    // primitive return type throws, and null to everything else.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        BookshelfController page = new BookshelfController(context);
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        // External storage is marked mounted before the scan that reads it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);

        File dir = new File(activity.getFilesDir(), "books");
        List<File> files = Arrays.asList(write(dir, "Ash.txt"), write(dir, "Beech.txt"), write(dir, "Yew.txt"));
        BookshelfHolder.get().importFiles(files);
        // Drains the import's posted work before the three titles are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Ash", "Beech", "Yew"), shelfTitles());

        // A tap on a book whose file was deleted asks to remove it instead of opening it; ticked, the
        // dialog's box runs the full check once its three sources have answered (here signed out),
        // which removes the others whose files are gone and keeps the rest.
        assertTrue(files.get(0).delete());
        assertTrue(files.get(2).delete());
        Book ash = null;
        // Keeps the last book titled Ash; titles are distinct here.
        for (Book book : BookshelfHolder.get().getAllBooks()) {
            ash = book.getTitle().equals("Ash") ? book : ash;
        }
        page.onItemTapped(ash);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was opened: the tap on a book with no file went to the removal dialog.
        assertTrue(opened.isEmpty());
        windowText("Also remove every other book whose file is gone").performClick();
        click(windowText("Remove"));
        // Polls up to 2000 times at 10 ms for the finish notice; on timeout there is no failure
        // here, and the title check below fails instead.
        for (int i = 0; i < 2000 && windowText("Check finished") == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("Beech"), shelfTitles());
    }
}
