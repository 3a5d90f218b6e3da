/*
 * Describes one page of a chapter as a Serializable bean: its source, its position given by offset
 * and count, an order value and the page text.
 */
package com.obletec.sdk.presenter.model;

import java.io.Serializable;

/** 章节中一页的位置和内容 */
public class PageInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String src;
    /**
     * offset and count read as 0 until set, and nothing here checks that they are non-negative or
     * fit the chapter.
     */
    private int offset;
    private int count;
    private String order;
    private String pageContent;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPageContent() {
        return pageContent;
    }

    public void setPageContent(String pageContent) {
        this.pageContent = pageContent;
    }
}
