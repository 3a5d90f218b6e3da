/*
 * loadBookData turns the shelf's flat chapter-info array into SbkChapters, reading each chapter's
 * text from disk. loadLayout and saveLayout store per-chapter page offsets as JSON text in the
 * access's index, under a key made of the row id, a content hash and the settings JSON. The book
 * is locked only while its chapter infos are read.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.DkPublic;
import com.evlerio.reader.domain.document.sbk.SbkBookData;
import com.evlerio.reader.domain.document.sbk.SbkChapter;
import com.evlerio.reader.domain.document.sbk.SbkChapterIndex;
import com.evlerio.reader.domain.document.sbk.SbkDocument;
import com.evlerio.reader.domain.document.sbk.SbkDrawable;
import com.evlerio.reader.domain.document.sbk.SbkLayoutSettings;
import com.evlerio.reader.domain.document.sbk.SbkSource;
import com.evlerio.reader.domain.document.sbk.SbkTextParagraph;

import org.json.JSONArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * What a serial's document reads: the serial's chapters as the shelf keeps them (ids and titles),
 * each downloaded chapter's text from its file in the serial's folder (one paragraph a line), and
 * the page layouts saved in the shelf's index store per content and settings.
 */
class SerialContentSource implements SbkSource {
    final SerialBook book;

    SerialContentSource(SerialBook book) {
        this.book = book;
    }

    @Override
    public SbkBookData loadBookData(SbkDocument document, SbkBookData previous) {
        String[] infos;
        try {
            // The unlock is in finally, so the row is released even if getChapterInfos throws;
            // that exception then leaves loadBookData.
            book.getStore().lockBook(book.getRowId());
            infos = book.getChapterInfos();
        } finally {
            book.getStore().unlockBook(book.getRowId());
        }
        // infos holds pairs, a file name at each even index and a title at the next one:
        // ["c1","One","c2","Two"] gives two chapters. A trailing odd element is dropped by the
        // integer division.
        SbkChapter[] chapters = new SbkChapter[infos.length / 2];
        for (int i = 0; i < chapters.length; i++) {
            // The chapter's file name is resolved inside getBookFile(), which for a serial is a
            // folder.
            File file = new File(book.getBookFile(), infos[i * 2]);
            String text = null;
            try {
                text = file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
            } catch (Exception e) {
                // an unreadable chapter counts as not downloaded
            }
            List<SbkDrawable> paragraphs = new ArrayList<>();
            // Lines are trimmed, and blank ones are skipped: "a\n\n b" gives the paragraphs "a"
            // and "b".
            for (String line : text == null ? new String[0] : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    paragraphs.add(new SbkTextParagraph(line.trim()));
                }
            }
            // A missing chapter gets hash "" and null paragraphs. An empty file gets an md5 and an
            // empty array, so the two cases stay apart.
            chapters[i] = new SbkChapter(infos[i * 2 + 1], text == null ? "" : DkPublic.md5Sum(text),
                    text == null ? null : paragraphs.toArray(new SbkDrawable[0]));
        }
        return new SbkBookData(new SbkChapterIndex(chapters));
    }

    /**
     * For row 7 the key is "sbk_layout/7/" + hash + "/" + settings JSON. A different hash or
     * different settings reads and writes a separate entry.
     */
    private String layoutKey(String hash, SbkLayoutSettings settings) {
        return "sbk_layout/" + book.getRowId() + "/" + hash + "/" + settings.toJson();
    }

    @Override
    public long[][] loadLayout(SbkDocument document, String hash, SbkLayoutSettings settings) {
        // Gives null when nothing is stored or the text does not parse as the array of arrays that
        // saveLayout writes.
        byte[] data = book.getAccess().getIndex().get(layoutKey(hash, settings));
        if (data == null) {
            return null;
        }
        try {
            JSONArray chapters = new JSONArray(new String(data, StandardCharsets.UTF_8));
            long[][] offsets = new long[chapters.length()][];
            for (int i = 0; i < offsets.length; i++) {
                JSONArray pages = chapters.getJSONArray(i);
                offsets[i] = new long[pages.length()];
                for (int j = 0; j < pages.length(); j++) {
                    offsets[i][j] = pages.getLong(j);
                }
            }
            return offsets;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void saveLayout(SbkDocument document, String hash, SbkLayoutSettings settings, long[][] offsets) {
        // One inner array per chapter, holding that chapter's page offsets in order; two chapters
        // of one and two pages are stored as "[[0],[0,300]]".
        JSONArray chapters = new JSONArray();
        for (long[] chapter : offsets) {
            JSONArray pages = new JSONArray();
            for (long page : chapter) {
                pages.put(page);
            }
            chapters.put(pages);
        }
        book.getAccess().getIndex().put(layoutKey(hash, settings), chapters.toString().getBytes(StandardCharsets.UTF_8));
    }
}
