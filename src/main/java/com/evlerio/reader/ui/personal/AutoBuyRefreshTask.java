/*
 * Reaches the auto-buy view through the load task and refreshes its list with false once the
 * loaded books are added.
 */
package com.evlerio.reader.ui.personal;

class AutoBuyRefreshTask implements Runnable {
    final AutoBuyLoadTask owner;

    AutoBuyRefreshTask(AutoBuyLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.refreshList(false);
    }
}
