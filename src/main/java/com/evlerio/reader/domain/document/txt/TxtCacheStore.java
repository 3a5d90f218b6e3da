/*
 * Saves and loads a parser's layout table and chapter entries; a null loaded chapter array is
 * treated as nothing cached.
 */
package com.evlerio.reader.domain.document.txt;

public abstract interface TxtCacheStore {
	abstract void saveLayout(TxtParser parser, LayoutData layoutData, int[][] layout);

	abstract void saveToc(TxtParser parser, TxtContentEntryData[] entries);

	abstract TxtContentEntryData[] loadToc(TxtParser parser);

	abstract int[][] loadLayout(TxtParser parser, LayoutData layoutData);
}
