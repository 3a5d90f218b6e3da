package com.evlerio.reader.domain.downloadcenter;

import java.io.File;

/** A download task as the shelf sees it: its state, progress and target. */
public interface DownloadCenterTask {
    DownloadInfo getDownloadInfo();

    File getTargetFile();

    /** Percent done, 0..100. */
    int getProgress();

    boolean isRunning();

    boolean isPaused();

    /**
     * Separate from isRunning: DownloadTask also counts pending and paused tasks.
     */
    boolean isInProgress();

    boolean isSucceeded();

    boolean isFailed();
}
