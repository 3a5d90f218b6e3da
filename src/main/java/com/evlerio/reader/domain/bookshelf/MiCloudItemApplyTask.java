/*
 * Applies a finished cloud file to the local book stored at the same file, but only when the
 * file's account id equals the manager's current user id. The book gets the cloud key and a
 * from-cloud flag and is saved at once. Its change is then reported with the info version, and its
 * state is also reported when it has a positive sync time.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.CompareUtils;
import com.evlerio.reader.domain.micloud.CloudFileTask;

class MiCloudItemApplyTask implements Runnable{
    final MiCloudFetchCallback outer;
    final CloudFileTask item;
    final BookKey key;


    MiCloudItemApplyTask(final MiCloudFetchCallback outer,final CloudFileTask item,final BookKey key){
        super();
        this.outer=outer;
        this.item=item;
        this.key=key;
    }


    @Override
    public void run(){
        if (CompareUtils.areEqual(item.getAccountId(), outer.outer.host.userAccount.userId)) {
            Book book = BookshelfHolder.get().findBookByFile(item.getLocalFile());
            if (book != null) {
                book.setBookKey(key);
                book.setFromCloud(true);
                book.persist();//马上更新
                BookInfo bookInfo = BookshelfHolder.get().getBookInfo(book.getInfoKey());
                // A missing info record skips the change report but not the state report.
                if (bookInfo != null) {
                    outer.outer.host.reportBookChange(book, bookInfo.getVersion());
                }
                if (book.getSyncTime() > 0) {
                    outer.outer.host.reportBookState(book);
                }
            }
        }
    }

}
