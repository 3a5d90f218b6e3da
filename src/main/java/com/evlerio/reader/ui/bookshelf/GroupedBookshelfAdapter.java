/*
 * Lays out a bookshelf list in which books with updates and gift books form optional groups ahead
 * of the normal books; a group exists only while its subclass-reported count is above zero. Two
 * index spaces are kept: row positions, used by getView and getItemViewType, where each present
 * group is one title row; and item positions, used by getItem and getItemView, where every book of
 * each group takes a position. Subclasses supply counts, items and views, while this class shifts
 * positions past the groups and builds both group title views.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources.StringIds;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedBookshelfAdapter extends SelectableListBase {

	/**
	 * Set from outside through setAdapter; this class only stores and returns it.
	 */
	protected BookshelfAdapter adapter;

	public List updateBooks = new ArrayList();

	public List giftBooks = new ArrayList();

	public List books = new ArrayList();

	private boolean editMode = false;

	public boolean updateExpanded = false;

	public boolean giftExpanded = false;

	private Context context;

	private final PurchasedBookshelfFeature purchasedFeature;

	/**
	 * Stores the context and queries the feature holder for the purchased-bookshelf feature once,
	 * at construction.
	 */
	public GroupedBookshelfAdapter(Context context) {
		this.context = context;
		purchasedFeature = (PurchasedBookshelfFeature) FeatureHolder.get(
				this.context).queryFeature(PurchasedBookshelfFeature.class);
	}

	/**
	 * Counts rows, not books: each present group adds one title row. Example: 10 normal rows, 3
	 * update books and no gifts give 11.
	 */
	@Override
	public int getVisibleCount() {
		int normalRowCount = getNormalRowCount();
		int upadteRowCount = hasUpdateBooks() ? 1 : 0;
		int giftRowCount = hasGiftBooks() ? 1 : 0;
		return normalRowCount + upadteRowCount + giftRowCount;
	}

	/**
	 * Counts books: every update and gift book is added to the normal count, so 10 normal, 3
	 * update and 2 gift books give 15.
	 */
	@Override
	public int getTotalCount() {
		int normalCount = getNormalCount();
		int updateCount = getUpdateCount();
		int giftCount = getGiftCount();
		return normalCount + updateCount + giftCount;
	}

	/**
	 * Works in row positions. With both groups present, rows 0 and 1 are the titles and row 5 asks
	 * the subclass for normal type 3; with only one group, row 5 maps to normal type 4.
	 */
	@Override
	public int getItemViewType(int position) {

		int updateUncompletedCount = getUpdateCount();

		int giftUncompletedCount = getGiftCount();

		// The update group row and the gift group row, when present, come before the normal rows.
		if (hasUpdateBooks() && hasGiftBooks()) {
			if (position == 0) {
				return updateUncompletedCount;
			} else if (position == 1) {
				return giftUncompletedCount;
			} else {
				return getNormalItemType(position - 2);
			}
		}

		if (hasUpdateBooks()) {

			if (position == 0) {
				return updateUncompletedCount;
			} else {
				return getNormalItemType(position - 1);
			}
		}

		if (hasGiftBooks()) {
			if (position == 0) {
				return giftUncompletedCount;
			} else {
				return getNormalItemType(position - 1);
			}
		}

		return getNormalItemType(position);
	}

	/**
	 * Works in item positions: with 3 update and 2 gift books, positions 0-2 are update books, 3-4
	 * are gift books and position 7 becomes normal item 2.
	 */
	@Override
	public Object getItem(int position) {

		int updateUncompletedCount = getUpdateCount();

		int giftUncompletedCount = getGiftCount();

		if (hasUpdateBooks() && hasGiftBooks()) {

			if (position < updateUncompletedCount) {
				return getUpdateBook(position);
			} else if (position < updateUncompletedCount + giftUncompletedCount) {
				return getGiftBook(position - updateUncompletedCount);
			} else {
				position = position - updateUncompletedCount
						- giftUncompletedCount;
				return getNormalItem(position);
			}
		}

		if (hasUpdateBooks()) {

			if (position < updateUncompletedCount) {
				return getUpdateBook(position);
			} else {
				position = position - updateUncompletedCount;
				return getNormalItem(position);
			}
		}

		if (hasGiftBooks()) {
			if (position < giftUncompletedCount) {
				return getGiftBook(position);
			} else {
				position = position - giftUncompletedCount;
				return getNormalItem(position);
			}
		}

		return getNormalItem(position);
	}

	/**
	 * Works in row positions like getItemViewType; group titles are built here, while normal rows
	 * go to the subclass's getBookItemView with the shifted index.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (hasUpdateBooks() && hasGiftBooks()) {
			if (position == 0) {
				return getUpdateGroupTitleView(convertView, parent);
			} else if (position == 1) {
				return getGiftGroupTitleView(position, convertView, parent);
			} else {
				return getBookItemView(position - 2, convertView, parent);
			}
		}

		if (hasUpdateBooks()) {
			if (position == 0) {
				return getUpdateGroupTitleView(convertView, parent);
			} else {
				return getBookItemView(position - 1, convertView, parent);
			}
		}
		
		if (hasGiftBooks()) {
			if (position == 0) {
				return getGiftGroupTitleView(position, convertView, parent);
			} else {
				return getBookItemView(position - 1, convertView, parent);
			}
		}

		return getBookItemView(position, convertView, parent);
	}

	/**
	 * Item-position counterpart of getView: each grouped book gets its own view from its group's
	 * item-view method, and later positions are shifted by whole group sizes before reaching
	 * getNormalItemView.
	 */
	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {

		if (hasUpdateBooks() && hasGiftBooks()) {
			if (position < getUpdateCount()) {
				return getUpdateItemView(position, convertView, parent);
			} else if (position < getUpdateCount() + getGiftCount()) {
				return getGiftItemView(position - getUpdateCount(),
						convertView, parent);
			} else {
				return getNormalItemView(position - getUpdateCount()
						- getGiftCount(), convertView, parent);
			}
		}

		if (hasUpdateBooks()) {
			if (position < getUpdateCount()) {
				return getUpdateItemView(position, convertView, parent);
			} else {
				return getNormalItemView(position - getUpdateCount(),
						convertView, parent);
			}
		}

		if (hasGiftBooks()) {
			if (position < getGiftCount()) {
				return getGiftItemView(position, convertView, parent);
			} else {
				return getNormalItemView(position - getGiftCount(),
						convertView, parent);
			}
		}

		return getNormalItemView(position, convertView, parent);
	}

	protected boolean isSelectable() {
		return false;
	}

	public boolean getEditMode() {
		return editMode;
	}

	public void setEditMode(boolean eidtMode) {
		this.editMode = eidtMode;
	}

	/**
	 * Reuses convertView only if it holds the upgrade-all control, so a recycled view of another
	 * layout is replaced by a fresh inflation. The count text and the listener are reset on every
	 * bind, and the control is disabled and shown as selected while the subclass reports all
	 * updates as selected.
	 */
	protected View getUpdateGroupTitleView(View convertView, ViewGroup parent) {
		View view;
		if (convertView == null
				|| convertView
						.findViewById(ResourceIds2.bookshelf__update_book_group_title_view__upgrade_all) == null) {
			view = LayoutInflater.from(getContext()).inflate(
					LayoutIds.bookshelf__update_book_group_title_view, parent, false);
		} else {
			view = convertView;
		}

		((TextView) view
				.findViewById(ResourceIds2.bookshelf__update_book_group_title_view__count))
				.setText(String.format(
						getContext().getString(
								StringIds.bookshelf__shared__update_book_count),
						getUpdateCount()));

		View upgradeAllView = view
				.findViewById(ResourceIds2.bookshelf__update_book_group_title_view__upgrade_all);
		
		upgradeAllView.setOnClickListener(new UpgradeAllClickListener(this));
		
		boolean selected = isUpdateAllSelected();
		upgradeAllView.setEnabled(!selected);
		upgradeAllView.setSelected(selected);

		return view;
	}

	/**
	 * Same reuse check as the update title, keyed on the gift text view; the position argument is
	 * not read.
	 */
	protected View getGiftGroupTitleView(int position, View convertView,
			ViewGroup parent) {
		View view;
		if (convertView == null
				|| convertView
						.findViewById(ResourceIds2.bookshelf__gift_book_group_title_view__text) == null) {
			view = LayoutInflater.from(getContext()).inflate(
					LayoutIds.bookshelf__gift_book_group_title_view, parent,
					false);
		} else {
			view = convertView;
		}

		((TextView) view
				.findViewById(ResourceIds2.bookshelf__gift_book_group_title_view__text))
				.setText(String.format(
						getContext().getString(
								StringIds.bookshelf__shared__gift_book_count),
						getGiftCount()));
		
		View topLine = view.findViewById(ResourceIds2.bookshelf__gift_book_group_title_view__top_line); 
		// The top divider shows only when an update group sits above this title; INVISIBLE keeps
		// its space when it is hidden.
		if(hasUpdateBooks())
		{
			topLine.setVisibility(View.VISIBLE);
		}
		else
		{
			topLine.setVisibility(View.INVISIBLE);
		}

		return view;
	}

	/**
	 * Normal-item hooks receive indexes already shifted past the groups, so they count from zero.
	 */
	abstract protected int getNormalItemType(int position);

	abstract protected int getUpdateCount();

	abstract protected int getGiftCount();

	abstract protected int getNormalCount();

	abstract protected int getNormalRowCount();

	abstract protected View getUpdateItemView(int position, View convertView,
			ViewGroup parent);

	abstract protected View getGiftItemView(int position, View convertView,
			ViewGroup parent);

	abstract protected View getNormalItemView(int position, View convertView,
			ViewGroup parent);

	abstract protected View getBookItemView(int position, View convertView,
			ViewGroup parent);

	abstract protected DkCloudPurchasedBook getUpdateBook(int position);

	abstract protected DkCloudPurchasedBook getGiftBook(int position);

	abstract protected Object getNormalItem(int position);

	/**
	 * Drives the enabled and selected state of the upgrade-all control.
	 */
	abstract protected boolean isUpdateAllSelected();

	protected abstract List getUpdateBooksList();

	protected abstract List getGiftBooksList();

	protected Context getContext() {
		return this.context;
	}

	/**
	 * Group presence is recomputed from the subclass counts on every call, so each lookup sees
	 * current data without a cached flag.
	 */
	private boolean hasUpdateBooks() {
		return getUpdateCount() > 0;
	}

	private boolean hasGiftBooks() {
		return getGiftCount() > 0;
	}

	public void setAdapter(BookshelfAdapter adapter) {
		this.adapter = adapter;
	}

	public BookshelfAdapter getAdapter() {
		return this.adapter;
	}

}
