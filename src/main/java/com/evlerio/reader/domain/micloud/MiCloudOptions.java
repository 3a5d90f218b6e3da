/*
 * Holds the account id and device target path of a transfer, reading null as an empty string, and
 * round-trips both through the JSON record that MiCloudWork stores.
 */
package com.evlerio.reader.domain.micloud;

import org.json.JSONObject;

/** Whose cloud a transfer belongs to and where its file goes on the device. */
public class MiCloudOptions {
    private final String accountId;
    private final String targetPath;

    public MiCloudOptions(String accountId, String targetPath) {
        // Nulls become empty strings, so toJson and the MiCloudWork name built from the target
        // path never carry a null.
        this.accountId = accountId == null ? "" : accountId;
        this.targetPath = targetPath == null ? "" : targetPath;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getTargetPath() {
        return targetPath;
    }

    JSONObject toJson() throws Exception {
        return new JSONObject().put("account_id", accountId).put("target_path", targetPath);
    }

    static MiCloudOptions fromJson(JSONObject json) {
        return new MiCloudOptions(json.optString("account_id"), json.optString("target_path"));
    }
}
