package com.evlerio.reader.domain.store;

/** The JS bridge's name for a {@link BookDetailCallback}: it hears a fetched book or serial detail. */
public interface BookDetailListener extends BookDetailCallback {
}
