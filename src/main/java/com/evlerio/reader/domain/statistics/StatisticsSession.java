package com.evlerio.reader.domain.statistics;

import com.evlerio.reader.common.webservices.WebSession;

abstract class StatisticsSession extends WebSession {
    final StatisticsManager owner2;

    public StatisticsSession(StatisticsManager statisticsManager) {
        super(StatisticsSession.class.getName());
        this.owner2 = statisticsManager;
    }
}
