package com.evlerio.reader.domain.statistics;

import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.reader.common.network.NetworkStateListener;

class ConnectivityListener implements NetworkStateListener {
    final StatisticsManager owner;

    ConnectivityListener(StatisticsManager statisticsManager) {
        this.owner = statisticsManager;
    }

    @Override
    public void onConnectivityChanged(NetworkMonitor manager) {
        this.owner.submitPending();
    }
}
