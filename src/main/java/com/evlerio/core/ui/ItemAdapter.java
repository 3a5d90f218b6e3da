package com.evlerio.core.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * <p>
 * A data source that exposes multiple data items in whatever form of
 * collection, and those items would be represented by a single view.
 * </p>
 * 
 */
public interface ItemAdapter extends ItemDataSource {
	/**
	 * Reports count of items in the data source.
	 * 
	 * @return The counts.
	 */
	public int getCount();

	/**
	 * Reports the height of the item at a specified index.
	 * 
	 * @param index
	 *            The index of the item.
	 * @return The height.
	 */
	public int getItemHeight(int index);

	/**
	 * Returns a view that displays the specified index of the data source.
	 * 
	 * @param index
	 *            The index of the data source.
	 * @param recycle
	 *            A view that maybe reused or null if there is no such a view.
	 * @param parent
	 *            The parent view group.
	 * @return The view that displays the item.
	 */
	public View getView(int index, View recycle, ViewGroup parent);
}
