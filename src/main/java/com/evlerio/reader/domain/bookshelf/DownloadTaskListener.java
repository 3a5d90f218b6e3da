/*
 * Links download center tasks for books to books on the shelf. A book task is matched by its book
 * id, or by its target file when the id is empty. On creation, a matched book gets the task
 * attached and its info updated. On a state change that is no longer in progress, an unmatched
 * task is removed. Otherwise the task is attached, the info is updated, and success or failure is
 * passed to the book before the task is removed.
 */
package com.evlerio.reader.domain.bookshelf;

import android.text.TextUtils;

import com.evlerio.reader.domain.downloadcenter.DownloadCenterListener;
import com.evlerio.reader.domain.downloadcenter.DownloadCenterTask;
import com.evlerio.reader.domain.downloadcenter.DownloadType;

class DownloadTaskListener implements DownloadCenterListener{
    final BookshelfInitTask outer;

    DownloadTaskListener(final BookshelfInitTask outer){
        super();
        this.outer=outer;
    }

    @Override
    public void onTaskCreated(DownloadCenterTask task){
        // The cast to BookDownloadInfo relies on this type check.
        if(task.getDownloadInfo().getType()==DownloadType.BOOK){
            com.evlerio.reader.domain.downloadcenter.BookDownloadInfo bookParams=(com.evlerio.reader.domain.downloadcenter.BookDownloadInfo) task.getDownloadInfo();
            Book book=null;
            if(!TextUtils.isEmpty(bookParams.bookId)){
                book=outer.host.findBook(bookParams.bookId);
            }else{
                book=outer.host.findBookByFile(task.getTargetFile());
            }
            if(book!=null){
                book.attachDownloadTask(task);//处理书籍的下载任务
                outer.host.updateBookInfo(book);//更新书籍信息
            }
        }
    }
    @Override
    public void onTaskStateChanged(DownloadCenterTask task){
        if(task.getDownloadInfo().getType()!=DownloadType.BOOK){
            return;
        }
        // Progress updates are skipped, so only non-running states reach the book.
        if(task.isInProgress()){
            return;
        }
        com.evlerio.reader.domain.downloadcenter.BookDownloadInfo bookParams=(com.evlerio.reader.domain.downloadcenter.BookDownloadInfo) task.getDownloadInfo();
        Book book=null;
        if(!TextUtils.isEmpty(bookParams.bookId)){
            book=outer.host.findBook(bookParams.bookId);
        }else{
            book=outer.host.findBookByFile(task.getTargetFile());
        }

        // A finished task whose book is not on the shelf is dropped from the download center.
        if(book==null){
            outer.host.downloadCenter.removeTask(task);
            return;
        }
        book.attachDownloadTask(task);
        outer.host.updateBookInfo(book);
        if(task.isSucceeded()){
            book.onDownloadSucceeded(task);
            outer.host.downloadCenter.removeTask(task);
            return;
        }
        // A task that neither succeeded nor failed stays in the center after its book is updated.
        if(task.isFailed()){
            book.onDownloadFailed(task);
            outer.host.downloadCenter.removeTask(task);
        }

    }

}
