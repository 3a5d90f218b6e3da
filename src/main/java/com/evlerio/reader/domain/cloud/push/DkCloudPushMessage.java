package com.evlerio.reader.domain.cloud.push;

import com.evlerio.reader.common.webservices.evlerio.DkCloudMessageInfo;
import com.evlerio.reader.domain.cloud.DkCloudItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * A pushed message as the app keeps it: the server's message, when it arrived, the push service's
 * own id for it, whether it was sent to this account directly, and whether its opening was
 * reported back to the push service.
 */
public class DkCloudPushMessage extends DkCloudItem {
    /** What opening the message does. */
    public enum ActionType {
        MESSAGE, URL, BOOK
    }

    private final DkCloudMessageInfo info;
    private final String miServerMsgId;
    private final boolean direct;
    private final long receivedTime;
    private boolean reportedMiServer = false;

    public DkCloudPushMessage(DkCloudMessageInfo info) {
        // Built without push data, a message has an empty miServerMsgId and is not direct.
        this("", false, info);
    }

    public DkCloudPushMessage(String miServerMsgId, boolean direct, DkCloudMessageInfo info) {
        // The received time is stamped at construction; the reported flag starts false.
        this(miServerMsgId, direct, info, System.currentTimeMillis(), false);
    }

    private DkCloudPushMessage(String miServerMsgId, boolean direct, DkCloudMessageInfo info, long receivedTime, boolean reported) {
        this.info = info;
        // A null id is stored as "", so getMiServerMsgId never returns null.
        this.miServerMsgId = miServerMsgId == null ? "" : miServerMsgId;
        this.direct = direct;
        this.receivedTime = receivedTime;
        this.reportedMiServer = reported;
    }

    @Override
    public String getCloudId() {
        return info.mMessageId;
    }

    public ActionType getMessageType() {
        // Mapped by constant name; a type with no same-named ActionType throws
        // IllegalArgumentException.
        return ActionType.valueOf(info.mType.name());
    }

    public String getMessageTitle() {
        return info.mTitle;
    }

    public String getMessageContent() {
        return info.mMessage;
    }

    public String getActionUrl() {
        return info.mActionParams;
    }

    public String getActionParamString() {
        return info.mActionParams;
    }

    /** The end of the message's time window in milliseconds; 0 when it has none. */
    public long getEndTime() {
        // Seconds to milliseconds: 120 gives 120000, and 0 stays 0.
        return info.mEndTime * 1000;
    }

    public Date getReceivedDate() {
        return new Date(receivedTime);
    }

    public boolean getIsDirect() {
        return direct;
    }

    public String getMiServerMsgId() {
        return miServerMsgId;
    }

    public boolean getIsReportMiServer() {
        return reportedMiServer;
    }

    public void markReportMiServer() {
        reportedMiServer = true;
    }

    JSONObject toJson() throws JSONException {
        // The keys must match the ones fromJson reads.
        return new JSONObject().put("info", info.toJson()).put("mi_id", miServerMsgId).put("direct", direct)
                .put("received", receivedTime).put("reported", reportedMiServer);
    }

    static DkCloudPushMessage fromJson(JSONObject json) throws JSONException {
        // info is required, and getJSONObject throws without it. The rest default to "", false and
        // 0, so the received time becomes the epoch.
        return new DkCloudPushMessage(json.optString("mi_id"), json.optBoolean("direct"),
                DkCloudMessageInfo.fromJson(json.getJSONObject("info")), json.optLong("received"), json.optBoolean("reported"));
    }
}
