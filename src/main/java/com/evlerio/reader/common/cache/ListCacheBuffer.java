/*
 * Queues writes to a ListCacheStore in memory and applies them in batches on one worker thread
 * shared by all buffers. Mutators append StoreChange entries to pendingChanges under lock.
 * scheduleFlush then moves that list to flushingChanges and submits a FlushTask, so at most one
 * batch per buffer is in flight. Lookups of one item or the info check pending, then flushing
 * changes, newest first, before the store; list queries first write every queued change
 * synchronously. Public methods synchronize on the buffer, while the queue fields are guarded by
 * the separate lock that the worker also takes.
 */
package com.evlerio.reader.common.cache;

import android.content.ContentValues;
import android.text.TextUtils;

import com.evlerio.reader.common.cache.ListCache.ListCacheStoreChangeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

class ListCacheBuffer {
	/**
	 * With core size 0, at most one thread and an unbounded queue, every buffer's FlushTask runs
	 * one after another on a single worker, which exits when idle.
	 */
	private static ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue());

	private final ListCacheStore store;
	/**
	 * Once true, mutations are dropped, reads return empty or default results, and flush tasks
	 * stop writing and rescheduling.
	 */
	boolean closed = false;

	/**
	 * Changes recorded since the last hand-off, in call order; null when there are none.
	 */
	private ArrayList pendingChanges = null;
	/**
	 * Batch being written by FlushTask or flushPending; it stays readable until the write ends so
	 * lookups still see it.
	 */
	ArrayList flushingChanges = null;
	/**
	 * Non-null while a FlushTask is queued or running; close and flushPending wait on lock until
	 * it clears.
	 */
	Runnable flushTask = null;
	final Object lock = new Object();

	/**
	 * Sequence given to each newly saved record; enqueueChanges raises it by one per record.
	 */
	private long nextSequence = 4611686018427387903L;
	/**
	 * -1 means not read yet; otherwise this is the newest known version, including one not yet
	 * written.
	 */
	private int cachedVersion = -1;
	private JSONObject cachedInfo = null;

	/**
	 * 这里的 store 必须是可用的，不能是 null。
	 */
	public ListCacheBuffer(ListCacheStore store) {
		this.store = store;
	}

	public synchronized int getVersion() {
		if (closed) {
			return -1;
		}
		// If the store itself reports -1, nothing is cached and the store is asked again on the
		// next call.
		if (cachedVersion == -1) {
			cachedVersion = store.getVersion();
		}
		return cachedVersion;
	}

	public synchronized void setVersion(final int version) {
		if (closed) {
			return;
		}
		// Loads the stored version first so the comparison is against it, not the -1 marker; with
		// 3 stored, setVersion(2) is ignored and setVersion(5) queues 5.
		getVersion();
		if (version <= cachedVersion) {
			return;
		}
		cachedVersion = version;
		synchronized (lock) {
			if (pendingChanges == null) {
				pendingChanges = new ArrayList();
			}
			StoreChange change = new StoreChange();
			change.type = ListCacheStoreChangeType.UpdateVersion;
			change.item = null;
			change.json = null;
			change.version = cachedVersion;
			pendingChanges.add(change);
		}
		// Starts a background write unless one is in flight; in that case this change waits for
		// the running task's next round.
		scheduleFlush();
	}

	/**
	 * Acts only when the known version is below newVersion. Without a handler, the items are
	 * cleared and the info reset. A handler is instead called with the old version while this
	 * buffer's monitor is held, so it can call back into the buffer on the same thread. Either way
	 * the new version is queued after those changes.
	 */
	public synchronized void ensureVersion(final int newVersion, final VersionUpdateHandler versionUpdate, final InfoSchema infoSchema) {
		if (closed) {
			return;
		}
		final int oldVersion = getVersion();
		if (oldVersion >= newVersion) {
			return;
		}
		if (versionUpdate == null) {
			clearItems();
			setInfo(null, infoSchema);
		} else {
			versionUpdate.onVersionUpdate(oldVersion);
		}
		setVersion(newVersion);
	}

	public synchronized Object getInfo(final InfoSchema infoSchema) {
		if (closed) {
			return infoSchema.deserializeInfoFromJson(new JSONObject());
		}
		// Null means the info must be resolved again, as after setInfo(null).
		if (cachedInfo == null) {
			boolean found = false;
			String json = null;
			// The newest UpdateInfo wins: pending changes are newer than the flushing batch, and
			// both are newer than the store.
			synchronized (lock) {
				if (pendingChanges != null) {
					for (int i = pendingChanges.size() - 1; i >= 0; i--) {
						StoreChange change = (StoreChange) pendingChanges.get(i);
						if (change.type != ListCacheStoreChangeType.UpdateInfo) {
							continue;
						}
						found = true;
						json = change.json;
						break;
					}
				}
				if (!found && flushingChanges != null) {
					for (int i = flushingChanges.size() - 1; i >= 0; i--) {
						StoreChange change = (StoreChange) flushingChanges.get(i);
						if (change.type != ListCacheStoreChangeType.UpdateInfo) {
							continue;
						}
						found = true;
						json = change.json;
						break;
					}
				}
			}
			if (!found) {
				json = store.getInfoJson();
			}
			// Empty or malformed JSON becomes an empty object, so info cleared by setInfo(null),
			// which is queued as empty text, reads back as {}.
			if (TextUtils.isEmpty(json)) {
				cachedInfo = new JSONObject();
			} else {
				try {
					cachedInfo = new JSONObject(json);
				} catch (JSONException e) {
					cachedInfo = new JSONObject();
				}
			}
		}
		// A null or failing conversion falls back to whatever the schema makes of an empty object.
		try {
			final Object o = infoSchema.deserializeInfoFromJson(cachedInfo);
			return o == null ? infoSchema.deserializeInfoFromJson(new JSONObject()) : o;
		} catch (Exception e) {
			return infoSchema.deserializeInfoFromJson(new JSONObject());
		}
	}

	public synchronized void setInfo(final Object info, final InfoSchema infoSchema) {
		if (closed) {
			return;
		}
		// Null info clears the cache and queues empty text, so the next getInfo resolves it from
		// that change.
		if (info == null) {
			cachedInfo = null;
		} else {
			cachedInfo = infoSchema.serializeInfoToJson(info);
		}
		synchronized (lock) {
			if (pendingChanges == null) {
				pendingChanges = new ArrayList();
			}
			StoreChange change = new StoreChange();
			change.type = ListCacheStoreChangeType.UpdateInfo;
			change.item = null;
			change.json = cachedInfo == null ? "" : cachedInfo.toString();
			pendingChanges.add(change);
		}
		scheduleFlush();
	}

	public synchronized Collection queryItems(
		final com.evlerio.core.collections.ItemFilter filter,
		final Comparator c,
		final QueryRange range) {
		if (closed) {
			return new ArrayList();
		}
		// Writes every queued change first so the store query sees them; a null comparator means
		// the store's own order.
		flushPending();
		return store.queryItems(
			filter,
			c == null ? store.getComparator() : c,
			range);
	}

	public synchronized Collection queryCoreProperties(
		final com.evlerio.core.collections.ItemFilter filter,
		final Comparator c,
		final QueryRange range,
		final ValueSerializer valueSerializer,
		final ItemDeserializer itemDeserializer) {
		if (closed) {
			return new ArrayList();
		}
		flushPending();
		// Core properties come from the ascending query; queryDeserializedItems uses the
		// descending one.
		final Collection items = store.queryItemsAscending(
			filter,
			c == null ? store.getComparator() : c,
			range);
		final ArrayList filteredItems = new ArrayList(items.size());
		// Records whose text fails to convert or that give null are skipped. The filter is applied
		// again to each built object, so the result can be shorter than what the store returned.
		for (CacheRecord item : (Collection<CacheRecord>) items) {
			Object core = null;
			try {
				Object json = valueSerializer.deserialize(item.coreProperties);
				core = itemDeserializer.deserializeCorePropertiesFromJson(item.uniqueId, json);
			} catch (Exception e) {
			}
			if (core == null) {
				continue;
			}
			if (filter != null && !filter.accept(core)) {
				continue;
			}
			filteredItems.add(core);
		}
		return filteredItems;
	}

	public synchronized Collection queryDeserializedItems(
		final com.evlerio.core.collections.ItemFilter filter,
		final Comparator c,
		final QueryRange range,
		final ValueSerializer valueSerializer,
		final ItemDeserializer itemDeserializer) {
		if (closed) {
			return new ArrayList();
		}
		flushPending();
		final Collection items = store.queryItemsDescending(
			filter,
			c == null ? store.getComparator() : c,
			range);
		final ArrayList filteredItems = new ArrayList(items.size());
		for (CacheRecord item : (Collection<CacheRecord>) items) {
			Object core = null;
			try {
				Object json = valueSerializer.deserialize(item.itemJson);
				core = itemDeserializer.deserializeItemFromJson(item.uniqueId, json);
			} catch (Exception e) {
			}
			if (core == null) {
				continue;
			}
			if (filter != null && !filter.accept(core)) {
				continue;
			}
			filteredItems.add(core);
		}
		return filteredItems;
	}

	public synchronized Object getItem(
		final String uniqueId,
		final ValueSerializer valueSerializer,
		final ItemDeserializer itemDeserializer) {
		if (closed) {
			return null;
		}
		// No flush here: findChange answers from queued changes first, so a just-saved item is
		// visible before it reaches the store.
		final CacheRecord item = findChange(uniqueId);
		if (item != null) {
			Object item1 = null;
			// A record that fails to deserialize yields null, the same as a missing one.
			try {
				Object json = valueSerializer.deserialize(item.itemJson);
				item1 = itemDeserializer.deserializeItemFromJson(item.uniqueId, json);
			} catch (Exception e) {
			}
			return item1;
		} else {
			return null;
		}
	}

	/**
	 * Scans pending, then flushing changes, newest to oldest, and stops at the first that decides.
	 * A ClearItems, or a DeleteItem for this id, means gone; a SaveItem for it returns its record.
	 * Info and version changes are skipped, and the store is asked only if neither queue decides.
	 */
	private CacheRecord findChange(final String uniqueId) {
		synchronized (lock) {
			if (pendingChanges != null) {
				for (int i = pendingChanges.size() - 1; i >= 0; i--) {
					StoreChange change = (StoreChange) pendingChanges.get(i);
					if (change.type == ListCacheStoreChangeType.UpdateInfo
						|| change.type == ListCacheStoreChangeType.UpdateVersion) {
						continue;
					}
					// Checked before the id comparison because ClearItems changes carry no record.
					if (change.type == ListCacheStoreChangeType.ClearItems) {
						return null;
					}
					if (!change.item.uniqueId.equals(uniqueId)) {
						continue;
					}
					if (change.type == ListCacheStoreChangeType.DeleteItem) {
						return null;
					}
					return change.item;
				}
			}
			if (flushingChanges != null) {
				for (int i = flushingChanges.size() - 1; i >= 0; i--) {
					StoreChange change = (StoreChange) flushingChanges.get(i);
					if (change.type == ListCacheStoreChangeType.UpdateInfo
						|| change.type == ListCacheStoreChangeType.UpdateVersion) {
						continue;
					}
					if (change.type == ListCacheStoreChangeType.ClearItems) {
						return null;
					}
					if (!change.item.uniqueId.equals(uniqueId)) {
						continue;
					}
					if (change.type == ListCacheStoreChangeType.DeleteItem) {
						return null;
					}
					return change.item;
				}
			}
		}
		return store.findRecord(uniqueId);
	}

	/**
	 * Builds a full record per item and skips items whose id is null. Unlike updateItems, an
	 * exception from serializing or from buildValues propagates, and nothing from the call is
	 * queued.
	 */
	public synchronized void saveItems(
		final Collection items,
		final ValueSerializer valueSerializer,
		final ItemSchema itemSchema,
		final ItemDeserializer itemDeserializer) {
		final ArrayList records = new ArrayList(items.size());
		for (Object item : items) {
			final String uniqueId = itemSchema.getUniqueId(item);
			if (uniqueId == null) {
				continue;
			}
			Object json = itemSchema.serializeItemToJson(item, null);
			Object core = itemSchema.serializeItemCorePropertiesToJson(item);
			CacheRecord record = new CacheRecord();
			record.uniqueId = uniqueId;
			record.values = buildValues(item, itemSchema);
			record.itemJson = valueSerializer.serialize(json);
			record.coreProperties = valueSerializer.serialize(core);
			// A negative sequence makes enqueueChanges assign a fresh one.
			record.sequence = -1;
			records.add(record);
		}
		enqueueChanges(records);
	}

	/**
	 * Like saveItems, except that an item whose serialized JSON counts as empty is merged. Its
	 * current record, from the queues or the store, is deserialized and passed back to
	 * serializeItemToJson as the base. An exception for one item, including the one raised when no
	 * current record exists, skips just that item.
	 */
	public synchronized void updateItems(
		final Collection items,
		final ValueSerializer valueSerializer,
		final ItemSchema itemSchema,
		final ItemDeserializer itemDeserializer) {
		final ArrayList records = new ArrayList(items.size());
		for (Object item : items) {
			try {
				final String uniqueId = itemSchema.getUniqueId(item);
				if (uniqueId == null) {
					continue;
				}
				Object json = itemSchema.serializeItemToJson(item, null);
				if (valueSerializer.isEmpty(json)) {
					final CacheRecord oldRecord = findChange(uniqueId);
					final Object oldJson = valueSerializer.deserialize(oldRecord.itemJson);
					json = itemSchema.serializeItemToJson(item, oldJson);
				}
				Object core = itemSchema.serializeItemCorePropertiesToJson(item);
				// A null result, even after merging, leaves nothing to write for this item.
				if (json == null) {
					continue;
				}
				CacheRecord record = new CacheRecord();
				record.uniqueId = uniqueId;
				record.values = buildValues(item, itemSchema);
				record.itemJson = valueSerializer.serialize(json);
				record.coreProperties = valueSerializer.serialize(core);
				record.sequence = -1;
				records.add(record);
			} catch (Exception e) {
			}
		}
		enqueueChanges(records);
	}

	/**
	 * Requires exactly one value per property definition name. For example, definitions a and b
	 * with values a and c match in size but fail on b. A null value set or null definitions count
	 * as empty.
	 */
	private ContentValues buildValues(final Object item, final ItemSchema itemSchema) {
		ContentValues values = itemSchema.getPropertyValues(item);
		if (values == null) {
			values = new ContentValues();
		}
		PropertyDefinition[] definitions = itemSchema.getPropertyDefinitions();
		if (definitions == null) {
			definitions = new PropertyDefinition[0];
		}
		if (definitions.length != values.size()) {
			throw new IllegalStateException();
		}
		for (int i = 0, n = definitions.length; i < n; i++) {
			if (!values.containsKey(definitions[i].name)) {
				throw new IllegalStateException();
			}
		}
		return values;
	}

	/**
	 * Each record becomes a SaveItem change, and records with a negative sequence get the next
	 * number in arrival order. Callers hold the buffer monitor, which also guards nextSequence.
	 */
	private void enqueueChanges(final ArrayList changes) {
		if (closed) {
			return;
		}
		synchronized (lock) {
			if (pendingChanges == null) {
				pendingChanges = new ArrayList();
			}
			for (int i = 0; i < changes.size(); i++) {
				StoreChange change = new StoreChange();
				change.item = (CacheRecord) changes.get(i);
				change.type = ListCacheStoreChangeType.SaveItem;
				if (((CacheRecord) changes.get(i)).sequence < 0) {
					((CacheRecord) changes.get(i)).sequence = nextSequence++;
				}
				pendingChanges.add(change);
			}
		}
		scheduleFlush();
	}

	/**
	 * Null ids are skipped; each delete carries a record holding only the id, which findChange
	 * matches on.
	 */
	public synchronized void deleteItems(final Collection uniqueIds) {
		if (closed) {
			return;
		}
		synchronized (lock) {
			if (pendingChanges == null) {
				pendingChanges = new ArrayList();
			}
			for (String uniqueId : (Collection<String>) uniqueIds) {
				if (uniqueId != null) {
					StoreChange change = new StoreChange();
					change.item = new CacheRecord();
					change.item.uniqueId = uniqueId;
					change.type = ListCacheStoreChangeType.DeleteItem;
					pendingChanges.add(change);
				}
			}
		}
		scheduleFlush();
	}

	/**
	 * One ClearItems change hides every older queued change and stored record from findChange.
	 */
	public synchronized void clearItems() {
		if (closed) {
			return;
		}
		synchronized (lock) {
			if (pendingChanges == null) {
				pendingChanges = new ArrayList();
			}
			StoreChange change = new StoreChange();
			change.type = ListCacheStoreChangeType.ClearItems;
			pendingChanges.add(change);
		}
		scheduleFlush();
	}

	/**
	 * Marks the buffer closed, then waits until no FlushTask is in flight; interrupts are
	 * swallowed and the wait resumes. A task that sees the flag skips its write and does not
	 * reschedule.
	 */
	public synchronized void close() {
		if (closed) {
			return;
		}
		closed = true;
		synchronized (lock) {
			while (flushTask != null) {
				try {
					lock.wait();
				} catch (InterruptedException e) {
				}
			}
		}
	}

	/**
	 * Hands pending changes to a new FlushTask only when none is in flight; otherwise they stay
	 * pending for the running task's reschedule. Takes only lock, because FlushTask calls it
	 * without the buffer monitor.
	 */
	final void scheduleFlush() {
		synchronized (lock) {
			if (pendingChanges != null && flushTask == null) {
				flushingChanges = pendingChanges;
				pendingChanges = null;
				flushTask = new FlushTask(this);
				executor.execute(flushTask);
			}
		}
	}

	/**
	 * Waits out any in-flight task, then writes the remaining pending changes on the calling
	 * thread. The changes stay in flushingChanges during the write so lookups still find them.
	 * Only synchronized queries call this, so no new changes can arrive meanwhile.
	 */
	private void flushPending() {
		synchronized (lock) {
			while (flushTask != null) {
				try {
					lock.wait();
				} catch (InterruptedException e) {
				}
			}
			flushingChanges = pendingChanges;
			pendingChanges = null;
		}
		if (flushingChanges != null) {
			flushToStore(new ArrayList(flushingChanges));
			synchronized (lock) {
				flushingChanges = null;
			}
		}
	}

	/**
	 * Writes one batch, then loads as many records as the store's positive pending count and
	 * deletes them. Both steps are skipped once closed is set.
	 */
	final void flushToStore(final ArrayList changes) {
		if (closed) {
			return;
		}
		store.saveChanges(changes);
		if (closed || store.getPendingCount() <= 0) {
			return;
		}
		final Collection items = store.loadRecords(store.getPendingCount());
		if (items.size() > 0) {
			store.deleteItems(items);
		}
	}
}
