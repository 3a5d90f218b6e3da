package com.evlerio.reader.domain.document.epub;

class UpdateCallbackRunnable implements Runnable {
	final EpubPageDrawable owner;

	UpdateCallbackRunnable(EpubPageDrawable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.initialized = true;
		// A discarded chapter position drops the owner's objects and readiness before observers
		// are notified and the owner is redrawn.
		if (owner.chapterPosition.isDiscarded()) {
			owner.releaseObjects();
			owner.ready = false;
		}
		if (null != owner.observer)
			owner.observer.onDrawableChanged(null, owner);
		owner.invalidateSelf();
	}
}
