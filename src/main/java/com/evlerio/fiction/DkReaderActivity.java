package com.evlerio.fiction;

/**
 * The main activity under the fiction flavour's package name.
 */
public class DkReaderActivity extends com.evlerio.reader.DkReaderActivity {
}
