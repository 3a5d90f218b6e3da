/*
 * Runs MiPassportWebService against a local account server. A login gives a passportapi service
 * token, wrapped in an ExtendedAuthToken, and the test uses it to change the nickname and read it
 * back from the profile, upload an avatar file, and change the password, which succeeds only with
 * the right old password. Last, a made-up token must raise AuthenticationFailureException.
 */
package com.xiaomi.xmsf.passport.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;

import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.xmsf.account.utils.CloudHelper;
import com.xiaomi.xmsf.common.WebServiceResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import braneto.net.ExtendedAuthToken;
import braneto.net.exception.AuthenticationFailureException;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MiPassportWebServiceTest {

    @Test
    public void coreInfoNicknameAvatarAndPassword() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        // createAccount returns the user id, which becomes the Account name the web calls use to
        // name the user.
        String userId = server.createAccount("henry@example.com", "secret111");
        Account account = new Account(userId, "com.xiaomi");
        ExtendedAuthToken token = ExtendedAuthToken.build(
                CloudHelper.login("henry@example.com", "secret111", "passportapi").getServiceToken(), "sec");

        WebServiceResult nick = MiPassportWebService.changeNickname(account, token, "Henry");
        assertTrue(nick.isOk());
        WebServiceResult core = MiPassportWebService.queryAccountProfile(account, token);
        // On success mValue holds the parsed profile JSON; the cast relies on the call having
        // succeeded.
        assertEquals("Henry", ((JSONObject) core.mValue).getString("nickName"));

        // Four arbitrary bytes are enough, since the only check is that the server stored
        // something for the user.
        File avatar = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        assertTrue(MiPassportWebService.changeAvatar(account, token, avatar.getPath()).isOk());
        assertNotNull(server.getAvatar(userId));

        // The wrong old password must fail and leave the password unchanged, otherwise the next
        // call with the right one could not pass.
        assertFalse(MiPassportWebService.changePassword(account, token, "wrong", "newpass22").isOk());
        assertTrue(MiPassportWebService.changePassword(account, token, "secret111", "newpass22").isOk());
        assertTrue(server.checkPassword(userId, "newpass22"));

        try {
            // Only the token string differs from the valid call, so the failure can come only from
            // the token.
            MiPassportWebService.queryAccountProfile(account, ExtendedAuthToken.build("forged", "sec"));
            fail("a forged token was taken");
        } catch (AuthenticationFailureException expected) {
        }
    }
}
