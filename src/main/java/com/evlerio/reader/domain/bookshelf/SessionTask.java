package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.webservices.WebSession;

/** A shelf session doing local store work off the main thread. */
abstract class SessionTask extends WebSession {
}
