/*
 * Drives the sina OAuth dialog end to end against a local ReaderServer. The test steers the
 * dialog's web view by hand through the server's authorize page, and following the "allow" link
 * completes the binding. A SinaAccountTask then fetches the bound user's id and name. The same
 * ThirdSina object is finally used to show that the "deny" link is rejected and that an
 * authorization code cannot be exchanged a second time. Each web view step calls the WebViewClient
 * directly, because the Robolectric shadow only records the URLs it is asked to load.
 */
package com.evlerio.reader.domain.account.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.SinaAccountTask;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SinaOAuthTest {
    /** Loads the page as the dialog's web view would and follows the link with the given id. */
    private static String link(String pageUrl, String id) throws Exception {
        // Fetches the page over HTTP, as the web view would, so the link is taken from what the
        // server actually serves.
        String page;
        try (InputStream in = new URL(pageUrl).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The pattern expects the id attribute right before href, both in double quotes; any other
        // layout fails the assertTrue below.
        Matcher m = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void bindThroughTheDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderServer server = AccountTestSupport.start(app);
        // Fixes the user the server reports for a sina sign-in, so the name and id checked after
        // the task are known in advance.
        server.setSinaUser("5001", "weibo reader");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] outcome = {null};
        ThirdSina sina = new ThirdSina();
        // Each callback writes a different marker, and outcome stays null until one fires; the
        // waits below poll on that.
        OAuthDialog dialog = new OAuthDialog(activity, "sina", new OAuthDialog.OAuthCallback() {
            public void onOauthSuccess() {
                outcome[0] = "ok";
            }

            public void onOauthFailed(String message) {
                outcome[0] = "failed";
            }

            public void onGetUserNameFailed() {
                outcome[0] = "no name";
            }
        }, sina);
        dialog.show();

        // the dialog opened the authorize page; the web view follows its "allow" link
        WebView web = dialog.mWebView;
        // The URL that show() asked the web view to load.
        String authorize = shadowOf(web).getLastLoadedUrl();
        assertEquals(sina.makeAuthorizeRequestUrl(), authorize);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Starting the authorize page itself must not end the flow, hence the null check: only the
        // page the allow link leads to carries the result.
        client.onPageStarted(web, authorize, null);
        assertNull(outcome[0]);
        client.onPageStarted(web, link(authorize, "allow"), null);
        AccountTestSupport.waitFor(() -> outcome[0] != null);
        assertEquals("ok", outcome[0]);
        assertFalse(dialog.isShowing());

        // The task fills the user name and id into the same ThirdSina instance that holds the
        // token from the dialog.
        new SinaAccountTask(sina).start();
        AccountTestSupport.waitFor(() -> "weibo reader".equals(sina.getUserName()));
        assertEquals("5001", sina.getUserId());

        // a refusal closes the dialog without a token; a code is good for one exchange only
        assertEquals(-1, sina.checkAuthorize(link(authorize, "deny")));
        final Boolean[] again = {null};
        // The code was already traded when the allow link was followed, so a second exchange on
        // the same instance reports false.
        sina.exchangeAccessToken(ok -> again[0] = ok);
        AccountTestSupport.waitFor(() -> again[0] != null);
        assertEquals(false, again[0]);
    }
}
