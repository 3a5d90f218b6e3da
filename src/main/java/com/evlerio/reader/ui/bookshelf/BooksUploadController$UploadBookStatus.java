package com.evlerio.reader.ui.bookshelf;

/**
 * Selection state of a book in the upload list.
 */
public enum BooksUploadController$UploadBookStatus {
        // 未选中
        UNSELECTED,
        // 被选中
        SELECTED,
        // 已上传
        UPLOADED,
        // 无此本书
        NOTEXIST,
    }
