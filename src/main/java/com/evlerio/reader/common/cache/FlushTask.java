/*
 * Writes one buffer's flushing batch in the background, unless the buffer is closed. It then
 * clears the in-flight state and wakes any waiters. After a 100 ms pause it schedules the next
 * batch, so changes that arrive meanwhile go out together.
 */
package com.evlerio.reader.common.cache;

import java.util.ArrayList;

class FlushTask implements Runnable {
	final ListCacheBuffer owner;

	FlushTask(ListCacheBuffer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (!owner.closed) {
			// Copies the list so the store works on its own snapshot while lookups keep reading
			// the original.
			owner.flushToStore(new ArrayList(owner.flushingChanges));
		}
		synchronized (owner.lock) {
			owner.flushingChanges = null;
			owner.flushTask = null;
			owner.lock.notifyAll();
		}
		if (owner.closed) {
			return;
		}
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
		}
		owner.scheduleFlush();
	}
}
