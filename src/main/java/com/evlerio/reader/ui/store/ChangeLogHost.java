package com.evlerio.reader.ui.store;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.common.webservices.evlerio.ChangeLogEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The page that holds a ChangeLogView: the entries loaded so far, and loading more from an index. Nothing in
 * the first commit creates one (the store shows a book's change log as a web page).
 */
abstract class ChangeLogHost extends Controller {
    /**
     * Subclasses append to this list; nothing here clears it.
     */
    final List<ChangeLogEntry> entries = new ArrayList<ChangeLogEntry>();

    ChangeLogHost(FeatureHolder context) {
        super(context);
    }

    /** Appends the entries from this index on to entries. */
    abstract void loadEntries(int index);
}
