package com.evlerio.reader.domain.statistics;

import com.evlerio.reader.common.webservices.evlerio.StatisticsService;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class StatisticsSessionTask extends StatisticsSession {
    StatisticsSessionTask(StatisticsManager statisticsManager) {
        super(statisticsManager);
    }

    @Override
    protected void onSessionFailed() {
    }

    @Override
    protected void onSessionSucceeded() {
    }

    @Override
    protected void onSessionTry() throws org.json.JSONException {
        StatisticsService session = new StatisticsService(this, new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class)));
        while (!((StatisticsSession) this).owner2.pendingIds.isEmpty()) {
            session.uploadId((String) ((StatisticsSession) this).owner2.pendingIds.element());
            ((StatisticsSession) this).owner2.pendingIds.remove();
        }
        while (!((StatisticsSession) this).owner2.pendingEvents.isEmpty()) {
            StatisticsEvent event = (StatisticsEvent) ((StatisticsSession) this).owner2.pendingEvents.element();
            session.uploadEvent(event.eventName, event.params);
            ((StatisticsSession) this).owner2.pendingEvents.remove();
        }
    }
}
