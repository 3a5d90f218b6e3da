/*
 * Empty subclass that inherits all behaviour from DkReaderActivity in this package.
 */
package com.evlerio.reader;

public class DkReaderActivity2 extends DkReaderActivity {
}
