/*
 * Hosts the fiction search view as a page and forwards its requests to StoreService. Hot words and
 * search results are requested with listener objects that receive this controller, and the lists
 * and last keyword are kept at package visibility. The view is refreshed only on the first
 * activation, and the soft keyboard for the search input is hidden on deactivation.
 */
package com.evlerio.fiction.ui.store;

import android.app.Activity;

import com.evlerio.reader.UmengManager;
import com.evlerio.reader.domain.store.StoreService;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.reader.ui.general.PageController;

import java.util.LinkedList;

public class SearchController extends PageController {
    String keyword;
    final LinkedList hotWords = new LinkedList();
    final LinkedList historyWords = new LinkedList();
    final LinkedList searchResults = new LinkedList();
    final SearchCallback callback;
    final FictionSearchView searchView;

    public SearchController(Activity activity, SearchCallback callback) {
        super(activity);
        this.callback = callback;
        this.searchView = new FictionSearchView(this, getActivity());
        setContentView(this.searchView);
    }

    protected void onActive(boolean firstTime) {
        super.onActive(firstTime);
        if (firstTime) {
            this.searchView.refresh();
        }
    }

    protected void onDeactive() {
        DisplayUtils.hideSoftInput(getActivity(), this.searchView.searchInput);
        super.onDeactive();
    }

    final void requestHotWords() {
        StoreService.get().fetchHotWords(new SearchHotWordsListener(this), true, "df_search_hotword");
    }

    /**
     * Asks for 20 results per page; in the HIT state page 2 requests offset 3, while page 0 always
     * requests 0 and is counted as a new search event.
     */
    final void search(String keyword, int page) {
        this.keyword = keyword;
        // In the HIT state, later pages are requested one position further.
        int offset = this.searchView.getState() == State.HIT && page != 0 ? page + 1 : page;
        if (page == 0) {
            UmengManager.get().onEvent("V1_SEARCH", "TotalCount");
        }
        StoreService.get().search(keyword, offset, 20, true, new SearchResultListener(this, page, keyword));
    }

    /**
     * Eight view states; search reads the current one through searchView.getState().
     */
    enum State {
        FETCH,
        FETCH_HOT_WORD,
        HOT_WORD,
        NORMAL,
        HIT,
        HINT,
        EMPTY,
        ERROR
    }
}
