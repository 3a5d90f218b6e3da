/*
 * Integer codes for why a download failed, with NONE as zero; the private constructor keeps the
 * class from being instantiated.
 */
package com.evlerio.reader.common.download;

/** Why a download failed. */
public final class DownloadFailCode {
    public static final int NONE = 0;
    public static final int NETWORK_ERROR = 1;
    public static final int STORAGE_ERROR = 2;
    public static final int MD5_MISMATCH = 3;

    private DownloadFailCode() {
    }
}
