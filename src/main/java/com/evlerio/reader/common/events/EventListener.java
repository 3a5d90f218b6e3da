package com.evlerio.reader.common.events;

import com.evlerio.reader.common.network.NetworkStateListener;

/** Hears the app-wide events the event center passes on (connectivity changes). */
public interface EventListener extends NetworkStateListener {
}
