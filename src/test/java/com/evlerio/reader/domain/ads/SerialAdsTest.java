/*
 * Checks that setting a fiction id makes the AdManager fetch ads from the local AdsServer, that
 * the request carries a sign field and a JSON clientInfo, and that pollAd then returns the served
 * ad with its id and title.
 */
package com.evlerio.reader.domain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.stubserver.AdsServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = DkApp.class)
public class SerialAdsTest {
    @Test
    public void adsForASerialComeFromTheAdsServer() throws Exception {
        AdsServer ads = AdsServer.start();
        ads.clear();
        ads.addAd("ad-1", "org.example.game", "A Game", "Play it");
        AdManager.init(RuntimeEnvironment.getApplication());
        AdManager manager = AdManager.getInstance();
        manager.setFictionId("f-1");
        AccountTestSupport.waitFor(() -> !manager.adQueue.isEmpty());
        // counted before pollAd, which fetches more when few ads are left
        assertEquals(1, ads.requests.size());
        assertTrue(ads.requests.get(0).containsKey("sign"));
        // Only the parse matters: a clientInfo that is not valid JSON throws JSONException and
        // fails the test.
        new JSONObject(ads.requests.get(0).get("clientInfo"));

        AdInfo ad = manager.pollAd();
        assertEquals("ad-1", ad.id);
        assertEquals("A Game", ad.title);
    }
}
