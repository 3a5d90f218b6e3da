/*
 * Collects up to maxResults keyword matches from a start offset, each search resuming where the
 * previous hit ended, then hands the results to the parser and releases the book holder.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.kernel.DkFindTextSnippet;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.SearchResult;

import java.util.ArrayList;

class FindTextTask extends TextSearchTask {
  FindTextTask(TxtParser owner, String tag, int maxResults, Anchor startPosition, ContentSource bookHolder, String keyword) {
    super(tag);
    this.owner = owner;
    this.maxResults = maxResults;
    this.startPosition = startPosition;
    this.bookHolder = bookHolder;
    this.keyword = keyword;
  }

  @Override
  public void run() {
    ArrayList matches = new ArrayList(this.maxResults);
    // The anchor must be a TxtPosition; any other type fails this cast.
    long offset = ((TxtPosition)this.startPosition).getOffset();

    for(int index = 0; index < this.maxResults; ++index) {
      long[] hit = this.bookHolder.getBook().findTextInBook(offset, this.keyword, 1);
      // This is checked after the search, so a hit found once cancellation is set is discarded.
      if (this.cancelled) {
        break;
      }

      assert hit != null;

      // A hit holds start and end offsets; fewer than two values means there is no further match.
      if (hit.length < 2) {
        break;
      }

      // The next search starts at this hit's end: a hit of [10, 15] makes the next search begin at
      // 15.
      offset = hit[1];
      SearchResult result = new SearchResult();
      TxtPosition start = new TxtPosition(hit[0]);
      TxtPosition end = new TxtPosition(hit[1]);
      result.range = new PagePosition(start, end);
      DkFindTextSnippet snippet = this.bookHolder.getBook().getFindTextSnippet(hit[0], this.keyword, 50);
      result.snippet = snippet.mSnippetText;
      result.matchStart = snippet.mMatchStartPos;
      result.matchEnd = snippet.mMatchEndPos;
      matches.add(result);
    }

    // Reached on cancellation too, and with maxResults zero the array is empty; the parser is
    // notified before the holder is released.
    this.results = (SearchResult[])matches.toArray(new SearchResult[0]);
    this.owner.onFindTextDone(this);
    this.bookHolder.release();
  }

  final ContentSource bookHolder;
  final int maxResults;
  final TxtParser owner;
  final String keyword;
  final Anchor startPosition;
}
