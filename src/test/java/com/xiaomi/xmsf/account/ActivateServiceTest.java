/*
 * Checks the SMS gateway numbers ActivateService gives through its ICloudManagerService binder:
 * built-in numbers while the local account server has none, the server's numbers once they are
 * set, and after that the same numbers even when the server changes them, including from a newly
 * created service.
 */
package com.xiaomi.xmsf.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.passport.server.LocalAccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import braneto.net.ICloudManagerResponse;
import braneto.net.ICloudManagerService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivateServiceTest {

    /**
     * Holds the one callback result; it stays null until the service answers, which query waits
     * on.
     */
    static class Response extends ICloudManagerResponse.Stub {
        Bundle result;

        public void onResult(Bundle value) {
            result = value;
        }
    }

    /**
     * Calls getSmsGateway and waits until the callback has stored a result before returning that
     * bundle.
     */
    private static Bundle query(ICloudManagerService service) throws Exception {
        Response response = new Response();
        service.getSmsGateway(response);
        AddAccountTest.waitFor(() -> response.result != null);
        return response.result;
    }

    @Test
    public void defaultsThenServerNumbersCachedForADay() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        ActivateService activate = Robolectric.buildService(ActivateService.class).create().get();
        // asInterface on a binder from the same process returns the local implementation, so calls
        // reach the service directly.
        ICloudManagerService service = ICloudManagerService.Stub.asInterface(activate.onBind(new Intent()));

        // The stand-in knows no gateway yet: the built-in numbers answer.
        assertEquals("106500000000001", query(service).getString("sms_gw_china_mobile"));

        // Server keys map to differently named bundle keys: chinaMobile to sms_gw_china_mobile,
        // chinaTelcom to sms_gw_china_telecom and global to sms_gw_global.
        server.setSmsGateway("chinaMobile", "10690000001");
        server.setSmsGateway("chinaUnicom", "10690000002");
        server.setSmsGateway("chinaTelcom", "10690000003");
        server.setSmsGateway("global", "+441234");
        // This query returns the server's numbers, so the defaults from the first query were not
        // kept as the cached answer.
        Bundle refreshed = query(service);
        assertEquals("10690000001", refreshed.getString("sms_gw_china_mobile"));
        assertEquals("10690000003", refreshed.getString("sms_gw_china_telecom"));
        assertEquals("+441234", refreshed.getString("sms_gw_global"));

        // Within 24 hours the cached numbers answer, even for a new service instance.
        server.setSmsGateway("chinaMobile", "10690009999");
        assertEquals("10690000001", query(service).getString("sms_gw_china_mobile"));
        // A second instance gets the cached value too, so the cache is not held only in the first
        // instance's fields.
        ActivateService restarted = Robolectric.buildService(ActivateService.class).create().get();
        Bundle cached = query(ICloudManagerService.Stub.asInterface(restarted.onBind(new Intent())));
        assertEquals("10690000001", cached.getString("sms_gw_china_mobile"));
    }
}
