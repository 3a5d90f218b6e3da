/*
 * Directions in which a document's pages can be laid out.
 */
package com.evlerio.reader.ui.reading;

/**
 * 排版的方式（文档包括什么样的排版方式）
 */
public enum DocPageLayout {
    LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM
}
