package com.evlerio.reader.domain.cloud;

/**
 * A cloud item read from the servers' JSON, with the revision it was read at; a newer copy of the
 * same item is merged into it.
 */
public abstract class DkCloudJsonItem extends DkCloudItem {
    /**
     * Fixed at construction; merge returns an item instead of changing this revision.
     */
    private final long revision;

    protected DkCloudJsonItem(long revision) {
        this.revision = revision;
    }

    public long getRevision() {
        return revision;
    }

    protected abstract DkCloudItem merge(DkCloudItem cloudItem);
}
