package com.evlerio.reader.domain.bookshelf;

import java.util.List;

/** Gets the entries pulled from the server and the snapshot they bring the shelf to. */
interface PullListener {
    /**
     * records holds CloudBookRecord entries; snapshot is the state they bring the shelf to.
     */
    void onResult(BookshelfSnapshot snapshot, List records);

    void onError(String message);
}
