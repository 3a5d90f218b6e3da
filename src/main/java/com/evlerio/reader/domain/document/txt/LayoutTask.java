/*
 * After the base finish, also calls getFile on the loader's source.
 */
package com.evlerio.reader.domain.document.txt;

class LayoutTask extends TaskBase {
  public LayoutLoader loader = null;

  @Override
  public void finish() {
    super.finish();
    this.loader.source.getFile();
  }
}
