package com.evlerio.reader.ui.personal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ui.general.ActionMenu;
import com.evlerio.resources3.ResourceIds;
import com.xiaomi.xmsf.common.WebServiceResult;
import com.xiaomi.xmsf.passport.webservice.MiPassportWebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import braneto.accounts.ExtraAccountManager;
import braneto.net.ExtendedAuthToken;

/**
 * Changes the account's avatar: the user takes a photo or picks one from the album, and the
 * picture goes to the account server with a passport token of the device's Xiaomi account.
 */
class AvatarUploader {
    static final int REQUEST_TAKE_PHOTO = 0x7f01;
    static final int REQUEST_PICK_PHOTO = 0x7f02;
    /** The passport service whose token the profile calls take. */
    static final String PASSPORT_SERVICE = "passportapi";

    final Activity activity;
    final AvatarUploadCallback uploadCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private File photoFile;

    AvatarUploader(Activity activity) {
        this.activity = activity;
        this.uploadCallback = new AvatarUploadProgress(this);
    }

    /** Offers the two sources of a picture. */
    void start() {
        ActionMenu menu = new ActionMenu(this.activity);
        menu.addItem(this.activity.getString(ResourceIds.personal__miaccount_profile_settings_view__take_photo));
        menu.addItem(this.activity.getString(ResourceIds.personal__miaccount_profile_settings_view__pick_photo));
        menu.setListener(new AvatarSourceSelectListener(this));
        menu.show();
    }

    void takePhoto() {
        this.photoFile = new File(ReaderEnv.get().getTempDirectory(), "avatar.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.photoFile));
        this.activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        this.activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /** Takes the picture the camera or the album answered with; other results are not ours. */
    void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_PICK_PHOTO) || resultCode != Activity.RESULT_OK) {
            return;
        }
        File picture = requestCode == REQUEST_TAKE_PHOTO ? this.photoFile : copyPicked(data == null ? null : data.getData());
        if (picture == null || !picture.exists() || picture.length() == 0) {
            this.uploadCallback.onUploadResult(this.activity.getString(ResourceIds.personal__miaccount_profile_settings_view__cannot_access_photo));
            return;
        }
        this.photoFile = picture;
        Account account = ExtraAccountManager.getXiaomiAccount(this.activity);
        if (account == null) {
            this.uploadCallback.onUploadResult(this.activity.getString(ResourceIds.personal__miaccount_profile_settings_view__cannot_access_photo));
            return;
        }
        this.uploadCallback.showProgress();
        AccountManager.get(this.activity).getAuthToken(account, PASSPORT_SERVICE, null, this.activity, new AuthTokenCallback(this), null);
    }

    private File copyPicked(Uri uri) {
        if (uri == null) {
            return null;
        }
        File target = new File(ReaderEnv.get().getTempDirectory(), "avatar_picked");
        try (InputStream in = this.activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return target;
        } catch (Exception e) {
            return null;
        }
    }

    /** Sends the picture with the passport token off the main thread and reports on it. */
    static void uploadAvatarWithToken(final AvatarUploader uploader, final String token) {
        final Account account = ExtraAccountManager.getXiaomiAccount(uploader.activity);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error;
                try {
                    ExtendedAuthToken passToken = ExtendedAuthToken.parse(token);
                    WebServiceResult result = MiPassportWebService.changeAvatar(account, passToken == null ? ExtendedAuthToken.build(token, "") : passToken, uploader.photoFile.getPath());
                    error = result.isOk() ? "" : (result.mDescription == null ? "" : result.mDescription);
                } catch (Exception e) {
                    error = e.getMessage() == null ? e.toString() : e.getMessage();
                }
                final String message = error;
                uploader.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploader.uploadCallback.onUploadResult(message);
                    }
                });
            }
        }, "avatar-upload").start();
    }
}
