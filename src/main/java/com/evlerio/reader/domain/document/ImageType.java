/*
 * Names the three ways a document image can be presented, so callers can choose how to place it.
 */
package com.evlerio.reader.domain.document;

public enum ImageType {
    /**
     * 表示这是一幅普通的用于阅读的图片
     */
    NORMAL,

    /**
     * 表示这是一幅装饰性图片，不应该独立占据整页
     */
    DECORATIVE,

    /**
     * 表示这是一幅前端JS环境中的图片，应该被忽略
     */
    INTERACTIVE
}
