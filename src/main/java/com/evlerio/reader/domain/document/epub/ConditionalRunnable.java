package com.evlerio.reader.domain.document.epub;

class ConditionalRunnable implements Runnable {
	final ThrottledRunnable task;

	ConditionalRunnable(ThrottledRunnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		// Readiness is checked again because polling also ends on discard, stop or cancel.
		if (task.owner.isReady())
			task.onReady.run();
		else
			task.onTimeout.run();
	}
}
