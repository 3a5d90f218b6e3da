package com.evlerio.reader.domain.statistics;

import com.evlerio.reader.common.network.NetworkManager;
import com.evlerio.reader.common.network.OnConnectivityChangedListener;

class ConnectivityListener implements OnConnectivityChangedListener {
    final StatisticsManager owner;

    ConnectivityListener(StatisticsManager statisticsManager) {
        this.owner = statisticsManager;
    }

    @Override
    public void onConnectivityChanged(NetworkManager manager) {
        this.owner.submitPending();
    }
}
