package com.evlerio.reader.domain.micloud;

import cn.kuaipan.android.kss.upload.KssUploadInfo;

/** Reads the storage's report of a finished upload as a cloud file. */
final class UploadInfoConverter {
    private UploadInfoConverter() {
    }

    static CloudFileInfo convert(KssUploadInfo info) {
        // The time is when this runs, not a time taken from the report.
        return new CloudFileInfo(info.getFileKey(), "", info.getFileInfo().getSize(), System.currentTimeMillis());
    }
}
