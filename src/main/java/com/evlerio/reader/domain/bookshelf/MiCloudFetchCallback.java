/*
 * Work listener that treats each result as a CloudFileTask and runs the base handling. It then
 * loads the shelf and posts a MiCloudItemApplyTask carrying a BookKey built from the task's item
 * info.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.common.async.work.Work;
import com.evlerio.reader.common.async.work.WorkListener;
import com.evlerio.reader.domain.micloud.CloudFileTask;

class MiCloudFetchCallback extends WorkListener{
    final BookshelfInitTask outer;


    MiCloudFetchCallback(final BookshelfInitTask outer){
        super();
        this.outer=outer;

    }

    @Override
    public void onResult(Work work){
        // The cast assumes every reported work is a CloudFileTask.
        handleFetched((CloudFileTask) work);
    }

    public void handleFetched(final CloudFileTask item){
        super.onResult(item);
        outer.host.ensureLoaded();
        BookKey bookKey=new BookKey(item.getItemInfo());
        TaskRunner2.post(new MiCloudItemApplyTask(this,item,bookKey));

    }
}
