/*
 * Runs the reader's launch path end to end under Robolectric, with real background threads. The
 * launcher activity only forwards to DkReaderActivity. The reader is then built from the captured
 * intent and shows a splash until a loop of looper time and real sleeps sees it end. The page
 * stack is then driven through push, back and a bookshelf route. The second test gives a local
 * picture server a start-up picture and uses three launches in a row, waiting on files that the
 * launches leave in the temp directory.
 */
package com.evlerio.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.evlerio.core.app.Controller;
import com.evlerio.reader.ui.general.BasePage;
import com.evlerio.stubserver.PictureServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The launcher opens the reader once; the reader shows the splash logo, then the main window;
     * a second launch while it runs opens no second reader.
     */
    @Test
    public void launcherOpensReaderOnceWithSplashThenMainWindow() throws Exception {
        DkApp app = DkApp.get();
        DkReaderLauncherActivity launcher = Robolectric.buildActivity(DkReaderLauncherActivity.class).setup().get();
        // The launcher finishes itself during setup and never stays on screen.
        assertTrue(launcher.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DkReaderActivity.class.getName(), started.getComponent().getClassName());
        // getNextStartedActivity consumes each intent, so null here proves that exactly one reader
        // start was requested.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Building from the captured intent gives the reader the exact intent the launcher sent.
        ActivityController<DkReaderActivity> controller = Robolectric.buildActivity(DkReaderActivity.class, started).setup();
        DkReaderActivity reader = controller.get();
        assertTrue(reader.isSplashShowing());
        ImageView logo = reader.findViewById(R.id.base__splash_controller__logo);
        assertNotNull(logo.getBackground());
        assertSame(reader, app.getCurrentActivity());

        Robolectric.buildActivity(DkReaderLauncherActivity.class).setup();
        // A second launch while the reader runs starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Each round advances the looper by 100 ms and sleeps 20 ms so worker threads can
        // progress; after 1000 rounds the assertion below fails.
        for (int i = 0; i < 1000 && reader.isSplashShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse(reader.isSplashShowing());
        // The splash logo is gone from the view hierarchy once the main window is up.
        assertNull(reader.findViewById(R.id.base__splash_controller__logo));
        View main = reader.getMainPage().getContentView();
        assertTrue(main.isAttachedToWindow());
        assertTrue(reader.getMainPage().isActive());
        // A feature lookup through the main page's context resolves to the reader activity itself.
        assertSame(reader, ((ReaderFeature) reader.getMainPage().getContext().queryFeature(ReaderFeature.class)));

        // Pages pushed over the main page: back closes the top one, the bookshelf route all.
        Controller page = new BasePage(reader.getMainPage().getContext());
        assertTrue(reader.pushPageSmoothly(page, null));
        assertTrue(page.isActive() && page.getContentView().isAttachedToWindow());
        // Back pops only the pushed page; the reader stays open.
        reader.onBackPressed();
        assertFalse(page.isActive() || reader.isFinishing());
        Controller other = new BasePage(reader.getMainPage().getContext());
        reader.pushHalfPageSmoothly(page, null);
        reader.pushPageSmoothly(other, null);
        // The bookshelf route closes both the half page and the page above the main page.
        assertTrue(reader.navigate("evlerio-reader://bookshelf", null, false, null));
        assertFalse(page.isActive() || other.isActive());
        assertTrue(reader.getMainPage().isActive());
        reader.onBackPressed();
        // With only the main page left, back finishes the reader.
        assertTrue(reader.isFinishing());

        controller.pause().stop().destroy();
        assertFalse(app.isActivityRunning());
    }

    private static void waitFor(File file) throws InterruptedException {
        // Idles the looper and sleeps 10 ms per round, gives up after 2000 rounds, then fails with
        // the file's name as the message.
        for (int i = 0; i < 2000 && !file.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(file.getName(), file.exists());
    }

    /**
     * A start-up picture scheduled on the picture server for now is fetched over two launches
     * (its schedule, then the picture) and shown by the splash from the third one on.
     */
    @Test
    public void scheduledStartupPictureReplacesTheLogo() throws Exception {
        PictureServer server = PictureServer.start();
        // Removes any schedule an earlier run left on the server.
        server.clear();
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Schedule times are in seconds; the window runs from a minute ago to an hour ahead, so
        // now falls inside it.
        long now = System.currentTimeMillis() / 1000;
        server.schedule(1, now - 60, now + 3600, "campaign.png", png.toByteArray());
        File temp = ReaderEnv.get().getTempDirectory();

        DkReaderActivity first = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        // Nothing has been fetched yet, so the logo's background is not a bitmap.
        assertFalse(((ImageView) first.findViewById(R.id.base__splash_controller__logo)).getBackground() instanceof BitmapDrawable);
        waitFor(new File(temp, "startup_pic.uicfg"));
        // The schedule request carries the environment's device id.
        assertEquals(ReaderEnv.get().getDeviceId(), server.requests.get(0).get("device_id"));

        Robolectric.buildActivity(DkReaderActivity.class).setup();
        // The picture file name is built from start, end and id; for example start 1000 and end
        // 4660 give startup_pic_logo_1000_4660_1.img.
        waitFor(new File(temp, "startup_pic_logo_" + (now - 60) + "_" + (now + 3600) + "_1.img"));

        DkReaderActivity third = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        // From the third launch on, the splash shows the fetched picture as a bitmap.
        assertTrue(((ImageView) third.findViewById(R.id.base__splash_controller__logo)).getBackground() instanceof BitmapDrawable);
    }
}
