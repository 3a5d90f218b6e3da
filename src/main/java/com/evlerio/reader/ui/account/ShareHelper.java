/*
 * Builds a send intent that carries the message and, when a bitmap is given and can be written, a
 * PNG of it. The PNG is saved in the app cache and exposed through a FileProvider URI. The system
 * chooser is then started from the owner's activity when it has one, or otherwise from the given
 * context as a new task.
 */
package com.evlerio.reader.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.FileProvider;

import com.evlerio.core.app.Controller;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shares a page: its text and, when given, a picture of it, through the apps that take a share
 * (the system's chooser).
 */
public class ShareHelper {
    /**
     * Supplies the activity to start the chooser from; when it returns null, the passed context is
     * used instead.
     */
    private final Controller owner;

    public ShareHelper(Controller owner) {
        this.owner = owner;
    }

    public void share(Context context, String message, Bitmap picture) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        // A failed save leaves file null, so the share falls back to text only.
        File file = picture == null ? null : save(context, picture);
        if (file != null) {
            // The authority is the package name plus ".share" and must match a FileProvider
            // declared for the app; the read grant lets the receiving app open the URI.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".share", file));
            intent.setType("image/png");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(intent, null);
        if (this.owner.getActivity() == null) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } else {
            this.owner.getActivity().startActivity(chooser);
        }
    }

    private static File save(Context context, Bitmap picture) {
        // Every share writes the same file name, so a new picture overwrites the previous one.
        File file = new File(context.getCacheDir(), "share.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
