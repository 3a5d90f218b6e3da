/*
 * Sectioned list adapter whose sections act as selectable headers: a section's rows count toward
 * the list only while that section is selected. In single-choice mode one position is held in
 * selectedPosition, where -1 means none. In multi-select mode each position's flag lives in
 * selectedStates. A click on a section goes through ChoiceClickListener to toggleSelection, which
 * updates the state, refreshes the items and calls onItemSelected.
 */
package com.evlerio.reader.ui.general;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class SingleChoiceAdapter extends BaseListAdapter {
    ItemChoiceInterceptor choiceListener = null;
    private int selectedPosition = -1;
    /**
     * Raw map from an Integer position to a Boolean. Absent keys count as unselected. It is
     * consulted only while singleChoice is false.
     */
    private HashMap selectedStates = new HashMap();
    private boolean singleChoice = true;

    public abstract View getRowView(int section, int row, View convertView, ViewGroup parent);

    public abstract int getRowCount(int section);

    public abstract Object getRowItem(int section, int row);

    public abstract View getSectionView(int section, boolean selected, View convertView, ViewGroup parent);

    @Override
    public abstract int getSectionCount();

    public abstract Object getSectionItem(int section);

    public abstract void onItemSelected(int section);

    /**
     * Switching modes clears neither store, so returning to single choice brings back the earlier
     * selectedPosition.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.singleChoice = !multiSelect;
    }

    public void setChoiceListener(ItemChoiceInterceptor choiceListener) {
        this.choiceListener = choiceListener;
    }

    /**
     * Multi-select mode has no single position, so -1 is returned there.
     */
    public int getSelectedPosition() {
        return this.singleChoice ? this.selectedPosition : -1;
    }

    public boolean isSelected(int position) {
        if (this.singleChoice) {
            return this.selectedPosition == position;
        } else {
            Boolean state = (Boolean) this.selectedStates.get(Integer.valueOf(position));
            return state != null && state.booleanValue();
        }
    }

    /**
     * Selects without calling onItemSelected. In multi-select mode this only adds to the selection
     * and never clears other positions.
     */
    public void selectItem(int position) {
        updateSelection(position);
        notifyItemsChanged(false);
    }

    public void toggleItem(int position) {
        toggleSelection(position);
    }

    public void notifySelectionChanged() {
        notifyItemsChanged(false);
    }

    /**
     * Sums the rows of selected sections only. For example, with row counts 4, 2 and 5, selecting
     * section 1 in single mode gives 2; selecting sections 0 and 2 in multi mode gives 9.
     */
    @Override
    public int getContentCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            if (isSelected(section)) {
                count += getChildCount(section);
            }
        }
        return count;
    }

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        // getSectionAndRow maps the flat index to a section at slot 0 and a row at slot 1.
        int[] pos = getSectionAndRow(index);
        return getRowView(pos[0], pos[1], convertView, parent);
    }

    @Override
    protected void onLoadStart() {
    }

    @Override
    protected void onLoadError(int error) {
    }

    @Override
    public int getChildCount(int section) {
        return isSelected(section) ? getRowCount(section) : 0;
    }

    @Override
    public View getView(int section, View convertView, ViewGroup parent) {
        View view = getSectionView(section, isSelected(section), convertView, parent);
        // A new listener is attached on every bind and captures this view and section, so a
        // recycled view always reports its current section.
        view.setOnClickListener(new ChoiceClickListener(this, view, section));
        return view;
    }

    @Override
    public Object getItem(int fullPosition) {
        return null;
    }

    private void updateSelection(int position) {
        if (this.singleChoice) {
            this.selectedPosition = position;
        } else {
            this.selectedStates.put(Integer.valueOf(position), Boolean.valueOf(true));
        }
    }

    final void toggleSelection(int position) {
        if (this.singleChoice) {
            // In single mode, clicking the already selected position clears it to -1, and clicking
            // any other position moves the selection there.
            updateSelection(getSelectedPosition() == position ? -1 : position);
        } else {
            boolean selected = isSelected(position);
            this.selectedStates.put(Integer.valueOf(position), Boolean.valueOf(!selected));
        }
        // Listeners are notified before onItemSelected, so the subclass sees the new state.
        // onItemSelected is also called when a position is deselected.
        notifySelectionChanged();
        onItemSelected(position);
    }
}
