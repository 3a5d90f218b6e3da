/*
 * Keeps picture bitmaps in one process-wide memory cache that maps each PicKey to its
 * BitmapGroupKey, backed by lazily created per-name file caches under the reader cache directory.
 * Loads go through loadBitmap, which hands a LoadRequest and its LoadTask to the caller, while
 * getBitmap serves memory hits by acquiring the group in the shared BitmapMemoryManager. Listeners
 * are bucketed by key hash code and told when a key's bitmap is released. The fileCaches and
 * listenersByHash maps are each guarded by locking on the map itself.
 */
package com.evlerio.reader.ui.general;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.bitmap.BitmapFileCache;
import com.evlerio.reader.common.bitmap.BitmapFileCache.BitmapFileCacheKey;
import com.evlerio.reader.common.bitmap.BitmapGroupKey;
import com.evlerio.reader.common.bitmap.BitmapMemoryCache;
import com.evlerio.reader.common.bitmap.BitmapMemoryManager;
import com.evlerio.reader.common.cache.CacheEntry;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

public class PicBitmapCache {
    static final String TAG = PicBitmapCache.class.getName();
    /**
     * A single 16 KB buffer held statically and shared by every user of this class.
     */
    static final byte[] ioBuffer = new byte[16384];
    private static final PicBitmapCache INSTANCE = new PicBitmapCache();
    private final HashMap fileCaches = new HashMap();
    @SuppressLint("UseSparseArrays")
    private final HashMap listenersByHash = new HashMap();
    final HashMap pendingBitmaps = new HashMap();
    final BitmapMemoryCache bitmapCache;

    private PicBitmapCache() {
        this.bitmapCache = new PicMemoryCache(this, "pic_bitmap", 800);
        // Leave some headroom below the shared bitmap memory budget.
        this.bitmapCache.setCapacity(BitmapMemoryManager.get().getCapacity() - 512000);
        // Registers a listener, built around this cache, with the shared memory manager.
        BitmapMemoryManager.get().addListener(new MemoryTrimListener(this));
    }

    /**
     * Drops every key waiting on the group, then releases the group once in the memory manager; if
     * the group has no pending list, nothing happens. The passed key is compared by reference and
     * is left in the memory cache, but its listeners are still notified. Example: pending [A, B]
     * with key A removes only B from the cache, notifies both A and B, then releases the group.
     */
    private void evictBitmap(PicKey key, BitmapGroupKey group) {
        LinkedList pendings = (LinkedList) this.pendingBitmaps.get(group);
        if (pendings != null) {
            // The list is unmapped before the loop, so a second eviction of the same group finds
            // nothing.
            this.pendingBitmaps.remove(group);
            Iterator iterator = pendings.iterator();
            while (iterator.hasNext()) {
                PicKey pendingKey = (PicKey) iterator.next();
                if (key == null || key != pendingKey) {
                    this.bitmapCache.remove(pendingKey);
                }
                notifyListeners(pendingKey, group);
            }
            BitmapMemoryManager.get().release(group);
        }
    }

    /**
     * Copies the bucket under the lock and calls listeners outside it, so a listener may add or
     * remove listeners without holding the lock.
     */
    private void notifyListeners(PicKey key, BitmapGroupKey group) {
        int keyHashCode = key.hashCode();
        LinkedList keyListeners;
        synchronized (this.listenersByHash) {
            keyListeners = (LinkedList) this.listenersByHash.get(keyHashCode);
            if (keyListeners == null) {
                keyListeners = new LinkedList();
            } else {
                keyListeners = new LinkedList(keyListeners);
            }
        }
        Iterator iterator = keyListeners.iterator();
        while (iterator.hasNext()) {
            ListenerRef ref = (ListenerRef) iterator.next();
            PicBitmapListener listener = (PicBitmapListener) ref.listener.get();
            // A hash bucket can hold unequal keys that share a hash code, and a reference may no
            // longer hold a listener; both kinds of entry are skipped.
            if (ref.key.equals(key) && listener != null) {
                listener.onBitmapReleased(key, group);
            }
        }
    }

    /**
     * Holding the lock across lookup and creation keeps one BitmapFileCache per name; the
     * directory uses the name as given, while the cache's own name is lowercased with the default
     * locale.
     */
    private BitmapFileCache getFileCache(String name) {
        BitmapFileCache fileCache;
        synchronized (this.fileCaches) {
            fileCache = (BitmapFileCache) this.fileCaches.get(name);
            if (fileCache == null) {
                fileCache = new BitmapFileCache(name.toLowerCase(Locale.getDefault()), 400, new File(
                        ReaderEnv.get().getCacheDirectory(), name));
                this.fileCaches.put(name, fileCache);
            }
        }
        return fileCache;
    }

    public static PicBitmapCache getInstance() {
        return INSTANCE;
    }

    /**
     * Returns (key, group) on a memory hit or null on a miss. The group is acquired in the memory
     * manager before the cache entry is released, so the returned pair keeps its own acquisition
     * after the entry is let go.
     */
    public Pair getBitmap(PicKey key) {
        Pair bitmap = null;
        CacheEntry pathEntry = this.bitmapCache.acquire(key);
        if (pathEntry != null) {
            BitmapMemoryManager.get().acquire((BitmapGroupKey) pathEntry.getValue());
            bitmap = new Pair((PicKey) pathEntry.getKey(), pathEntry.getValue());
            this.bitmapCache.release(pathEntry);
        }
        return bitmap;
    }

    public LoadTask loadBitmap(Context context, String path, LoadCallback callback, LoadOptions options) {
        LoadRequest request = new LoadRequest(this, context, path, callback, options);
        LoadTask task = new LoadTask(request);
        // The task is attached before start so the request already has its task once loading
        // begins.
        request.setTask(task);
        request.start();
        return task;
    }

    public void removeBitmap(PicKey key) {
        this.bitmapCache.remove(key);
    }

    /**
     * Adding the same listener twice stores two references, and each removeListener call drops
     * only one of them.
     */
    public void addListener(PicKey key, PicBitmapListener listener) {
        int keyHashCode = key.hashCode();
        synchronized (this.listenersByHash) {
            LinkedList refs = (LinkedList) this.listenersByHash.get(keyHashCode);
            if (refs == null) {
                refs = new LinkedList();
                this.listenersByHash.put(keyHashCode, refs);
            }
            refs.add(new ListenerRef(key, listener));
        }
    }

    public void removeListener(PicKey key, PicBitmapListener listener) {
        int keyHashCode = key.hashCode();
        synchronized (this.listenersByHash) {
            LinkedList keyListeners = (LinkedList) this.listenersByHash.get(keyHashCode);
            if (keyListeners != null) {
                Iterator iterator = keyListeners.iterator();
                while (iterator.hasNext()) {
                    ListenerRef ref = (ListenerRef) iterator.next();
                    // Listeners are matched by identity, not equals.
                    if (ref.key.equals(key) && ref.listener.get() == listener) {
                        iterator.remove();
                        break;
                    }
                }
                if (keyListeners.isEmpty()) {
                    // An emptied bucket is unmapped so the map holds no empty lists.
                    this.listenersByHash.remove(Integer.valueOf(keyHashCode));
                }
            }
        }
    }

    static class PicBitmapFileCacheKey extends BitmapFileCacheKey {
        private static final long serialVersionUID = 1;

        public PicBitmapFileCacheKey(Object fileTag) {
            super(fileTag);
        }

        @Override
        protected PicBitmapFileCacheKey recommendBetterBitmapFile() {
            return tryHighQuality() ? makeHighQualityCacheKey() : null;
        }

        // Tags with the "!q70" suffix point to a reduced-quality image.
        private boolean tryHighQuality() {
            if (this.mFileTag instanceof String) {
                return ((String) this.mFileTag).endsWith("!q70");
            }
            return false;
        }

        private PicBitmapFileCacheKey makeHighQualityCacheKey() {
            if (this.mFileTag instanceof String) {
                String path = (String) this.mFileTag;
                if (path.endsWith("!q70")) {
                    return new PicBitmapFileCacheKey(path.substring(0, path.length() - "!q70".length()));
                }
            }
            return this;
        }
    }
}
