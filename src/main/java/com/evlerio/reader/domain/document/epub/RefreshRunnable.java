package com.evlerio.reader.domain.document.epub;

class RefreshRunnable implements Runnable {
	final EpubPageDrawable owner;

	RefreshRunnable(EpubPageDrawable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Marks the owner initialized, releases its objects, then redraws it from scratch.
		owner.initialized = true;
		owner.releaseObjects();
		owner.invalidateSelf();
	}
}
