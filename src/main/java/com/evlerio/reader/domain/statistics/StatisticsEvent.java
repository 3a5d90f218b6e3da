package com.evlerio.reader.domain.statistics;

class StatisticsEvent {
    public String eventName;
    public String[] params;

    StatisticsEvent() {
        this.eventName = "";
        this.params = new String[0];
    }
}
