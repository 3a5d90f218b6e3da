package com.evlerio.reader.common.webservices.evlerio;

import java.util.ArrayList;
import java.util.List;

/** The week of daily sign-in: which days are signed, today (1..7), the lottery and the gifts. */
public class DkSignInInfo {
    /**
     * Empty until filled; entries mark signed days.
     */
    public boolean[] mSignStatus = new boolean[0];
    /**
     * Starts at 1, the low end of 1..7.
     */
    public int mToday = 1;
    public boolean mLottery = false;
    public final List<DkSignInReward> mReward = new ArrayList<DkSignInReward>();
}
