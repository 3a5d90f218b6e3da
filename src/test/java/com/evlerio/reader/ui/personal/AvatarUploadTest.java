/*
 * Signs an account in on a local account server, registers it with the Android AccountManager, and
 * stores an auth token built from a real service token. It then drives AvatarUploader: takePhoto
 * must launch an image-capture intent. A pick result with RESULT_CANCELED must leave the server
 * without an avatar, and the same result with RESULT_OK must in time upload the file.
 */
package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.evlerio.reader.DkReaderActivity;
import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.xmsf.account.utils.CloudHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import braneto.net.ExtendedAuthToken;

@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    /** The camera is asked for a photo; a picture picked from the album becomes the account's avatar on the server. */
    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        String userId = server.createAccount("jack@example.com", "secret999");
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        Account account = new Account(userId, "com.xiaomi");
        // setAuthToken acts only on an account the AccountManager already holds, so the account is
        // added first.
        AccountManager.get(activity).addAccountExplicitly(account, null, null);
        // The token comes from a real login for the same user id and password, so the server
        // accepts the upload made with it.
        String serviceToken = CloudHelper.login(userId, "secret999", AvatarUploader.PASSPORT_SERVICE).getServiceToken();
        AccountManager.get(activity).setAuthToken(account, AvatarUploader.PASSPORT_SERVICE, ExtendedAuthToken.build(serviceToken, "sec").toPlain());

        AvatarUploader uploader = new AvatarUploader(activity);
        uploader.takePhoto();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        File picture = new File(activity.getFilesDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // The cancelled result carries the same intent and file, so the null check shows that the
        // result code alone stops the upload.
        uploader.handleActivityResult(AvatarUploader.REQUEST_PICK_PHOTO, Activity.RESULT_CANCELED, new Intent().setData(Uri.fromFile(picture)));
        assertNull(server.getAvatar(userId));
        uploader.handleActivityResult(AvatarUploader.REQUEST_PICK_PHOTO, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload finishes off the main thread. The loop idles the main looper every 20 ms so
        // posted callbacks run, and gives up after 20 seconds so the assertion can report the
        // outcome.
        long end = System.currentTimeMillis() + 20000;
        while (server.getAvatar(userId) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(server.getAvatar(userId));
    }
}
