package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.resources2.ResourceIds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PersonalDrawerTest {
    /**
     * In the main window a tap at the top of the left edge opens the personal drawer over the
     * shelf (logged out it offers login); a tap above the drawer's zone does not; back closes it.
     */
    @Test
    public void edgeTapOpensDrawerAndBackClosesIt() throws Exception {
        DkReaderActivity reader = startReader();
        Controller main = reader.getMainPage();
        PersonalDrawerView drawer = (PersonalDrawerView) main.getSubController(1);
        View edge = ((ViewGroup) ((ViewGroup) main.getContentView()).getChildAt(0)).getChildAt(1);
        View login = reader.findViewById(ResourceIds.personal__account_summary_view__login);
        assertFalse(drawer.isActive() || login.isShown());

        tap(edge, ViewUtils.dpToPixels(reader, 10));
        assertFalse(drawer.isOpened() || drawer.isActive());

        tap(edge, ViewUtils.dpToPixels(reader, 40));
        assertTrue(drawer.isOpen() && drawer.isActive());
        assertTrue(login.isShown());

        reader.onBackPressed();
        frames(40);
        assertFalse(drawer.isOpen() || drawer.isActive() || login.isShown() || reader.isFinishing());
    }

    /** The drawer's shopping cart opens the store's home page. */
    @Test
    public void shoppingCartOpensTheStore() throws Exception {
        DkReaderActivity reader = startReader();
        tap(((ViewGroup) ((ViewGroup) reader.getMainPage().getContentView()).getChildAt(0)).getChildAt(1), ViewUtils.dpToPixels(reader, 40));
        reader.findViewById(ResourceIds.personal__account_summary_view__my_shopping_cart).performClick();
        frames(5);
        WebView page = findWebView(reader.getWindow().getDecorView());
        assertEquals(ApiConfig.get().getStoreUrl() + "/home", shadowOf(page).getLastLoadedUrl());
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tap(View view, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, y, 0));
        frames(40);
    }

    /** The drawer moves by reposting a frame at once, so time advances a frame at a time. */
    private static void frames(int count) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int j = 0; j < 50 && !looper.isIdle(); j++) {
                looper.runOneTask();
            }
        }
    }

    /** The main activity once its splash is gone (the splash's task runs on a real thread, so real time passes too). */
    static DkReaderActivity startReader() throws InterruptedException {
        DkReaderActivity reader = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        for (int i = 0; i < 1000 && reader.isSplashShowing(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        return reader;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
