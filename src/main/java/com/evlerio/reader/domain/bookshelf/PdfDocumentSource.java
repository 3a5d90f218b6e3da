/*
 * Saves each PDF page's layout offsets in the StorageContext as JSON text, an array of per-page
 * arrays, and reads them back. Every table is stored under a key built from the book's row id, the
 * file's length and a hash of the layout options. computeLayout builds and saves a default table
 * whenever the kept one is missing or has the wrong page count. fillLayout only copies a table
 * that is already kept.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.storage.StorageContext;
import com.evlerio.reader.domain.document.layout.LayoutDocument;
import com.evlerio.reader.domain.document.layout.PageLayoutOptions;
import com.evlerio.reader.domain.document.layout.PageLayoutSource;

import org.json.JSONArray;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * A PDF book's page layout tables, kept in the shelf's storage per book and layout options. A
 * fixed page makes one sub-page starting at its top.
 */
class PdfDocumentSource implements PageLayoutSource {
    final PdfBook book;
    final BookshelfAccess access;
    final StorageContext storage;
    final File file;

    PdfDocumentSource(PdfBook book, BookshelfAccess access, StorageContext storage, File file) {
        this.book = book;
        this.access = access;
        this.storage = storage;
        this.file = file;
    }

    /**
     * For row 7, a 1024-byte file and options whose JSON text hashes to h, the key is
     * "pdf_layout_7_1024_h". A file of another length, or other options, reads and writes a
     * separate entry.
     */
    private String key(PageLayoutOptions option) {
        return "pdf_layout_" + book.getRowId() + "_" + file.length() + "_" + option.toJson().toString().hashCode();
    }

    /**
     * Gives null when nothing is stored or the text is not an array of arrays of longs;
     * "[[0],[0,512]]" gives two pages, the second with two offsets.
     */
    private long[][] load(PageLayoutOptions option) {
        byte[] data = storage.read(key(option));
        if (data == null) {
            return null;
        }
        try {
            JSONArray pages = new JSONArray(new String(data, StandardCharsets.UTF_8));
            long[][] layout = new long[pages.length()][];
            for (int i = 0; i < layout.length; i++) {
                JSONArray page = pages.getJSONArray(i);
                layout[i] = new long[page.length()];
                for (int j = 0; j < page.length(); j++) {
                    layout[i][j] = page.getLong(j);
                }
            }
            return layout;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the format load reads; a two-page default table is stored as "[[0],[0]]".
     */
    private void save(PageLayoutOptions option, long[][] layout) {
        JSONArray pages = new JSONArray();
        for (long[] page : layout) {
            JSONArray values = new JSONArray();
            for (long value : page) {
                values.put(value);
            }
            pages.put(values);
        }
        storage.write(key(option), pages.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Copies the kept table into indexes, for as many pages as both have. */
    @Override
    public void fillLayout(LayoutDocument document, PageLayoutOptions option, long[][] indexes) {
        // With nothing kept, indexes is left exactly as the caller passed it.
        long[][] layout = load(option);
        if (layout == null) {
            return;
        }
        // With 3 kept pages and indexes of length 5, only indexes[0] to [2] are set; the rows
        // placed are the loaded arrays themselves.
        for (int i = 0; i < Math.min(layout.length, indexes.length); i++) {
            indexes[i] = layout[i];
        }
    }

    /** The kept table, or a new one (kept from now on) for the opened document's pages. */
    @Override
    public long[][] computeLayout(LayoutDocument document, PageLayoutOptions option) {
        long[][] layout = load(option);
        // A kept table for a different page count is thrown away and replaced.
        if (layout == null || layout.length != document.getPageCount()) {
            // Math.max turns a negative page count into an empty table; a count of 3 gives
            // {{0},{0},{0}}.
            layout = new long[Math.max(0, document.getPageCount())][];
            for (int i = 0; i < layout.length; i++) {
                layout[i] = new long[]{0};
            }
            // Saved, so the next call with the same options loads it instead of building it again.
            save(option, layout);
        }
        return layout;
    }
}
