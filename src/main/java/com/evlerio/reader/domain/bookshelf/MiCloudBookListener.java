/*
 * Cloud task listener that acts only on success. It loads the shelf, builds a BookKey from the
 * returned file info, and looks the book up in the manager's book map by that key. It then posts a
 * BookStateUpdateTask for the book; added, removed and failed events are ignored.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.micloud.CloudFileInfo;
import com.evlerio.reader.domain.micloud.CloudTask;
import com.evlerio.reader.domain.micloud.CloudTaskListener;

import java.util.HashMap;

class MiCloudBookListener implements CloudTaskListener{
    final BookshelfInitTask outer;


    MiCloudBookListener(final BookshelfInitTask outer){
        super();
        this.outer=outer;

    }


    @Override
    public void onTaskAdded(CloudTask task){}

    @Override
    public void onTaskRemoved(CloudTask task){}

    @Override
    public void onTaskSucceeded(CloudTask task,final CloudFileInfo item){
        outer.host.ensureLoaded();
        HashMap book2Books=outer.host.getBookMap();
        BookKey key=new BookKey(item);
        key.parse();
        // The book is null when no entry matches the key, and BookStateUpdateTask then skips it.
        final Book book=(Book) book2Books.get(key.getKey());
        TaskRunner2.post(new BookStateUpdateTask(this, book));
    }
    @Override
    public void onTaskFailed(CloudTask task,final CloudFileInfo item){}
}
