/*
 * Supplies the user profile and reading statistics for the personal pages. The constructor takes
 * the profile from the current personal account. For one account type it reuses that account's
 * social profile and manager; for any other it builds a local profile from the account id and
 * nickname, with an empty icon URL and no VIP flag. Every statistic is read from the
 * CloudSyncManager singleton on each call. Login runs in two steps: a forced cloud refresh, then,
 * through SyncRetryListener, the account login, whose result reaches the caller's LoginListener
 * through LoginCallback.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountType;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.User;
import com.evlerio.reader.domain.account.UserAccount;
import com.evlerio.reader.domain.cloud.CloudSyncManager;
import com.evlerio.reader.domain.social.base.SocialManager;
import com.evlerio.reader.domain.social.profile.SocialProfile;
import com.evlerio.reader.domain.social.user.UserSocialState;

public class PersonalInfoProvider implements PersonalStatsProvider {
    private final SocialProfile socialProfile;
    private final SocialManager socialManager;

    public PersonalInfoProvider() {
        PersonalAccount account = (PersonalAccount) AccountManager.get().getAccount(PersonalAccount.class);
        // The cast of the account details to UserAccount is made only for this account type.
        if (account.getAccountType() == AccountType.XIAO_MI) {
            UserAccount userAccount = (UserAccount) account.getDetails();
            this.socialProfile = userAccount.socialProfile;
            this.socialManager = userAccount.socialManager;
        } else {
            this.socialProfile = new SocialProfile();
            this.socialProfile.user = new User();
            this.socialProfile.user.mUserId = account.getAccountId();
            this.socialProfile.user.mNickName = account.getDetails().getNickName();
            this.socialProfile.user.mIconUrl = "";
            this.socialProfile.user.mIsVip = false;
            this.socialProfile.userState = new UserSocialState(this.socialProfile.user);
            this.socialManager = new SocialManager();
        }
    }

    @Override
    public User getUser() {
        return this.socialProfile.user;
    }

    @Override
    public boolean isLoggedIn() {
        // Always true, whatever the account state.
        return true;
    }

    @Override
    public long getTotalReadTime() {
        return CloudSyncManager.get().getTotalReadTime();
    }

    @Override
    public long getTodayReadTime() {
        return CloudSyncManager.get().getTodayReadTime();
    }

    @Override
    public long getWeekReadTime() {
        return CloudSyncManager.get().getWeekReadTime();
    }

    @Override
    public long getMonthReadTime() {
        return CloudSyncManager.get().getMonthReadTime();
    }

    @Override
    public double getAverageDailyTime() {
        return CloudSyncManager.get().getAverageDailyTime();
    }

    @Override
    public long getReadBookCount() {
        return CloudSyncManager.get().getReadBookCount();
    }

    @Override
    public double getRanking() {
        return CloudSyncManager.get().getRanking();
    }

    @Override
    public long getUsingDays() {
        return CloudSyncManager.get().getUsingDays();
    }

    @Override
    public long getFinishedBookCount() {
        return CloudSyncManager.get().getFinishedBookCount();
    }

    @Override
    public int[] getDailyReadTimes() {
        return CloudSyncManager.get().getDailyReadTimes();
    }

    @Override
    public void login(Context context, LoginListener loginListener) {
        // Does not log in directly: it starts a cloud refresh, and the login follows from
        // SyncRetryListener's success callback.
        refreshFromCloud(context, loginListener);

    }

    private void refreshFromCloud(Context context, LoginListener loginListener) {
        // If the refresh fails, the caller gets onFailure with the sync message and no login is
        // attempted.
        CloudSyncManager.get().refresh(true, new SyncRetryListener(this, context, loginListener));
    }

    // Runs the account login once the cloud refresh has gone through.
    final void login2(Context context, LoginListener loginListener) {
        ((PersonalAccount) AccountManager.get().getAccount(PersonalAccount.class)).login(DkApp.get().getTopActivity(), new LoginCallback(this, loginListener));
    }
}
