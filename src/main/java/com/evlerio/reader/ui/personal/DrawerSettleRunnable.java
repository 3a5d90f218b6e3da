/*
 * Runs when a settle animation ends and applies the final state that setOpen recorded in the
 * view's opened flag.
 */
package com.evlerio.reader.ui.personal;

class DrawerSettleRunnable implements Runnable {
    final PersonalDrawerView drawerView;

    DrawerSettleRunnable(PersonalDrawerView personalDrawerView) {
        this.drawerView = personalDrawerView;
    }

    @Override
    public void run() {
        // Open keeps gestures enabled and the container VISIBLE (0). Closed disables gestures,
        // makes the container INVISIBLE (4) and tells the host.
        if (this.drawerView.opened) {
            this.drawerView.touchController.setEnabled(true);
            this.drawerView.drawerContainer.setVisibility(0);
        } else {
            this.drawerView.touchController.setEnabled(false);
            this.drawerView.drawerContainer.setVisibility(4);
            this.drawerView.listener.onDrawerClosed();
        }
    }
}
