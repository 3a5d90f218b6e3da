package com.evlerio.reader.domain.micloud;

import org.json.JSONObject;

/** The server's answer to creating a cloud file: the leave the storage is given for the upload. */
public class CreateResult {
    private final KssInfo kssInfo;

    /**
     * The create answer's "kss" object is kept whole and read only through copies.
     */
    CreateResult(JSONObject kss) {
        this.kssInfo = new KssInfo(kss);
    }

    public KssInfo getKssInfo() {
        return kssInfo;
    }

    /** The storage's part of the answer, as the server wrote it. */
    public static class KssInfo {
        private final JSONObject json;

        KssInfo(JSONObject json) {
            this.json = json;
        }

        /** A copy, so the caller may add to it. */
        public JSONObject toJson() {
            try {
                // The round trip through text gives a separate object, so additions never reach
                // the stored answer.
                return new JSONObject(json.toString());
            } catch (org.json.JSONException e) {
                return new JSONObject();
            }
        }
    }
}
