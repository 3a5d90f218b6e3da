/*
 * A runnable that stores the current time as the bookshelf's last serial update date preference,
 * then clears the shelf's pendingSerialUpdate.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.ReaderEnv;

class SerialUpdateReset implements Runnable {
    final BookshelfManager shelf;

SerialUpdateReset(BookshelfManager outerClass) {shelf=outerClass;
      }

public void run() {
        shelf.readerEnv.setPrefLong(ReaderEnv.PrivatePref.BOOKSHELF,
                "last_serial_update_date", System.currentTimeMillis());
        shelf.pendingSerialUpdate = null;
    }
}
