package com.evlerio.reader.domain.downloadcenter;

/** A request to the download store: fetch url into a file under key. */
public class DownloadJob {
    public String url = "";
    public String key = "";
    public String title = "";
    public String fileType = "";
    /**
     * Null by default; the text fields start empty.
     */
    public DownloadInfo info = null;
}
