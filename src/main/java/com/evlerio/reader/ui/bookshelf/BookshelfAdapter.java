/*
 * Abstract contract for bookshelf list adapters: position-based item, view and view-type lookups,
 * a separate header view, and a refresh that takes local, cloud and downloading lists plus a
 * completion callback.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BookshelfAdapter {

	private boolean loaded = false;

	abstract public Object getItem(int position);

	abstract public int getCount();

	abstract public View getView(int position, View convertView,
			ViewGroup parent);

	abstract public int getViewTypeCount();

	abstract public int getItemViewType(int position);

	abstract public View getHeaderView(int position, View convertView,
			ViewGroup parent);

	abstract public void refresh(List local, List cloud, List downloading,
			Runnable callback);

}
