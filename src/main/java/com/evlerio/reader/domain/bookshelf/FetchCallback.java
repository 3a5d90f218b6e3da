/*
 * Receives the outcome of a fetch: an error message or a list of items.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.List;

public interface FetchCallback {
    void onError(String str);

    void onSuccess(List list);
}
