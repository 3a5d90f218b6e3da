// Stand-in for a class of the analytics SDK that u.analytics builds on: one user action.
package u.analytics;

public class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }

    public void writeTo(ReportSink sink, String sessionId) {
        sink.addEvent(sessionId, name);
    }

    @Override
    public String toString() {
        return name;
    }
}
