package com.evlerio.reader.domain.statistics;

import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.reader.domain.bookshelf.Book;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Collects usage ids and events and uploads them to the statistics service when the network is
 * up; what cannot be sent waits for the next connectivity change.
 */
public class StatisticsManager {
    /**
     * Null until init(); get() before that returns null.
     */
    private static StatisticsManager instance = null;

    final Queue<String> pendingIds = new LinkedList<>();
    final Queue<StatisticsEvent> pendingEvents = new LinkedList<>();
    private StatisticsSessionTask session = null;

    /**
     * Without a NetworkMonitor no listener is added, so pending items wait for the next report or
     * flush.
     */
    private StatisticsManager() {
        if (NetworkMonitor.getInstance() != null) {
            NetworkMonitor.getInstance().addListener(new ConnectivityListener(this));
        }
    }

    /**
     * Synchronized, so concurrent calls create only one manager.
     */
    public static synchronized void init() {
        if (instance == null) {
            instance = new StatisticsManager();
        }
    }

    public static StatisticsManager get() {
        return instance;
    }

    public void reportId(String id) {
        pendingIds.add(id);
        submitPending();
    }

    public void reportEvent(String eventName, String... params) {
        StatisticsEvent event = new StatisticsEvent();
        event.eventName = eventName;
        event.params = params;
        pendingEvents.add(event);
        submitPending();
    }

    /** A chapter whose content could not be read: reported with the book's uuid and the chapter's key. */
    public void reportChapterError(Book book, String chapterKey) {
        // A null book or key is sent as "", so the event always has two params in this order.
        reportEvent("chapter_error", book == null ? "" : book.getBookUuid(), chapterKey == null ? "" : chapterKey);
    }

    /** Sends what is pending now (the feedback page does before it opens). */
    public void flush() {
        submitPending();
    }

    /** Starts an upload of what is pending, unless one is running or there is no network. */
    void submitPending() {
        if (pendingIds.isEmpty() && pendingEvents.isEmpty()) {
            return;
        }
        // With no monitor the network is taken as up.
        if (NetworkMonitor.getInstance() != null && !NetworkMonitor.getInstance().isNetworkConnected()) {
            return;
        }
        // Only one upload runs at a time. Items added meanwhile stay queued until the next submit.
        if (session != null && !session.isClosed()) {
            return;
        }
        // The session is given this manager and so its queues.
        session = new StatisticsSessionTask(this);
        session.open();
    }
}
