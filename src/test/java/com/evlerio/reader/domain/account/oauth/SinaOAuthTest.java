package com.evlerio.reader.domain.account.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.SinaAccountTask;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        String page;
        try (InputStream in = new URL(pageUrl).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void authorizeExchangeAndReadTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderServer server = AccountTestSupport.start(app);
        server.setSinaUser("5001", "weibo reader");
        ThirdSina sina = new ThirdSina();
        String authorize = sina.makeAuthorizeRequestUrl();

        // the authorize page itself is an ordinary page; a refusal ends the flow
        assertEquals(0, sina.checkAuthorize(authorize));
        assertEquals(-1, sina.checkAuthorize(link(authorize, "deny")));

        assertEquals(1, sina.checkAuthorize(link(authorize, "allow")));
        final Boolean[] exchanged = {null};
        sina.exchangeAccessToken(ok -> exchanged[0] = ok);
        AccountTestSupport.waitFor(() -> exchanged[0] != null);
        assertTrue(exchanged[0]);

        new SinaAccountTask(sina).start();
        AccountTestSupport.waitFor(() -> "weibo reader".equals(sina.getUserName()));
        assertEquals("5001", sina.getUserId());

        // a code is good for one exchange only
        final Boolean[] again = {null};
        sina.exchangeAccessToken(ok -> again[0] = ok);
        AccountTestSupport.waitFor(() -> again[0] != null);
        assertEquals(false, again[0]);
    }
}
