/*
 * Checks that screen ads fetched for one book from a local stub ad server are shown, have their
 * images cached and are recorded as viewed for that book only. It also checks that the recorded
 * ids are sent with the next fetch for the same book. await pumps the main looper while the fetch
 * runs in the background.
 */
package com.miui.ads.sdk.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.miui.ads.stubserver.AdsServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenAdsTest {
    /** Runs the main looper until the condition holds, then a little longer so the download task ends. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // after counts the rounds in which the condition held, so the loop ends once it has held
        // in 20 rounds, about 200 ms, or after 2000 rounds if it never does.
        for (int i = 0, after = 0; i < 2000 && after < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            after += done.getAsBoolean() ? 1 : 0;
        }
    }

    @Test
    public void adsAreFetchedShownAndRecordedPerBookSoTheyAreNotServedAgain() throws Exception {
        AdsServer server = AdsServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Two ads for b1, with ids 12 and 40, and one for b2, with id 7, each with a target
            // URL and image bytes.
            server.putAd("b1", 12, "http://store/book/1", new byte[] {1, 2});
            server.putAd("b1", 40, "http://store/book/2", new byte[] {3});
            server.putAd("b2", 7, "http://store/book/3", new byte[] {4});
            ScreenAdsManager manager = ScreenAdsManager.get(context);
            EvlerioAdsClientInfo b1 = new EvlerioAdsClientInfo(context, null, null, "u1", "b1", 0, 720, 1280, "reader");

            assertTrue(manager.loadAds(b1));
            await(() -> manager.getShownAds().size() == 2);
            assertEquals(2, manager.getShownAds().size());
            // Each ad image is cached as screen_ad_ followed by its id.
            assertTrue(new File(context.getCacheDir(), "screen_ad_12").exists());
            // A book's viewed ids are stored joined by colons in the order shown, so 12 then 40.
            assertEquals("12:40", DBRecorder.getInstance(context).getViewedAdsByBookID("b1"));

            // a new fetch starts once the first one has ended (its last shown ad may come just before that end)
            com.evlerio.reader.domain.account.AccountTestSupport.waitFor(() -> manager.loadAds(b1));
            // The loadAds call above is passed as the condition itself; once a second fetch has
            // started, this waits until its request has reached the server.
            await(() -> server.requests.size() == 2);
            assertEquals(2, manager.getShownAds().size());
            // The second request carries the ids already recorded for b1, and the shown count
            // stays at 2.
            assertEquals("12:40", server.requests.get(1).getString("adIds"));
            // b2 was never loaded, so nothing is recorded for it.
            assertEquals(null, DBRecorder.getInstance(context).getViewedAdsByBookID("b2"));
        } finally {
            server.stop();
        }
    }
}
