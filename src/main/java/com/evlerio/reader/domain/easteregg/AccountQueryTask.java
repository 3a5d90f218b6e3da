/*
 * Runs the egg query on the account's session, then stamps the egg's check time and hands control
 * back to the manager's check, whether the call succeeded or failed.
 */
package com.evlerio.reader.domain.easteregg;

import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.PersonalAccount;

import org.json.JSONObject;

/** Asks the server whether an egg is out; the answer becomes the egg's state and checking goes on. */
class AccountQueryTask extends SessionTask {
    private final EasterEggManager manager;
    private final PersonalAccount account;
    private JSONObject answer;

    AccountQueryTask(EasterEggManager manager, PersonalAccount account) {
        this.manager = manager;
        this.account = account;
    }

    @Override
    protected void onSessionTry() throws Exception {
        answer = new EasterEggService(this, account).query();
    }

    @Override
    protected void onSessionSucceeded() {
        EasterEgg egg = manager.mEasterEgg;
        // With no egg held by the manager there is nothing to update, and no further check is
        // started.
        if (egg == null) {
            return;
        }
        egg.mCheckTime = System.currentTimeMillis();
        // The egg's fields change only for result 0; hunt_interval falls back to its current
        // value, while ready and end_time fall back to false and 0.
        if (answer.optInt("result", -1) == 0) {
            egg.mReady = answer.optBoolean("ready", false);
            egg.mEndTime = answer.optLong("end_time", 0);
            egg.mHuntInterval = answer.optLong("hunt_interval", egg.mHuntInterval);
        }
        manager.checkEasterEgg();
    }

    @Override
    protected void onSessionFailed() {
        if (manager.mEasterEgg != null) {
            manager.mEasterEgg.mCheckTime = System.currentTimeMillis();
            manager.checkEasterEgg();
        }
    }
}
