/*
 * Holds the reply of the download-address call: the file URL, its size, its MIME type, a
 * transaction ID and a ticket URL.
 */
package com.obletec.sdk.presenter.model;

/** 下载地址接口的应答 */
public class downloadContentInfo {
    private String url;
    /**
     * A long allows sizes above the int range, and an unset size reads as 0.
     */
    private long size;
    private String mimeType;
    private String transactionId;
    private String ticketURL;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTicketURL(String ticketURL) {
        this.ticketURL = ticketURL;
    }
}
