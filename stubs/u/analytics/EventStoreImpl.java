// Stand-in for a class of the analytics SDK that u.analytics builds on: keeps posted events until flushed.
package u.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EventStoreImpl implements EventStore {
    private final List<Event> mEvents = new ArrayList<>();

    public EventStoreImpl(Context context) {
    }

    public synchronized void post(Event event) {
        mEvents.add(event);
    }

    public synchronized void delete(Event event) {
        mEvents.remove(event);
    }

    public synchronized void flush() {
        mEvents.clear();
    }
}
