/*
 * Process-wide facade over EventStoreImpl: one instance, built from the application context,
 * forwards post, delete and flush to the wrapped store, with post and flush first wrapped in a
 * Runnable and handed to f.b while delete calls the store directly.
 */
package u.analytics;

import android.content.Context;

public final class EventStoreManager implements EventStore {
    private static EventStoreManager instance = null;

    private Context appContext;

    EventStore store;

    private EventStoreManager(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        store = new EventStoreImpl(this.appContext);
    }

    /**
     * Returns null while no instance exists and a null context is passed; once an instance exists,
     * later calls ignore their argument.
     */
    public static synchronized EventStoreManager getInstance(Context appContext) {
        // Only one instance is kept per process.
        if (instance == null && appContext != null) {
            instance = new EventStoreManager(appContext);
        }
        return instance;
    }

    @Override
    public void post(final Event event) {
        com.umeng.analytics.f.b(new Runnable() {
            @Override
            public void run() {
                store.post(event);
            }
        });
    }

    @Override
    public void delete(Event event) {
        store.delete(event);
    }

    @Override
    public void flush() {
        com.umeng.analytics.f.b(new Runnable() {
            @Override
            public void run() {
                store.flush();
            }
        });
    }
}
