/*
 * Checks single settings pages on a reader activity started by Robolectric: language, bookshelf
 * style, storage volume, the about page, and the settings list with diagnostics. Each test builds
 * a page from the ControllerContext taken from the activity and sometimes pushes it onto the
 * activity. It then clicks views found by id. Finally it asserts on the choice stored in DkApp or
 * ReaderEnv, on started intents, or on the visibility of child views. The assertions expect fresh
 * app state in every test, such as the traditional shelf type and a single detected storage
 * volume.
 */
package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.core.io.StorageUtils;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv$BookShelfType;
import com.evlerio.resources3.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private DkReaderActivity activity;
    /**
     * Wraps the activity; every page under test is constructed from this rather than from the
     * activity itself.
     */
    private ControllerContext context;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        context = ManagedContext.from(activity);
    }

    private static void settle() {
        // Lets 100 ms of main-looper time pass, so work that a click queued, such as saving or
        // closing a page, has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean marked(View row) {
        // A language row shows its choice through the selected state of its marker child, not of
        // the row itself.
        return row.findViewById(ViewIds.personal__setup_language_item_view__selected).isSelected();
    }

    /** Choosing traditional Chinese stores the locale, closes this activity and starts the main one afresh. */
    @Test
    public void languageChoiceRestartsMainActivity() {
        SetupLanguageView page = new SetupLanguageView(context);
        // Before any choice the first row is marked, so the later click visibly moves the mark.
        assertTrue(marked(page.findViewById(ViewIds.personal__setup_language_view__first)));
        assertFalse(marked(page.findViewById(ViewIds.personal__setup_language_view__third)));

        page.findViewById(ViewIds.personal__setup_language_view__third).performClick();
        assertEquals(Locale.TRADITIONAL_CHINESE, DkApp.get().getUserChoosenLocale());
        // The new locale takes effect by finishing this activity and launching the main activity
        // with ACTION_MAIN, as the next three checks confirm.
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DkApp.get().getMainActivityClass().getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, started.getAction());

        // A second page built after the choice marks the third row, so the mark comes from the
        // stored locale and not from the first page's views.
        SetupLanguageView reopened = new SetupLanguageView(context);
        assertTrue(marked(reopened.findViewById(ViewIds.personal__setup_language_view__third)));
        assertFalse(marked(reopened.findViewById(ViewIds.personal__setup_language_view__first)));
    }

    /** The shelf type is saved only on "use this style", once, and the app goes back to the bookshelf. */
    @Test
    public void shelfStyleIsSavedOnReceive() {
        assertEquals(ReaderEnv$BookShelfType.Tradition, ReaderEnv.get().getBookShelfType());
        BookshelfStyleView page = new BookshelfStyleView(context);
        activity.pushPageSmoothly(page, null);
        page.findViewById(ViewIds.personal__bookshelf_style_view__simple).performClick();
        // Picking a style alone only selects it on the page; the stored type stays Tradition until
        // receive is pressed.
        assertEquals(ReaderEnv$BookShelfType.Tradition, ReaderEnv.get().getBookShelfType());

        page.findViewById(ViewIds.personal__bookshelf_style_view__receive).performClick();
        // The saved type and the closing of the page are only observed after the looper runs.
        settle();
        assertEquals(ReaderEnv$BookShelfType.Simple, ReaderEnv.get().getBookShelfType());
        // After use, receive is no longer clickable, so a second tap cannot save again; isAttached
        // being false shows that the page was popped.
        assertFalse(page.findViewById(ViewIds.personal__bookshelf_style_view__receive).isClickable());
        assertFalse(page.isAttached());
    }

    /** The volume holding the books is marked; picking another moves the books' folder there. */
    @Test
    public void storageLocationCanBeChosen() {
        StorageSettingsView page = new StorageSettingsView(context);
        activity.pushPageSmoothly(page, null);
        ViewGroup rows = (ViewGroup) page.getContentView().findViewById(ViewIds.personal__book_storage_view__content);
        // Before any list is set, the view holds one row, the volume the books are on, and it is
        // already selected.
        assertEquals(1, rows.getChildCount());
        View primary = rows.getChildAt(0);
        assertEquals(View.VISIBLE, primary.findViewById(ViewIds.personal__storage_item_view__select).getVisibility());
        File volume = StorageUtils.getStorageDirectories(activity).get(0);
        assertEquals(volume.getName(), ((TextView) primary.findViewById(ViewIds.personal__storage_item_view__lable)).getText().toString());

        // Two made-up volumes replace the detected list: internal matches the real volume and is
        // primary, and the card lives under the app's files directory.
        StorageInfo card = new StorageInfo(page);
        card.name = "sdcard1";
        card.path = new File(activity.getFilesDir(), "sdcard1").getAbsolutePath();
        // Shifting by 30 gives binary gigabytes: 8L << 30 is 8,589,934,592 bytes in total and 3L
        // << 30 is 3,221,225,472 bytes free, which the row shows as 3.0 GB.
        card.totalSpace = 8L << 30;
        card.freeSpace = 3L << 30;
        StorageInfo internal = new StorageInfo(page);
        internal.name = "internal";
        internal.path = volume.getAbsolutePath();
        internal.primary = true;
        ((BookStorageView) page.getContentView()).setStorages(new StorageInfo[]{internal, card});
        assertEquals("3.0 GB free", ((TextView) rows.getChildAt(1).findViewById(ViewIds.personal__storage_item_view__free_space)).getText().toString());

        rows.getChildAt(1).performClick();
        settle();
        // Choosing the card moves the secondary files directory so that its parent is the card's
        // path.
        assertEquals(new File(card.path), ReaderEnv.get().getSecondaryFilesDirectory().getParentFile());
        // Only one row keeps the select mark; the old row's mark becomes INVISIBLE, so it still
        // takes up its space.
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(ViewIds.personal__storage_item_view__select).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(ViewIds.personal__storage_item_view__select).getVisibility());
    }

    /** The about page shows the version and offers the update only when the server knows a newer one. */
    @Test
    public void aboutOffersNewerVersion() {
        AboutView upToDate = new AboutView(context);
        // While no newer version is known, the already-latest note shows and the update button is
        // GONE.
        assertEquals(View.VISIBLE, upToDate.findViewById(ViewIds.general__about_view__already_latest).getVisibility());
        assertEquals(View.GONE, upToDate.findViewById(ViewIds.general__about_view__update).getVisibility());
        assertTrue(((TextView) upToDate.findViewById(ViewIds.general__about_view__current_version)).getText().toString()
                .contains(ReaderEnv.get().getVersionName()));

        // A version code one above the installed one makes a newly built page swap the note for an
        // update button that has a click listener.
        ReaderEnv.get().setNewVersion(ReaderEnv.get().getVersionCode() + 1);
        AboutView outdated = new AboutView(context);
        assertEquals(View.GONE, outdated.findViewById(ViewIds.general__about_view__already_latest).getVisibility());
        assertEquals(View.VISIBLE, outdated.findViewById(ViewIds.general__about_view__update).getVisibility());
        assertTrue(outdated.findViewById(ViewIds.general__about_view__update).hasOnClickListeners());
    }
    /** The settings list opens each settings page; diagnostics shows the device report and logs it once done. */
    @Test
    public void settingsListOpensPagesAndDiagnosticsRuns() throws Exception {
        PersonalSettingsView settings = new PersonalSettingsView(context);
        activity.pushPageSmoothly(settings, null);
        settings.findViewById(ViewIds.personal__personal_settings_view__about).performClick();
        // The about view is looked up on the activity, so the click must have pushed the about
        // page onto it.
        assertTrue(activity.findViewById(ViewIds.general__about_view__current_version) != null);

        settings.findViewById(ViewIds.personal__personal_settings_view__diagnostics).performClick();
        final TextView log = (TextView) activity.findViewById(ViewIds.personal__diagnostics_view__log);
        // Diagnostics ends asynchronously, so this loop polls for up to 20 s of wall time, running
        // main-looper tasks and sleeping 20 ms so other threads can post back.
        long end = System.currentTimeMillis() + 20000;
        while (!ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("DIAGNOSTICS: ")) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // When done, the report holds the storage and network sections, and the logged line is
        // exactly the prefix followed by the report.
        assertTrue(log.getText().toString().contains("externalStorage: "));
        assertTrue(log.getText().toString().contains("network: "));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("DIAGNOSTICS: " + log.getText())));
    }
}
