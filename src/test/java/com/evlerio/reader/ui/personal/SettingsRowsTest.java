/*
 * Drives the settings page under Robolectric. Each test starts from the settings page that the
 * drawer's settings button opened in setUp, clicks one row through click, and lets the main looper
 * run. It then checks what appeared. Pages that are web views or custom views are located by find,
 * which walks the root view of every window the window manager holds, from the end of its list
 * backwards. A page in a separate window is therefore found too. For feedback and OAuth the web
 * view's last loaded URL is compared with the URL that the config or the OAuth helper builds.
 */
package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.domain.account.oauth.ThirdSina;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources2.ResourceIds;
import com.evlerio.resources3.ViewIds;
import com.obletec.sdk.ObleTec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rows of the settings page that the drawer's settings button opens, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {
    private DkReaderActivity reader;

    @Before
    public void openSettingsFromDrawer() throws Exception {
        reader = PersonalDrawerTest.startReader();
        reader.findViewById(ResourceIds.personal__account_summary_view__settings).performClick();
        // Runs what the click queued on the main looper, so the settings page is in place before a
        // test looks up a row id in the activity.
        idle();
    }

    private void click(int rowId) {
        reader.findViewById(rowId).performClick();
        idle();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 100 ms and runs every task due by then,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void autoBuyRowOpensAutoBuyList() throws Exception {
        click(ViewIds.personal__personal_settings_view__auto_buy);
        assertNotNull(find(AutoBuyView.class));
    }

    @Test
    public void feedbackRowOpensFeedbackPage() throws Exception {
        click(ViewIds.personal__personal_settings_view__feedback);
        // find returns null when no WebView is shown, so a row that opened nothing fails here
        // rather than passing.
        assertEquals(ApiConfig.get().getFeedbackUrl(), shadowOf(find(WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void partnerAccountRowOpensBindPageThatUnbinds() {
        click(ViewIds.personal__personal_settings_view__account_cmreader);
        assertNotNull(reader.findViewById(ResourceIds2.personal__obletec_settings_view__bind));
        // The token is set first, so the assertion below shows that the unbind click cleared it,
        // not that it was never set.
        ObleTec.mSDK_access_token = "token";
        reader.findViewById(ResourceIds2.personal__obletec_settings_view__unbind).performClick();
        assertNull(ObleTec.mSDK_access_token);
    }

    @Test
    public void sinaRowStartsOAuthBinding() throws Exception {
        click(ViewIds.personal__personal_settings_view__account_sina);
        assertEquals(new ThirdSina().makeAuthorizeRequestUrl(), shadowOf(find(WebView.class)).getLastLoadedUrl());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(Class<T> type) throws Exception {
        // WindowManagerGlobal is hidden API, so it is reached by reflection; its mViews field
        // holds the root view of each window added in this process, dialogs included.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        // Copying the list keeps the loop stable even if a window is added or removed during the
        // search.
        List<View> windows = new ArrayList<>((List<View>) views.get(global));
        // Going backwards searches the last-added window first, so a page on top wins over one
        // beneath it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), type);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    private static View find(View view, Class<? extends View> type) {
        // A matching view that is not shown is passed over, and the search continues depth first
        // through its children in child order.
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        // For a plain View the loop condition fails at once, so leaves fall through to null
        // without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
