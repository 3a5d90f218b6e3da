/*
 * Gives ImportView the total scanned file count and the scanned group list.
 */
package com.evlerio.reader.ui.bookshelf;

import java.util.List;

public interface ImportDataSource {
    int getTotalCount();
    List getGroups();
}
