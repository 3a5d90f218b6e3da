/*
 * Shows the user's read-books history as a month-grouped list, under a header area that holds a
 * ranking line and a sync switch. Each page of books is fetched by loadBooks and waits for a stats
 * refresh. It then lands in readBooks and is regrouped into bookGroups, which ReadedBooksAdapter
 * renders. Tapping the header area opens ReadingExperiencePage, and the sync switch is handled by
 * SyncClickListener together with a Handler that runs SyncMessageCallback.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.R;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.cloud.DkUserReadBookManager;
import com.evlerio.reader.domain.cloud.PersonalPrefs;
import com.evlerio.reader.ui.bookshelf.BookListPageView;
import com.evlerio.reader.ui.bookshelf.BookshelfEditable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class ReadedBooksView extends BookListPageView {
    final Context context;
    /**
     * Flat list of loaded books in query order; regroupBooks rebuilds bookGroups from it after it
     * changes.
     */
    final LinkedList readBooks;
    final LinkedList bookGroups;
    final ReaderFeature readerFeature;
    /**
     * Books read before this point are lumped into one group. Only the year, month and day are
     * set, so the time of day is the one current when the view was built.
     */
    final Calendar cutoffDate;
    final ReadedBooksAdapter adapter;
    /**
     * True while the last query reported more pages; a failed query resets it to false.
     */
    boolean hasMoreBooks;
    final PersonalStatsProvider stats;
    private final View syncSwitchView;
    final TextView rankingTotalView;
    private final LinearLayout hatBodyView;

    public ReadedBooksView(Context context2, PersonalStatsProvider stats2, BookshelfEditable editController2) {
        super(context2, editController2);
        this.readBooks = new LinkedList();
        this.bookGroups = new LinkedList();
        this.context = context2;
        this.cutoffDate = Calendar.getInstance();
        this.cutoffDate.set(2015, 6, 1);
        this.hasMoreBooks = false;
        this.readerFeature = (ReaderFeature) FeatureHolder.from(context2).queryFeature(ReaderFeature.class);
        this.stats = stats2;
        this.headerView.setTitleTextColor(getResources().getColor(R.color.general__shared__ffffff));
        this.accessoryView.setTextColor(getResources().getColor(R.color.general__shared__ffffff));
        this.headerView.setBackgroundColor(getResources().getColor(R.color.general__shared__1b314a));
        this.headerView.setBottomLineHeight(0);
        this.headerView.setDarkTitle(false);
        this.footerView.setVisibility(8);
        this.hatBodyView = (LinearLayout) LayoutInflater.from(context2).inflate(R.layout.personal__readed_books_view, null);
        this.syncSwitchView = this.hatBodyView.findViewById(R.id.personal__readed_books_view__sync);
        this.syncSwitchView.setClickable(true);
        // The Handler delivers the delayed sync message that SyncClickListener posts to
        // SyncMessageCallback.
        View.OnClickListener onSyncClickListener = new SyncClickListener(this, new Handler(new SyncMessageCallback(this)));
        this.hatBodyView.findViewById(R.id.personal__readed_books_view__sync_switcher).setOnClickListener(onSyncClickListener);
        this.rankingTotalView = (TextView) this.hatBodyView.findViewById(R.id.personal__readed_books_view__ranking_total);
        this.hatBodyView.setOnClickListener(new OpenExperienceClickListener(this, context2, stats2));
        this.adapter = new ReadedBooksAdapter(this);
        this.listView.setHatBodyView(this.hatBodyView);
        View hatBackgroundView = new View(getContext());
        hatBackgroundView.setBackgroundColor(getResources().getColor(R.color.general__shared__1b314a));
        this.listView.setHatBackgroundView(hatBackgroundView);
        setAdapter(this.adapter);
    }

    final void updateSyncSwitch() {
        // The sync prompt is shown (0) only while sync is disabled and is hidden (8) once sync is
        // on.
        this.syncSwitchView.setVisibility(PersonalPrefs.get().isSyncEnabled() ? 8 : 0);
    }

    public void loadBooks(int offset, int length) {
        // The start point is 0 for the first page. Later pages start one second below the last
        // loaded book's read time in whole seconds: 90,750 ms gives 90 - 1 = 89. The numeric
        // offset is only tested against zero here and handed on to ReadBooksCallback.
        DkUserReadBookManager.get().queryReadBooks(true, new ReadBooksCallback(this, offset), offset == 0 ? 0 : (((DkUserReadBookManager.ReadBook) this.readBooks.getLast()).getReadTime().getTimeInMillis() / 1000) - 1, length);
    }

    // Groups books by month of reading; all books read before the cutoff date share one group.
    final void regroupBooks() {
        this.bookGroups.clear();
        if (!this.readBooks.isEmpty()) {
            // Each group is keyed by its first book, whose date is compared with every following
            // book.
            Calendar previousGroupDate = ((DkUserReadBookManager.ReadBook) this.readBooks.getFirst()).getReadTime();
            for (int i = 0; i < this.readBooks.size(); i++) {
                // A new group starts for the first book, or when the year or month differs from
                // the group's first book. If that first book predates the cutoff, every later book
                // joins its group instead. Books from months 5, 5 and 4 give groups of 2 and 1.
                if (this.bookGroups.isEmpty() || (!previousGroupDate.before(this.cutoffDate) && (previousGroupDate.get(1) != ((DkUserReadBookManager.ReadBook) this.readBooks.get(i)).getReadTime().get(1) || previousGroupDate.get(2) != ((DkUserReadBookManager.ReadBook) this.readBooks.get(i)).getReadTime().get(2)))) {
                    LinkedList<DkUserReadBookManager.ReadBook> group = new LinkedList<>();
                    this.bookGroups.add(group);
                    group.add((DkUserReadBookManager.ReadBook) this.readBooks.get(i));
                    previousGroupDate = ((DkUserReadBookManager.ReadBook) this.readBooks.get(i)).getReadTime();
                } else {
                    ((List) this.bookGroups.getLast()).add(this.readBooks.get(i));
                }
            }
        }
    }

    public void refreshStats(Runnable callback) {
        // StatsRefreshListener runs the callback on both success and failure of the login, so list
        // updates wait for this refresh.
        this.stats.login(getContext(), new StatsRefreshListener(this, callback));
    }

    public List getSelectedItems() {
        return this.adapter.getSelectedItems();
    }

    public void removeBooks(ArrayList selected) {
        // Selected books leave the loaded list only after the stats refresh reports back.
        refreshStats(new RemoveBooksRunnable(this, selected));
    }

    @Override
    public void suspendRefresh() {
        super.suspendRefresh();
        this.hatBodyView.setEnabled(false);
        // A locked pull-down refresh keeps its state; otherwise it follows suspend and resume.
        if (!isPullDownRefreshLocked()) {
            this.listView.setPullDownRefreshEnabled(false);
        }
    }

    @Override
    public void resumeRefresh() {
        super.resumeRefresh();
        this.hatBodyView.setEnabled(true);
        if (!isPullDownRefreshLocked()) {
            this.listView.setPullDownRefreshEnabled(true);
        }
    }
}
