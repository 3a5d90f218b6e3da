/*
 * Abstract adapter that describes content as sections and pages; subclasses supply the counts and
 * page info.
 */
package com.evlerio.reader.ui.general;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagesAdapter extends ListAdapterBase {
    public abstract int getChildCount(int section);

    public abstract int getItemCountFor(PageInfo2 pageInfo);

    public abstract PageInfo2 getPageInfo(int index);

    public abstract int getRowCountOf(int index);

    public abstract int getSectionCount();

    /**
     * This is final and always returns null, so subclasses cannot supply flat item views through
     * it.
     */
    @Override
    public final View getItemView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
