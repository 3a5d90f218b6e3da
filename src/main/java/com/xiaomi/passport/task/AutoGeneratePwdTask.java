/*
 * Generates a random 10-character password from letters and digits on a background thread and
 * passes it to the success runnable on the main thread. The Builder only collects that runnable;
 * the Context it takes is not kept.
 */
package com.xiaomi.passport.task;

import android.content.Context;
import android.os.AsyncTask;

import java.security.SecureRandom;

/**
 * Makes up a password that meets the password rules (10 characters, letters and digits, at least
 * one of each) and hands it to the success runnable.
 */
public class AutoGeneratePwdTask extends AsyncTask<Void, Void, String> {
    static final String LETTERS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    static final String DIGITS = "23456789";
    static final int LENGTH = 10;

    public interface GenerateSuccessRunnable {
        void run(String pwd);
    }

    private final GenerateSuccessRunnable mSuccessRunnable;

    AutoGeneratePwdTask(Builder builder) {
        mSuccessRunnable = builder.mSuccessRunnable;
    }

    @Override
    protected String doInBackground(Void... params) {
        SecureRandom random = new SecureRandom();
        char[] pwd = new char[LENGTH];
        String all = LETTERS + DIGITS;
        for (int i = 0; i < LENGTH; i++) {
            pwd[i] = all.charAt(random.nextInt(all.length()));
        }
        // digitAt is letterAt moved forward by 1 to LENGTH-1 places, wrapped modulo LENGTH, so it
        // never equals letterAt. For example, letterAt 9 with an offset of 1 gives digitAt
        // (9+1)%10 = 0, and the forced letter and forced digit always land in different slots.
        int letterAt = random.nextInt(LENGTH);
        int digitAt = (letterAt + 1 + random.nextInt(LENGTH - 1)) % LENGTH;
        pwd[letterAt] = LETTERS.charAt(random.nextInt(LETTERS.length()));
        pwd[digitAt] = DIGITS.charAt(random.nextInt(DIGITS.length()));
        return new String(pwd);
    }

    @Override
    protected void onPostExecute(String pwd) {
        // With no runnable set, the generated password is simply dropped.
        if (mSuccessRunnable != null) {
            mSuccessRunnable.run(pwd);
        }
    }

    public static class Builder {
        private GenerateSuccessRunnable mSuccessRunnable;

        public Builder(Context context) {
        }

        public Builder setGenerateSuccessRunnable(GenerateSuccessRunnable runnable) {
            mSuccessRunnable = runnable;
            return this;
        }

        public AutoGeneratePwdTask build() {
            return new AutoGeneratePwdTask(this);
        }
    }
}
