/*
 * Builds the notes page for accounts other than XIAO_MI by returning the owning view's navigator
 * pushFooterView controller when called.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class NotesPageProvider implements Callable {
    final NotesClickListener owner;

    NotesPageProvider(NotesClickListener aNotesClickListener_1) {
        this.owner = aNotesClickListener_1;
    }

    @Override
    public Object call() {
        return fetchNotesPage();
    }

    public Controller fetchNotesPage() {
        return this.owner.owner.navigator.pushFooterView();
    }
}
