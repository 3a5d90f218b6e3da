/*
 * Base event listener that keeps an untyped pendingTasks set and offers empty start, change and
 * finish hooks for download tasks. Subclasses override only the hooks they need.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.events.EventListener;
import com.evlerio.reader.domain.downloadcenter.DownloadCenterTask;

import java.util.HashSet;

public abstract class AbstractDownloadListener implements EventListener{
    final HashSet pendingTasks;

    public AbstractDownloadListener(){
        super();
        pendingTasks=new HashSet<>();
    }

    protected void onDownloadStarted(DownloadCenterTask task){}

    protected void onDownloadChanged(DownloadCenterTask task){}

    protected void onDownloadFinished(DownloadCenterTask task){}
}
