package com.evlerio.reader.domain.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evlerio.reader.DkReaderEnv;
import com.evlerio.stubserver.ReaderServer;
import com.xiaomi.passport.server.LocalAccountServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-ins and the account manager, and signs accounts in as the passport
 * would hand the app a service token.
 */
public final class AccountTestSupport {
    private AccountTestSupport() {
    }

    /**
     * Call once per test, before AccountManager.get(). The reader environment starts first, then
     * the reader server, then a new AccountManager. The server is returned so tests can compare
     * tokens with it.
     */
    public static ReaderServer start(Application app) {
        DkReaderEnv.startup(app, "DKReaderLite");
        ReaderServer server = ReaderServer.start();
        AccountManager.init(app);
        return server;
    }

    /** Runs the main looper until the condition holds (sessions finish on worker threads). */
    public static void waitFor(BooleanSupplier condition) {
        // A 20-second limit, so a callback that never comes fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Callbacks are delivered as main-looper tasks, and idle runs them. The 5 ms sleep
            // gives worker threads time between polls.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle, so tasks posted together with the result also run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in at the passport stand-in; returns its answer (userId, serviceToken or an error code). */
    public static JSONObject passportLogin(String user, String password) throws Exception {
        // A form-encoded body. The user and password are URL-encoded and SERVICE_ID is sent as it
        // is.
        String body = "user=" + URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")
                + "&sid=" + MiAccount.SERVICE_ID;
        HttpURLConnection conn = (HttpURLConnection) new URL(LocalAccountServer.start().getBaseUrl() + "/pass/serviceLogin").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // getInputStream throws on a status of 400 or more. Only answers sent with a success
        // status are read, refusals with an error code included.
        try (InputStream in = conn.getInputStream()) {
            in.transferTo(bytes);
        }
        return new JSONObject(bytes.toString("UTF-8"));
    }

    /** Creates an account at the passport and signs the reader's Xiaomi account in with it. */
    public static MiAccount signIn(String name, String password) throws Exception {
        LocalAccountServer.start().createAccount(name, password);
        JSONObject passport = passportLogin(name, password);
        MiAccount account = AccountManager.get().getAccount(MiAccount.class);
        final boolean[] done = {false};
        // The device account is built from the passport's userId and serviceToken. The null
        // argument is passed through unchanged.
        account.loginWithAuthToken(new android.accounts.Account(passport.getString("userId"), MiAccount.ACCOUNT_TYPE), null,
                passport.getString("serviceToken"), new LoginListener() {
                    @Override
                    public void onLoginEnd() {
                        done[0] = true;
                    }
                });
        // Waits only for onLoginEnd and does not check the result, so callers assert on the
        // returned account.
        waitFor(() -> done[0]);
        return account;
    }
}
