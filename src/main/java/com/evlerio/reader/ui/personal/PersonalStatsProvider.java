package com.evlerio.reader.ui.personal;

import android.content.Context;

import com.evlerio.reader.domain.account.User;

/**
 * Reading statistics and login for the personal page.
 */
public interface PersonalStatsProvider {
    double getAverageDailyTime();

    /**
     * One reading time per day.
     */
    int[] getDailyReadTimes();

    long getMonthReadTime();

    long getReadBookCount();

    long getTodayReadTime();

    long getTotalReadTime();

    User getUser();

    long getWeekReadTime();

    boolean isLoggedIn();

    /**
     * Result arrives through loginListener.
     */
    void login(Context context, LoginListener loginListener);
}
