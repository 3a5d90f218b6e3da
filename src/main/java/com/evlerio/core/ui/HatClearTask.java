/*
 * Runnable that clears the grid's hat state, then resets the grid's clearTask field to null.
 */
package com.evlerio.core.ui;

class HatClearTask implements Runnable {
	final HatGridView hatGrid;

	HatClearTask(HatGridView hatGridView) {
		hatGrid = hatGridView;
	}

	@Override
	public void run() {
		hatGrid.clearHatState();
		hatGrid.clearTask = null;
	}

}
