/*
 * Serializes a TXT book's parse results to JSON text in the shelf's IndexStore and reads them
 * back. The table of contents is stored as one array of {title, offset} objects, and each page
 * layout as an array of int arrays. Every entry is keyed by kind, the book's row id and the file's
 * length and modification time; layout keys also carry the LayoutData's hash. A load returns null
 * when nothing is stored or the stored text can't be read back, and the parser then builds the
 * data again.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.data.IndexStore;
import com.evlerio.reader.domain.document.txt.LayoutData;
import com.evlerio.reader.domain.document.txt.TxtCacheStore;
import com.evlerio.reader.domain.document.txt.TxtContentEntryData;
import com.evlerio.reader.domain.document.txt.TxtParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Keeps a TXT book's table of contents and page layouts in the shelf's index store, so a book
 * opens again without parsing; layouts are kept per layout setting.
 */
class TxtContentSource implements TxtCacheStore {
    final TxtBook book;
    final BookshelfAccess access;
    final IndexStore index;
    final File file;

    TxtContentSource(TxtBook book, BookshelfAccess access, IndexStore index, File file) {
        this.book = book;
        this.access = access;
        this.index = index;
        this.file = file;
    }

    File getFile() {
        return file;
    }

    /**
     * For example, key("toc") for row id 7, a 2048-byte file and a lastModified of 5000 gives
     * "toc/7/2048/5000". Any change to the file's length or time makes later loads miss.
     */
    private String key(String kind) {
        // the file's size and time are part of the key, so a changed file is parsed again
        return kind + "/" + book.getRowId() + "/" + file.length() + "/" + file.lastModified();
    }

    /**
     * Adding data.hashCode() lets several layout settings of the same file sit side by side under
     * different keys.
     */
    private String layoutKey(LayoutData data) {
        return key("layout") + "/" + data.hashCode();
    }

    @Override
    public void saveLayout(TxtParser parser, LayoutData layoutData, int[][] layout) {
        // Each page becomes an inner array, so {{0,120},{120,260}} is stored as
        // "[[0,120],[120,260]]".
        JSONArray pages = new JSONArray();
        for (int[] page : layout) {
            JSONArray values = new JSONArray();
            for (int value : page) {
                values.put(value);
            }
            pages.put(values);
        }
        index.put(layoutKey(layoutData), pages.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public int[][] loadLayout(TxtParser parser, LayoutData layoutData) {
        // A null here means no layout was saved for this file state and setting.
        byte[] data = index.get(layoutKey(layoutData));
        if (data == null) {
            return null;
        }
        try {
            JSONArray pages = new JSONArray(new String(data, StandardCharsets.UTF_8));
            // Inner arrays are sized one by one, so pages with different value counts come back
            // with their own lengths.
            int[][] layout = new int[pages.length()][];
            for (int i = 0; i < layout.length; i++) {
                JSONArray values = pages.getJSONArray(i);
                layout[i] = new int[values.length()];
                for (int j = 0; j < values.length(); j++) {
                    layout[i][j] = values.getInt(j);
                }
            }
            return layout;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void saveToc(TxtParser parser, TxtContentEntryData[] entries) {
        JSONArray toc = new JSONArray();
        // If building any entry throws, nothing is written, and whatever was stored under this key
        // before stays.
        try {
            for (TxtContentEntryData entry : entries) {
                toc.put(new JSONObject().put("title", entry.mTitle).put("offset", entry.mContentOffset));
            }
        } catch (Exception e) {
            return;
        }
        index.put(key("toc"), toc.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public TxtContentEntryData[] loadToc(TxtParser parser) {
        // The key uses the current file length and time, so a toc saved before the file changed is
        // not found.
        byte[] data = index.get(key("toc"));
        if (data == null) {
            return null;
        }
        try {
            JSONArray toc = new JSONArray(new String(data, StandardCharsets.UTF_8));
            TxtContentEntryData[] entries = new TxtContentEntryData[toc.length()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new TxtContentEntryData();
                // getString and getInt throw on a missing field, and the catch below then turns
                // the whole load into null.
                entries[i].mTitle = toc.getJSONObject(i).getString("title");
                entries[i].mContentOffset = toc.getJSONObject(i).getInt("offset");
            }
            return entries;
        } catch (Exception e) {
            return null;
        }
    }
}
