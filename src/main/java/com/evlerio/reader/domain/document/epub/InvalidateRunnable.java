package com.evlerio.reader.domain.document.epub;

class InvalidateRunnable implements Runnable {
	final EpubPageDrawable owner;

	InvalidateRunnable(EpubPageDrawable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Skips redrawing while the owner is still loading, so nothing half-loaded is drawn.
		if (!owner.isLoading())
			owner.invalidateSelf();
	}
}
