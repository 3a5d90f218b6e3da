package com.evlerio.reader.ui.bookshelf;

import android.text.TextUtils;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.common.webservices.evlerio.DkStoreAdInfo;
import com.evlerio.resources3.ResourceIds;

import java.util.List;

/**
 * The popup the sign panel shows with a sign-in's rewards: the day signed and the rewards given,
 * one a line.
 */
public class SignRewardPopup extends Controller {
    public SignRewardPopup(FeatureHolder context, boolean[] signedDays, int currentDay, List rewards,
                           boolean bigRewardReady, boolean useReward, boolean hasReward, boolean pop, int resignable,
                           DkStoreAdInfo[] infos) {
        super(context);
        TextView text = new TextView(getContext());
        // The format string takes the day number.
        String day = String.format(getString(ResourceIds.bookshelf__sign_in_view__daily_name), currentDay);
        // With no rewards, only the day line shows; otherwise each reward's toString text goes on
        // its own line below it.
        text.setText(rewards == null || rewards.isEmpty() ? day : day + "\n" + TextUtils.join("\n", rewards));
        setContentView(text);
    }
}
