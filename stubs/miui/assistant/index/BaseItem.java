// Stand-in for the assistant index SDK's miui.assistant.index.BaseItem: what every indexed item
// carries (its id, its group and how long it stays valid, in milliseconds).
package miui.assistant.index;

public class BaseItem {
    private String mUniqueId;
    private String mGroupId;
    private long mDueTime;

    public String getUniqueId() {
        return mUniqueId;
    }

    public void setUniqueId(String uniqueId) {
        mUniqueId = uniqueId;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    public long getDueTime() {
        return mDueTime;
    }

    public void setDueTime(long dueTime) {
        mDueTime = dueTime;
    }
}
