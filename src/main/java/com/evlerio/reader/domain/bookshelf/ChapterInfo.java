/*
 * Mutable chapter record; ChapterDownloadJob passes its url and path to startTask.
 */
package com.evlerio.reader.domain.bookshelf;

public class ChapterInfo {
    public String id = "";
    public int index = -1;
    public String path = "";
    public String url = "";

    protected ChapterInfo() {
    }
}
