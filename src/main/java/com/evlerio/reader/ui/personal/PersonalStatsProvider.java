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
     * Share of readers this one reads more than, 0 when unknown.
     */
    double getRanking();

    long getUsingDays();

    long getFinishedBookCount();

    // The statistics page asks for the totals under these names.
    default long getTotalReadingSeconds() {
        return getTotalReadTime();
    }

    default long getLatestMonthReadingTime() {
        return getMonthReadTime();
    }

    /**
     * Result arrives through loginListener.
     */
    void login(Context context, LoginListener loginListener);
}
