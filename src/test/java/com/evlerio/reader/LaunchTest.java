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
        assertTrue(launcher.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DkReaderActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        ActivityController<DkReaderActivity> controller = Robolectric.buildActivity(DkReaderActivity.class, started).setup();
        DkReaderActivity reader = controller.get();
        assertTrue(reader.isSplashShowing());
        ImageView logo = reader.findViewById(R.id.base__splash_controller__logo);
        assertNotNull(logo.getBackground());
        assertSame(reader, app.getCurrentActivity());

        Robolectric.buildActivity(DkReaderLauncherActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());

        for (int i = 0; i < 200 && reader.isSplashShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertFalse(reader.isSplashShowing());
        assertNull(reader.findViewById(R.id.base__splash_controller__logo));
        View main = reader.getMainPage().getContentView();
        assertTrue(main.isAttachedToWindow());
        assertTrue(reader.getMainPage().isActive());
        assertSame(reader, ((ReaderFeature) reader.getMainPage().getContext().queryFeature(ReaderFeature.class)));

        controller.pause().stop().destroy();
        assertFalse(app.isActivityRunning());
    }
}
