/*
 * Runnable that calls the parser's layout parsing on whichever thread runs it.
 */
package com.evlerio.reader.domain.document.txt;

class LoadLayoutTask implements Runnable {
  LoadLayoutTask(TxtParser parser) {
    this.parser = parser;
  }

  @Override
  public void run() {
    this.parser.parseLayout();
  }

  final TxtParser parser;
}
