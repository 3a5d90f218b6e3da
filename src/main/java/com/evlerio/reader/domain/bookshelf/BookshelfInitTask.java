/*
 * Wires the manager into the app. It initializes the download center before adding a
 * DownloadTaskListener to it. It then registers the manager with its listener registry, the
 * purchased books, purchased fictions and reading notes managers, the event center and the app's
 * running-state listeners. Finally it adds a cloud task listener and a work listener to
 * EventDispatcher.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.app.ManagedApp;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.domain.cloud.DkUserReadingNotesManager;

class BookshelfInitTask implements Runnable{
    final BookshelfManager host;


    BookshelfInitTask(final BookshelfManager host){
        super();
        this.host=host;
    }


    @Override
    public void run(){
        host.downloadCenter.initialize();
        host.downloadCenter.addListener(new DownloadTaskListener(this));
        host.listenerRegistry.addListener(host);
        DkUserPurchasedBooksManager.get().addListener(host);
        DkUserPurchasedFictionsManager.get().addListener(host);
        DkUserReadingNotesManager.get().addListener(host);
        com.evlerio.reader.common.events.EventCenter.get().addListener(host);
        ManagedApp.get().addOnRunningStateChangedListener(host);
        EventDispatcher.get().addTaskListener(new MiCloudBookListener(this));
        EventDispatcher.get().addWorkListener(new MiCloudFetchCallback(this));
    }

}
