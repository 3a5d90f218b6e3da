/*
 * Gives each user id its own directory under the app's private "mibi_users" directory and its own
 * shared preferences file named after the id. The application context is kept when there is one,
 * so this object does not hold an activity.
 */
package com.xiaomi.payment.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * One user's own files and preferences, kept apart from every other user's.
 */
public class UserStorage {
    private final Context mContext;
    private final String mUserId;

    private UserStorage(Context context, String userId) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mUserId = userId;
    }

    public static UserStorage newUserStorage(Context context, String userId) {
        return new UserStorage(context, userId);
    }

    public StorageDir getStorageDir() {
        // A new StorageDir on each call, which creates the user's directory if it is absent.
        return new StorageDir(mContext.getDir("mibi_users", Context.MODE_PRIVATE), mUserId);
    }

    public StorageDir getStorageDir(String name) {
        // A subdirectory inside the user's directory, created along with it.
        return new StorageDir(getStorageDir(), name);
    }

    public SharedPreferences getPreference() {
        return mContext.getSharedPreferences("mibi_user_" + mUserId, Context.MODE_PRIVATE);
    }
}
