/*
 * Calls the passport UI controller service through its AIDL interface, taken from the binder of
 * the Robolectric-built service, against a local account server. Each test creates accounts on the
 * server. It then checks the result codes the service returns for password, second-step and
 * notification logins, and for a server that cannot be reached. It also checks that an account
 * write from another calling uid throws.
 */
package com.xiaomi.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Process;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.MiLoginResult;
import com.xiaomi.accountsdk.account.data.NotificationLoginEndParams;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.Step2LoginParams;
import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.passport.uicontroller.IMiPassportUIControllerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBinder;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginControllerServiceTest {
    private LocalAccountServer mServer;
    private IMiPassportUIControllerService mService;

    @Before
    public void setUp() {
        mServer = LocalAccountServer.start();
        MiPassportUIControllerService service =
                Robolectric.buildService(MiPassportUIControllerService.class).create().get();
        // asInterface on a local binder returns the service object itself, so calls run in-process
        // and synchronously.
        mService = IMiPassportUIControllerService.Stub.asInterface(service.onBind(new Intent()));
    }

    /**
     * The service id is the same for every call; passing null for captCode and ick supplies
     * neither.
     */
    private MiLoginResult password(String user, String password, String captCode, String ick) throws Exception {
        return mService.loginByPassword(new PasswordLoginParams(user, password, captCode, ick, "passportapi"));
    }

    @Test
    public void passwordLoginResultCodes() throws Exception {
        String userId = mServer.createAccount("carol@example.com", "secret789");
        MiLoginResult ok = password("carol@example.com", "secret789", null, null);
        assertEquals(0, ok.resultCode);
        assertEquals(userId, ok.accountInfo.getUserId());
        // The service token handed back is one the server issued for this user.
        assertTrue(mServer.isValidServiceToken(userId, ok.accountInfo.getServiceToken()));

        // The service returns 4 for a wrong password and 8 for an unknown user.
        assertEquals(4, password("carol@example.com", "wrong", null, null).resultCode);
        assertEquals(8, password("nobody@example.com", "secret789", null, null).resultCode);

        // Once the server wants a captcha, even the right password gives code 1 and a captcha URL.
        mServer.requireCaptcha(userId);
        MiLoginResult captcha = password("carol@example.com", "secret789", null, null);
        assertEquals(1, captcha.resultCode);
        assertNotNull(captcha.captchaUrl);
    }

    @Test
    public void step2AndNotificationLogins() throws Exception {
        String userId = mServer.createAccount("dave@example.com", "secret000");
        // With a second step required, the first step returns 2 along with the step-1 token and
        // meta data that loginByStep2 takes.
        mServer.requireStep2(userId, "246810");
        MiLoginResult step1 = password("dave@example.com", "secret000", null, null);
        assertEquals(2, step1.resultCode);

        MiLoginResult wrong = mService.loginByStep2(new Step2LoginParams("dave@example.com", "111111",
                step1.metaLoginData, step1.step1Token, "passportapi", false));
        // The wrong code 111111 gives 11, and the expected code 246810 then succeeds.
        assertEquals(11, wrong.resultCode);
        MiLoginResult ok = mService.loginByStep2(new Step2LoginParams("dave@example.com", "246810",
                step1.metaLoginData, step1.step1Token, "passportapi", true));
        assertEquals(0, ok.resultCode);

        // The pass token from the completed login signs in again through the notification path,
        // while a made-up token gets 4.
        MiLoginResult byPassToken = mService.onNotificationLoginEnd(
                new NotificationLoginEndParams(userId, ok.accountInfo.getPassToken(), "passportapi"));
        assertEquals(0, byPassToken.resultCode);
        assertEquals(4, mService.onNotificationLoginEnd(
                new NotificationLoginEndParams(userId, "forged", "passportapi")).resultCode);
    }

    @Test
    public void unreachableServerIsAnIoError() throws Exception {
        // The server address comes from a system property; it is saved so that finally can restore
        // it for later tests.
        String server = System.getProperty(LocalAccountServer.PROPERTY);
        int port;
        // Binding to port 0 picks a free port, and closing the socket leaves nothing listening on
        // it, so connections to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(LocalAccountServer.PROPERTY, "http://127.0.0.1:" + port);
        try {
            // The unreachable server gives code 5.
            assertEquals(5, password("carol@example.com", "secret789", null, null).resultCode);
        } finally {
            System.setProperty(LocalAccountServer.PROPERTY, server);
        }
    }

    @Test
    public void onlyThisAppMayWriteTheAccount() throws Exception {
        // The account is stored under the user id, "20001", rather than the second argument.
        AccountInfo info = new AccountInfo("20001", "erin", "passportapi", "st", "pt", null);
        mService.addOrUpdateAccountManager(info);
        AccountManager am = AccountManager.get(RuntimeEnvironment.getApplication());
        assertEquals("20001", am.getAccountsByType("com.xiaomi")[0].name);

        // With a calling uid 7 above the app's own, the same write must throw SecurityException;
        // any other outcome fails the test.
        ShadowBinder.setCallingUid(Process.myUid() + 7);
        try {
            mService.addOrUpdateAccountManager(info);
            fail("another app wrote the account");
        } catch (SecurityException expected) {
        }
    }
}
