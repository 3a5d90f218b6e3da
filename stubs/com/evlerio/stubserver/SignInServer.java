// Stand-in for the reader's daily sign-in server, which cannot be had here: it keeps each user's
// signed days of the current week (Monday is day 1) and whether the week's big reward was taken,
// signs the user in for today, and gives the big reward on day 7 of a fully signed week. It serves
// /sign/state, /sign/in and /sign/big_reward on the ReaderServer stand-in (so the app reaches it
// through the same "evlerio.server" setting) and accepts only the token that server issued to the
// user. Today is the server's calendar day unless a test sets another.
package com.evlerio.stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SignInServer {
    public static final int CODE_OK = 0;
    public static final int CODE_LOGIN = 1;
    public static final int CODE_NO_REWARD = 40002;

    private static SignInServer sInstance;

    /** A user's week. */
    static class Week {
        final boolean[] signed = new boolean[7];
        boolean rewardTaken = false;
    }

    private final ReaderServer reader;
    private final Map<String, Week> weeks = new HashMap<>();
    private int today = 0;

    private SignInServer(ReaderServer reader) {
        this.reader = reader;
        reader.addContext("/sign/", this::handle);
    }

    /** Starts the reader's server stand-in if needed and serves the sign-in calls on it. */
    public static synchronized SignInServer start() {
        ReaderServer reader = ReaderServer.start();
        if (sInstance == null) {
            sInstance = new SignInServer(reader);
        }
        return sInstance;
    }

    /** Makes the server's today that day of the week (1 to 7); 0 goes back to the calendar. */
    public synchronized void setToday(int day) {
        today = day;
    }

    /** Marks a day of the user's week signed, as if the user had signed in then. */
    public synchronized void setSigned(String uid, int day) {
        week(uid).signed[day - 1] = true;
    }

    public synchronized boolean isSigned(String uid, int day) {
        return week(uid).signed[day - 1];
    }

    public synchronized boolean isRewardTaken(String uid) {
        return week(uid).rewardTaken;
    }

    private int today() {
        if (today > 0) {
            return today;
        }
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    private Week week(String uid) {
        Week week = weeks.get(uid);
        if (week == null) {
            week = new Week();
            weeks.put(uid, week);
        }
        return week;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = ReaderServer.params(exchange);
            JSONObject answer;
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath(), params);
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (JSONException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer(String path, Map<String, String> p) throws JSONException {
        String uid = p.get("user_id");
        String token = reader.getToken(uid == null ? "" : uid);
        if (uid == null || token == null || !token.equals(p.get("token"))) {
            return new JSONObject().put("code", CODE_LOGIN).put("message", "login needed");
        }
        Week week = week(uid);
        int day = today();
        if (path.equals("/sign/in")) {
            week.signed[day - 1] = true;
        } else if (path.equals("/sign/big_reward")) {
            boolean all = true;
            for (boolean signed : week.signed) {
                all &= signed;
            }
            if (day != 7 || !all || week.rewardTaken) {
                return new JSONObject().put("code", CODE_NO_REWARD).put("message", "no big reward to take");
            }
            week.rewardTaken = true;
        } else if (!path.equals("/sign/state")) {
            return new JSONObject().put("code", 404).put("message", "unknown call");
        }
        JSONArray days = new JSONArray();
        boolean all = true;
        for (boolean signed : week.signed) {
            days.put(signed);
            all &= signed;
        }
        JSONObject data = new JSONObject().put("days", days).put("today", day)
                .put("big_reward_ready", day == 7 && all && !week.rewardTaken).put("big_reward_taken", week.rewardTaken);
        return new JSONObject().put("code", CODE_OK).put("message", "").put("data", data);
    }
}
