/*
 * Callbacks reporting either no update or an update's name, URL and download state.
 */
package com.evlerio.update;

public interface UpdateListener {
	/**
	 * no new version
	 */
	public abstract void onNoUpdate();

	public abstract void onUpdate(String fileName, String url, boolean downloaded);
}
