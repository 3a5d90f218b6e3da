/*
 * Maintains the bridge's shared mListeners map, from a book uuid to that book's listener list, and
 * fans change notices out to those lists. In this class every access to the map holds the map
 * itself as the lock. Adding ignores a listener already in the list, and removing drops a book's
 * entry once its list is empty, so the map keeps no empty lists. notifyChanged copies the list
 * under the lock and calls the listeners outside it.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.ui.store.StoreDetailFeature;
import com.evlerio.reader.ui.store.StoreDetailListener;

import java.util.LinkedList;

/** Keeps the listeners of each book in the bridge's table; the bridge tells them what pages report. */
class JsStoreDetailFeature implements StoreDetailFeature {
    final StoreDkJs js;

    JsStoreDetailFeature(StoreDkJs js) {
        this.js = js;
    }

    @Override
    public void addStoreDetailListener(String bookUuid, StoreDetailListener listener) {
        synchronized (js.mListeners) {
            LinkedList<StoreDetailListener> listeners = js.mListeners.get(bookUuid);
            if (listeners == null) {
                listeners = new LinkedList<StoreDetailListener>();
                js.mListeners.put(bookUuid, listeners);
            }
            // contains uses equals, so the same listener added twice is kept once; two adds
            // followed by one remove leave none.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void removeStoreDetailListener(String bookUuid, StoreDetailListener listener) {
        synchronized (js.mListeners) {
            LinkedList<StoreDetailListener> listeners = js.mListeners.get(bookUuid);
            if (listeners != null) {
                listeners.remove(listener);
                if (listeners.isEmpty()) {
                    // Dropping the empty list keeps the map from growing with books that nobody
                    // listens to any more.
                    js.mListeners.remove(bookUuid);
                }
            }
        }
    }

    /** Tells the book's listeners that its store state changed (on the main thread). */
    static void notifyChanged(StoreDkJs js, String bookUuid) {
        LinkedList<StoreDetailListener> listeners;
        synchronized (js.mListeners) {
            LinkedList<StoreDetailListener> known = js.mListeners.get(bookUuid);
            // The copy is taken under the lock so that listeners can add or remove themselves
            // during the callback without a ConcurrentModificationException, and the lock is not
            // held while they run. An unknown book yields an empty list, so nothing is called.
            listeners = known == null ? new LinkedList<StoreDetailListener>() : new LinkedList<StoreDetailListener>(known);
        }
        for (StoreDetailListener listener : listeners) {
            listener.onStoreDetailChanged(bookUuid);
        }
    }
}
