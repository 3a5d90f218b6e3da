package com.evlerio.reader.domain.document.epub;

import com.evlerio.core.sys.TaskRunner2;

/**
 * Polls every 50 ms until the owner is ready, its chapter is discarded, or the context stops or is
 * cancelled, then posts ConditionalRunnable.
 */
class ThrottledRunnable implements Runnable {
	final EpubPageDrawable owner;
	final Runnable onReady;
	final Runnable onTimeout;

	ThrottledRunnable(EpubPageDrawable owner, Runnable onReady, Runnable onTimeout) {
		this.owner = owner;
		this.onReady = onReady;
		this.onTimeout = onTimeout;
	}

	@Override
	public void run() {
		while (!owner.ready && !owner.chapterPosition.isDiscarded() && owner.context.running
				&& !owner.context.isCancelled()) {
			try {
				Thread.sleep(50);
			} catch (Throwable t) {
			}
		}
		TaskRunner2.runLater(new ConditionalRunnable(this));
	}
}
