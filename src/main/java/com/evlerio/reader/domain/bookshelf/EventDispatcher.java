package com.evlerio.reader.domain.bookshelf;

import java.util.ArrayList;
import java.util.List;

/**
 * The books in the user's cloud storage as the shelf knows them (one BookKey per file). Uploads
 * and cloud listings add to it.
 */
public class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();

    private final ArrayList<BookKey> items = new ArrayList<>();

    public static EventDispatcher get() {
        return instance;
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    public synchronized List<BookKey> getItems() {
        return new ArrayList<>(items);
    }
}
