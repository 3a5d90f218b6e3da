/*
 * Book event listener bound to one book and one document anchor. It reacts only to status changes,
 * posting a DocumentUpdateTask through TaskRunner2. Flag, text, note and general change events are
 * ignored.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.document.Anchor;

class DocumentBookObserver implements BookEventListener{
    final Book book;
    final Anchor document;

    DocumentBookObserver(final Book book,final Anchor document){
        super();
        this.book=book;
        this.document=document;
    }

    @Override
    public void onBookFlagChanged(Book arg0,boolean arg1){}

    @Override
    public void onBookStatusChanged(Book arg0,final boolean arg1){
        // The update is posted rather than run inside the notifying call.
        TaskRunner2.post(new DocumentUpdateTask(this));
    }

    @Override
    public void onBookTextChanged(Book arg0,String arg1){}

    @Override
    public void onBookNoteChanged(Book arg0,String arg1){}

    @Override
    public void onBookChanged(Book arg0){}
}
