package com.evlerio.reader.domain.micloud;

/** The account's cloud space: how many more bytes it may upload (quotaSize), of how many in all. */
public class CloudQuota {
    public final long quotaSize;
    public final long totalSize;

    public CloudQuota(long totalSize, long usedSize) {
        this.totalSize = totalSize;
        // Clamped at zero: 12 used of 10 gives quotaSize 0, not -2.
        this.quotaSize = Math.max(0, totalSize - usedSize);
    }
}
