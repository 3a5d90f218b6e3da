package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.webservices.WebSession;

/** A shelf session talking to the bookshelf server. */
abstract class NetworkSessionTask extends WebSession {
}
