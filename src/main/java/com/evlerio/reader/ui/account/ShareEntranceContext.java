package com.evlerio.reader.ui.account;

import com.evlerio.core.app.AppHost;

/** The page a share started from opens to pick where to share; only that page belongs to the share. */
public class ShareEntranceContext {
    private final AppHost entrance;

    public ShareEntranceContext(AppHost entrance) {
        this.entrance = entrance;
    }

    /**
     * Compares identity, not equality: only that very instance counts.
     */
    public boolean owns(AppHost controller) {
        return controller == entrance;
    }
}
