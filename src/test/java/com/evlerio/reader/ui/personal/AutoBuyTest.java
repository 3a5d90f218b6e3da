/*
 * Imports two small text files onto the shelf, turns auto-buy on for the one titled "Auto", and
 * opens the message edit page, which must list just that one book. It then removes the book
 * through edit mode and a confirmation dialog, and checks that its auto-buy flag is off and the
 * list is empty. The dialog's OK button lives in a window of its own, so windows() gathers every
 * window's root view and findText searches each one for the button's label.
 */
package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.core.app.ManagedContext;
import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoBuyTest {
    /** The auto-buy page lists only shelf books bought automatically; removing one turns its auto-buy off. */
    @Test
    public void autoBuyIsTurnedOffForTheSelectedBook() throws Exception {
        DkReaderActivity reader = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        File dir = new File(reader.getFilesDir(), "books");
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        // Each file gets distinct content, for example "text of Auto.txt", so the two imports are
        // separate books.
        for (String name : Arrays.asList("Auto.txt", "Plain.txt")) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("text of " + name).getBytes("UTF-8"));
            }
            files.add(file);
        }
        BookshelfHolder.get().importFiles(files);
        // Importing posts work to the main looper; idling it lets the books show up in getAllBooks
        // before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        Book auto = null;
        // Matches on the title prefix "Auto"; if several books matched, the last one in the list
        // wins.
        for (Book book : BookshelfManager.get().getAllBooks()) {
            if (book.getTitle().startsWith("Auto")) {
                auto = book;
            }
        }
        auto.setAutoBuy(new ValueHolder(Boolean.TRUE));
        // The flag is flushed before the page is built, so the page finds it when it loads its
        // items.
        auto.flush();

        MessageEditPage page = new MessageEditPage(ManagedContext.from(reader));
        reader.pushPageSmoothly(page, null);
        // Items load asynchronously. Waiting for exactly one row also shows that "Plain", which
        // was never marked, is left out.
        AccountTestSupport.waitFor(() -> page.messageView.items.size() == 1);
        assertEquals(1, page.messageView.adapter.getItemCount());

        // Selection works only in edit mode, so the mode is entered before the only row is
        // toggled.
        page.enterEditMode();
        page.messageView.toggleItemSelection(0, 0);
        // the selected row shows its box checked
        assertTrue(((android.widget.CheckBox) page.messageView.adapter.getView(0, null, new android.widget.FrameLayout(reader))
                .findViewById(com.evlerio.R.id.bookshelf__book_action_view__edit)).isChecked());
        // This only opens the confirmation. The removal happens when OK is clicked, after the
        // button is found in one of the window roots, taking the first match.
        page.messageView.deleteSelected();
        View ok = null;
        for (View window : windows()) {
            ok = ok != null ? ok : findText(window, reader.getString(com.evlerio.R.string.general__shared__ok));
        }
        assertNotNull(ok);
        ok.performClick();
        // Runs the work the click posted before the flag and the list are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(auto.isAutoBuy(true));
        assertTrue(page.messageView.items.isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // Reads WindowManagerGlobal's private mViews list by reflection to get each attached
        // window's root view. The copy keeps the loop steady even if windows change while it runs.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global));
    }

    private static View findText(View view, String text) {
        // Depth-first search for the first shown TextView whose text matches exactly, or null.
        // Hidden views are skipped so that stale, unshown labels never match.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
