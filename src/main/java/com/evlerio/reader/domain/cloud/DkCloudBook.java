package com.evlerio.reader.domain.cloud;

/**
 * A book kept in the account's cloud: uuid, title, author and cover.
 */
public abstract class DkCloudBook extends DkCloudItem {
    /**
     * Fields start as empty strings, not null, so the getters return "" until a subclass sets
     * them.
     */
    protected String bookUuid = "";
    protected String title = "";
    protected String author = "";
    protected String coverUri = "";

    public String getBookUuid() {
        return bookUuid;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverUri() {
        return coverUri;
    }

    /**
     * The book uuid also serves as the cloud id.
     */
    @Override
    public String getCloudId() {
        return bookUuid;
    }
}
