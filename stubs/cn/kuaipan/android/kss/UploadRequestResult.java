// Stand-in for the Kuaipan cloud storage client's cn.kuaipan.android.kss.UploadRequestResult: an
// upload leave read from the server's JSON, which must say "stat": "OK".
package cn.kuaipan.android.kss;

import cn.kuaipan.android.exception.KscException;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadRequestResult implements IKssUploadRequestResult {
    private final JSONObject mJson;

    private UploadRequestResult(JSONObject json) {
        mJson = json;
    }

    public static UploadRequestResult create(String json) throws KscException {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            throw new KscException(KssMaster.ERROR_BAD_REQUEST, "upload request is no JSON", e);
        }
        String stat = object.optString("stat");
        if (!"OK".equals(stat)) {
            throw new KscException(KssMaster.ERROR_BAD_REQUEST, "upload refused: " + stat);
        }
        return new UploadRequestResult(object);
    }

    public String getStat() {
        return mJson.optString("stat");
    }

    public JSONObject toJson() {
        return mJson;
    }
}
