/*
 * A unit of database work queued on the bookshelf store, such as ItemLoadTask and ItemSaveTask.
 */
package com.evlerio.reader.domain.bookshelf;

import java.io.IOException;

/**
 * 在书架数据库上执行的一次读写操作
 */
public interface IoAction {
    void execute() throws IOException;
}
