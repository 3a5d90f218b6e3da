// Stand-in for a class of the analytics SDK that u.analytics builds on: the current session of a report.
package u.analytics;

public class SessionInfo {
    private String id;
    private long startMillis;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public long getStartMillis() {
        return startMillis;
    }
}
