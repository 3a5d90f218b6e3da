package com.evlerio.reader.domain.account.oauth;

import android.os.Handler;
import android.os.Looper;

import com.evlerio.reader.common.webservices.evlerio.ApiConfig;

import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * Sina Weibo's sign-in: OAuth 2 against the Weibo server (its address comes from the reader's
 * server settings, see {@link ApiConfig#getSinaServerUrl()}), then the user's id and name.
 */
public class ThirdSina extends ThirdOAuth {
    public static final String PLATFORM = "sina";

    /** Hears the signed-in Weibo user's id. */
    public interface QueryUserIdListener {
        void onOk(String userId);

        void onFailed(int code, String message);
    }

    public ThirdSina() {
        // The platform name keys this sign-in's values in TokenStore, and clear() uses the same
        // name.
        super(PLATFORM, "reader", "https://reader.oauth.invalid/sina/callback");
    }

    @Override
    protected String getServerUrl() {
        return ApiConfig.get().getSinaServerUrl();
    }

    /** Asks Weibo which user the access token belongs to. */
    public void queryUserId(final QueryUserIdListener listener) {
        // The token is taken when called; a missing one is sent as empty.
        final String token = getAccessToken();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uid = null;
                try {
                    // A failure, or an answer without uid, becomes null and so reaches onFailed.
                    uid = get("/2/account/get_uid.json?access_token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8")).optString("uid", null);
                } catch (Exception e) {
                    uid = null;
                }
                final String result = uid;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            // Stored before onOk, so the listener can already read getUserId().
                            TokenStore.getInstence().put(PLATFORM, "uid", result);
                            listener.onOk(result);
                        } else {
                            // Failures carry no detail: always -1 and an empty message.
                            listener.onFailed(-1, "");
                        }
                    }
                });
            }
        }).start();
    }

    /** Reads the Weibo user's screen name into the token store. */
    public void fetchUserInfo() {
        final String token = getAccessToken();
        // The uid comes from the store, which queryUserId or the token exchange fills.
        final String uid = getUserId();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject user = get("/2/users/show.json?access_token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8")
                            + "&uid=" + URLEncoder.encode(uid == null ? "" : uid, "UTF-8"));
                    // Nobody is told when this ends. getUserName stays null until then, and is
                    // empty when the answer lacks screen_name.
                    TokenStore.getInstence().put(PLATFORM, "screen_name", user.optString("screen_name"));
                } catch (Exception e) {
                    // the name stays unknown
                }
            }
        }).start();
    }

    public String getUserName() {
        return TokenStore.getInstence().get(PLATFORM, "screen_name");
    }
}
