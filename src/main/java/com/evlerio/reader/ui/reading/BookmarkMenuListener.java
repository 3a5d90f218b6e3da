/*
 * Handles a pick from the two-item bookmark menu built by NavigationActionHandler. Position 0
 * jumps to the bookmark's start anchor and closes the navigation panel; any other position deletes
 * it and reloads the navigation list.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.bookshelf.Bookmark;
import com.evlerio.reader.ui.general.MenuItemListener;

class BookmarkMenuListener implements MenuItemListener {
    final NavigationActionHandler handler;
    final Bookmark bookmark;

    BookmarkMenuListener(NavigationActionHandler navigationActionHandler, Bookmark bookmark) {
        this.handler = navigationActionHandler;
        this.bookmark = bookmark;
    }

    @Override
    public void onItemSelected(int position) {
        if (position == 0) {
            this.handler.navigation.readingFeature.gotoAnchor(this.bookmark.getStartAnchor());
            this.handler.navigation.close();
            return;
        }
        // Bookmarks are deleted through removeAnnotation, the same book call that
        // AnnotationMenuListener uses for notes.
        this.handler.navigation.readingFeature.getBook().removeAnnotation(this.bookmark);
        this.handler.navigation.reloadNavigation();
    }
}
