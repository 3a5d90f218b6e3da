/*
 * Callbacks to the drawer's host when the drawer starts opening and once it has closed.
 */
package com.evlerio.reader.ui.personal;

public interface DrawerHost {

    void onDrawerOpening();

    void onDrawerClosed();
}
