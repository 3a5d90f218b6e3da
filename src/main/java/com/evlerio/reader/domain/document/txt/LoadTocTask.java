/*
 * Runnable that calls the parser's table-of-contents parsing when run.
 */
package com.evlerio.reader.domain.document.txt;

class LoadTocTask implements Runnable {
  LoadTocTask(TxtParser parser) {
    this.parser = parser;
  }

  @Override
  public void run() {
    this.parser.parseToc();
  }

  final TxtParser parser;
}
