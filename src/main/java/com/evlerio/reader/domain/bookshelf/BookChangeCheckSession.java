/*
 * Sync session that compares shelf books with a cloud index and collects change records.
 * onSessionTry refreshes the filter and index, makes sure the shelf is loaded, applies the filter,
 * then walks every book. Books that are accepted and changed become "added" records when the index
 * has no entry for them. They become "modified" records when their local info version differs from
 * the cloud one. On success the list is posted only if the account still matches the manager's
 * user; failure does nothing.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;
import java.util.Collection;

public class BookChangeCheckSession extends SyncSession {
    final BookshelfManager host;
    private final PersonalAccountTask account;
    private final ChangeFilter bookFilter;
    private final CloudIndex cloudIndex;
    private final ArrayList<BookChangeRecord> changes;

    public BookChangeCheckSession(final BookshelfManager host,PersonalAccountTask account){
        super();
        this.host=host;
        this.account=account;
        bookFilter=new ChangeFilter();
        bookFilter.prepare();
        cloudIndex=new CloudIndex();
        cloudIndex.prepare();
        changes=new ArrayList<>();
    }

    @Override
    protected void onSessionTry(){
        bookFilter.refresh();
        cloudIndex.refresh();
        host.ensureLoaded();
        host.applyFilter(bookFilter);
        for(Book book:(Collection<Book>) host.getBookMap().values()){
            if(bookFilter.accepts(book)){
                if(bookFilter.isChanged(book)){
                    // Cloud records are keyed by book id.
                    CloudBookRecord record=(CloudBookRecord) cloudIndex.records.get(book.getBookId());
                    if(record==null){
                        changes.add(BookChangeRecord.added(book.getType(),book.getBookId(),host.getItemInfo(book).getVersion()));
                        continue;
                    }
                    BookInfo info=host.getBookInfo(book.getInfoKey());
                    // The modified record carries both versions, the cloud one first and the local
                    // one second.
                    if(!info.getVersion().equals(record.version)){
                        changes.add(BookChangeRecord.modified(book.getType(),book.getBookId(),record.version,info.getVersion()));
                    }

                }
            }
        }
    }

    @Override
    protected void onSessionSucceeded(){
        // If the manager's user changed while the session ran, the gathered changes are dropped
        // rather than posted for the wrong account.
        if(account.matches(host.userAccount)){
            BookChangeNotifier.get().postChanges(changes);
        }
    }

    @Override
    protected void onSessionFailed(){}



}
