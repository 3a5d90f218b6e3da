/*
 * Holds the state of one chapter for a BookCacheTask run: the chapter, its temporary store entry
 * name, the streams opened on that entry, and a ready flag.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.StoreInputStream;
import com.evlerio.core.sys.StoreOutputStream;

    class ChapterBlock {
        public EpubChapter chapter;
        public String cacheFileName;
        public StoreInputStream readStream;
        public StoreOutputStream writeStream;
        /**
         * Starts false. BookCacheTask renames the entry to the chapter name only when this is
         * true.
         */
        public boolean ready;

    final BookCacheTask owner;

        ChapterBlock(BookCacheTask outerClass) {
            owner = outerClass;
            chapter = null;
            cacheFileName = null;
            readStream = null;
            writeStream = null;
            ready = false;
        }
    }
