package com.evlerio.reader.common.webservices.evlerio;

import org.json.JSONObject;

/**
 * A store book with what opening and downloading it needs: file address, size, revision.
 */
public class DkStoreBookInfo extends DkStoreAbsBookInfo {
    public String mEpubUri = "";
    public long mEpubSize = 0;
    public String mRevision = "";
    public String mMinKernelVersion = "";

    public static DkStoreBookInfo fromJson(JSONObject json) {
        DkStoreBookInfo info = new DkStoreBookInfo();
        // fill sets the list fields first; the download fields follow.
        info.fill(json);
        info.mEpubUri = json.optString("epub");
        // Size is 0 when the answer has none, and missing strings read as empty.
        info.mEpubSize = json.optLong("size");
        info.mRevision = json.optString("revision");
        info.mMinKernelVersion = json.optString("min_kernel_version");
        return info;
    }
}
