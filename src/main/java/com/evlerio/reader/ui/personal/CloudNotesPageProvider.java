/*
 * Builds the notes page used for XIAO_MI accounts once the account query succeeds, returning the
 * controller from the owning view's navigator pushMessageView.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class CloudNotesPageProvider implements Callable {
    final NotesClickListener owner;

    CloudNotesPageProvider(NotesClickListener aNotesClickListener_1) {
        this.owner = aNotesClickListener_1;
    }

    @Override
    public Object call() {
        return fetchCloudNotesPage();
    }

    public Controller fetchCloudNotesPage() {
        return this.owner.owner.navigator.pushMessageView();
    }
}
