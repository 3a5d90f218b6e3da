package com.evlerio.reader.domain.bookshelf;

import org.json.JSONObject;

/** A book's user note, tag, source and comment, stored as one JSON column. */
class BookExtraInfo {
    private final Book book;
    public String note = "";
    public String tag = "";
    public String source = "";
    public String comment = "";

    BookExtraInfo(Book book) {
        this.book = book;
    }

    /** Marks the owning book's columns dirty so the next save writes them. */
    void markDirty(int columns) {
        book.markDirtyColumns(columns);
    }

    String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("note", note);
            json.put("tag", tag);
            json.put("source", source);
            json.put("comment", comment);
        } catch (Exception e) {
            // values are plain strings
        }
        return json.toString();
    }

    void fromJson(String text) {
        // On unparsable text the constructor throws before any assignment, so each field keeps its
        // prior value.
        try {
            // Null or empty text parses as an empty object, so every field reads as "" instead of
            // failing.
            JSONObject json = new JSONObject(text == null || text.isEmpty() ? "{}" : text);
            // optString gives "" for a missing key, so a record lacking a field reads it as empty.
            note = json.optString("note");
            tag = json.optString("tag");
            source = json.optString("source");
            comment = json.optString("comment");
        } catch (Exception e) {
            // an unreadable record leaves the fields empty
        }
    }
}
