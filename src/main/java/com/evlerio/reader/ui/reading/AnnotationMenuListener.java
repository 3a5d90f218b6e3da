/*
 * Handles a pick from the two-item menu that NavigationActionHandler builds for a note. Position 0
 * jumps the reading view to the note's start anchor and closes the navigation panel. Any other
 * position removes the note from the book and reloads the navigation list, so it no longer shows
 * there.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.ui.general.MenuItemListener;

class AnnotationMenuListener implements MenuItemListener {
    final NavigationActionHandler handler;
    final BookNote annotation;

    AnnotationMenuListener(NavigationActionHandler navigationActionHandler, BookNote annotation) {
        this.handler = navigationActionHandler;
        this.annotation = annotation;
    }

    @Override
    public void onItemSelected(int position) {
        if (position == 0) {
            this.handler.navigation.readingFeature.gotoAnchor(this.annotation.getStartAnchor());
            this.handler.navigation.close();
            return;
        }
        this.handler.navigation.readingFeature.getBook().removeAnnotation(this.annotation);
        this.handler.navigation.reloadNavigation();
    }
}
