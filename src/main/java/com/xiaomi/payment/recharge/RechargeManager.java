/*
 * Builds one Recharge for each class name in a fixed list, by reflection, the first time the
 * manager is used. Each Recharge is keyed by its own channel name, in list order, and handed out
 * by channel. getChannels joins the available channels with commas, and the last channel a user
 * recharged with is kept in that user's session preferences. Classes that fail to build are logged
 * and left out.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.norlatix.common.data.Session;

import java.util.LinkedHashMap;

/**
 * The recharge channels this wallet has, by the server's channel name; the server is told which
 * of them can be used on this device, and the last one a user recharged with is remembered.
 */
public class RechargeManager {
    private static final String TAG = "RechargeManager";
    private static final String[] RECHARGES = {
            "com.xiaomi.payment.recharge.AlipayRecharge",
            "com.xiaomi.payment.recharge.NorlatixRecharge",
            "com.xiaomi.payment.recharge.BankCardRecharge",
            "com.xiaomi.payment.recharge.PaypalRecharge",
            "com.xiaomi.payment.recharge.SzfCardPayRecharge",
            "com.xiaomi.payment.recharge.SftCardPayRecharge",
            "com.xiaomi.payment.recharge.HeeCardPayRecharge",
            "com.xiaomi.payment.recharge.GYCardPayRecharge",
            "com.xiaomi.payment.recharge.MobileMsgPayRecharge",
            "com.xiaomi.payment.recharge.TelcomMsgPayRecharge",
            "com.xiaomi.payment.recharge.ApiTelcomMsgPayRecharge",
            "com.xiaomi.payment.recharge.GameUnicomMsgPayRecharge",
            "com.xiaomi.payment.recharge.PCPayRecharge",
            "com.xiaomi.payment.recharge.BankCallPayRecharge",
    };
    private static RechargeManager sInstance;

    /**
     * Insertion order follows RECHARGES, so getChannels lists channels in that order. If two
     * classes report the same channel, the later instance replaces the earlier one but keeps the
     * earlier position.
     */
    private final LinkedHashMap<String, Recharge> mRecharges = new LinkedHashMap<String, Recharge>();

    private RechargeManager() {
        for (String className : RECHARGES) {
            try {
                Recharge recharge = (Recharge) Class.forName(className).newInstance();
                mRecharges.put(recharge.getChannel(), recharge);
            } catch (Exception e) {
                Log.w(TAG, "recharge not built: " + className);
            }
        }
    }

    public static synchronized RechargeManager get() {
        if (sInstance == null) {
            sInstance = new RechargeManager();
        }
        return sInstance;
    }

    public Recharge getRecharge(String channel) {
        return channel == null ? null : mRecharges.get(channel);
    }

    /**
     * The channels usable here, comma separated, as the server's recharge types request wants them.
     */
    public static String getChannels(Context context) {
        // Availability is checked again with the given context on each call. Two available
        // channels give their names joined by one comma; none gives the empty string.
        StringBuilder sb = new StringBuilder();
        for (Recharge recharge : get().mRecharges.values()) {
            if (recharge.available(context)) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(recharge.getChannel());
            }
        }
        return sb.toString();
    }

    public void setFavorite(Session session, String channel) {
        // A null session or an empty channel is ignored. Otherwise the earlier favorite is
        // replaced, and commit writes synchronously.
        if (session != null && !TextUtils.isEmpty(channel)) {
            SharedPreferences.Editor editor = session.getUserPreferences().edit();
            editor.putString("favorite_recharge", channel);
            editor.commit();
        }
    }

    public String getFavorite(Session session) {
        // Null when there is no session or when no favorite has been stored.
        return session == null ? null : session.getUserPreferences().getString("favorite_recharge", null);
    }
}
