/*
 * Builds a vertical page of header, list and a delete bar that starts hidden, and sends the user's
 * edit actions to the BookshelfEditable controller instead of acting on them itself. The header
 * button, a long press and the delete bar all call the controller. Selection counts go out through
 * refreshSelection to editController.updateSelection, and updateSelection here formats the delete
 * bar. Most methods use the adapter directly, so setAdapter must run before refreshList, the
 * edit-mode methods or the selection methods. getViewMode and handleBack still work with no
 * adapter.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.ui.general.DkWebListView;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.reader.ui.general.expandable.ViewMode;
import com.evlerio.resources3.ResourceIds;

/**
 * A page of books laid out like the bookshelf: a header with an edit button, the book list and a
 * bottom bar that deletes the selection in edit mode. The page that hosts it ({@link
 * BookshelfEditable}) is told of edit mode and selection changes and passes them back here.
 */
public class BookListPageView extends LinearLayout {
    /**
     * All edit intents from this view go through the controller, so the hosting page can keep its
     * own state in step with this view.
     */
    public final BookshelfEditable editController;
    public final ReaderFeature pageHost;
    public final PageHeaderView headerView;
    /**
     * The header's right button; suspendRefresh and resumeRefresh switch its label between
     * organize and OK.
     */
    public final TextView accessoryView;
    public final DkWebListView listView;
    public final TextView footerView;
    /**
     * Null until setAdapter is called.
     */
    private EditableListAdapter adapter;
    /**
     * Set only by suspendRefresh and read only through isPullDownRefreshLocked.
     */
    private boolean pullDownRefreshLocked = false;

    public BookListPageView(Context context, BookshelfEditable editController) {
        super(context);
        setOrientation(VERTICAL);
        this.editController = editController;
        this.pageHost = (ReaderFeature) FeatureHolder.from(context).queryFeature(ReaderFeature.class);
        this.headerView = new PageHeaderView(context);
        this.accessoryView = this.headerView.addRightButton(context.getString(ResourceIds.bookshelf__menu_view__organize_shelf));
        this.accessoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's current mode decides which way the button toggles; a second tap
                // while editing leaves edit mode.
                if (getViewMode() == ViewMode.Edit) {
                    BookListPageView.this.editController.exitEditMode();
                } else {
                    BookListPageView.this.editController.enterEditMode();
                }
            }
        });
        addView(this.headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.listView = new DkWebListView(context);
        // A height of 0 with weight 1 lets the list fill whatever space the header and the footer
        // leave.
        addView(this.listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        this.footerView = new TextView(context);
        this.footerView.setGravity(Gravity.CENTER);
        // Converts 12dp to pixels; at density 2.0 this gives 24px on each side.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        this.footerView.setPadding(padding, padding, padding, padding);
        this.footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A footer tap goes to the controller's deleteSelected, not to this view's
                // deleteSelected.
                BookListPageView.this.editController.deleteSelected();
            }
        });
        // GONE takes no space, so the list reaches the bottom until enterEditMode shows the bar.
        this.footerView.setVisibility(GONE);
        addView(this.footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(EditableListAdapter adapter) {
        this.adapter = adapter;
        // The column count is set before the adapter is attached, so the first layout already uses
        // the adapter's grid width.
        this.listView.setNumColumns(adapter.getColumnCount());
        this.listView.setAdapter(adapter);
    }

    public EditableListAdapter getAdapter() {
        return this.adapter;
    }

    public ViewMode getViewMode() {
        // With no adapter the page counts as Normal, so a back press before setAdapter returns
        // false instead of failing.
        return this.adapter == null ? ViewMode.Normal : this.adapter.getViewMode();
    }

    /**
     * All items are loaded; the list is shown again.
     */
    public void refreshList(boolean anim) {
        this.adapter.notifyLoadingDone(true);
        refreshView(anim);
    }

    public void refreshView(boolean anim) {
        this.adapter.notifyItemsChanged();
        // The item set may have changed, so in edit mode the counts are sent to the controller
        // again.
        if (getViewMode() == ViewMode.Edit) {
            refreshSelection();
        }
    }

    public void enterEditMode() {
        // Returning early keeps a repeated call from running suspendRefresh and refreshSelection a
        // second time.
        if (getViewMode() == ViewMode.Edit) {
            return;
        }
        // Runs before the mode switch so the button reads OK when edit mode starts.
        suspendRefresh();
        this.adapter.setViewMode(ViewMode.Edit);
        this.footerView.setVisibility(VISIBLE);
        // Reports the starting counts, so the delete bar gets its label and enabled state right
        // away.
        refreshSelection();
    }

    public void exitEditMode() {
        // The same guard as enterEditMode: leaving a mode that is not active does nothing.
        if (getViewMode() != ViewMode.Edit) {
            return;
        }
        this.adapter.setViewMode(ViewMode.Normal);
        this.footerView.setVisibility(GONE);
        resumeRefresh();
    }

    /**
     * Back leaves edit mode first.
     */
    public boolean handleBack() {
        if (getViewMode() != ViewMode.Edit) {
            return false;
        }
        this.editController.exitEditMode();
        return true;
    }

    /**
     * A long press starts edit mode with the pressed item selected.
     */
    public void onBookLongPress(int section, int item) {
        if (getViewMode() != ViewMode.Edit) {
            // The controller switches modes first; only then is the pressed item toggled and the
            // counts reported. A long press during edit mode does nothing.
            this.editController.enterEditMode();
            toggleItemSelection(section, item);
        }
    }

    public void toggleItemSelection(int section, int item) {
        // Flips the item's current state, so a selected item becomes unselected and the other way
        // round.
        this.adapter.setItemSelected(section, item, !this.adapter.isItemSelected(section, item));
        refreshSelection();
    }

    public void selectAll() {
        this.adapter.selectAll();
        refreshSelection();
    }

    public void unselectAll() {
        this.adapter.deselectAll();
        refreshSelection();
    }

    public int getSelectedCount() {
        return this.adapter.getSelectedCount();
    }

    public boolean isAllSelected() {
        int total = this.adapter.getContentCount();
        // An empty list never counts as all selected; without the total > 0 test, 0 == 0 would
        // return true.
        return total > 0 && getSelectedCount() == total;
    }

    /**
     * Asks the page to confirm; edit mode ends once the deletion is done.
     */
    public void deleteSelected() {
        // The Runnable leaves edit mode through the controller, so the page updates its own state
        // as well.
        this.editController.confirmDelete(new Runnable() {
            @Override
            public void run() {
                BookListPageView.this.editController.exitEditMode();
            }
        });
    }

    /**
     * Tells the page the current selected and total counts.
     */
    public void refreshSelection() {
        // Goes to the controller, which receives the same counts that updateSelection below
        // formats.
        this.editController.updateSelection(getSelectedCount(), this.adapter.getContentCount());
    }

    /**
     * Shows the selected count on the delete bar, which works only while something is selected.
     */
    public void updateSelection(int selectedCount, int totalCount) {
        String label = this.editController.getDeleteLabel();
        // A null or empty label from the controller falls back to the shared delete string.
        if (TextUtils.isEmpty(label)) {
            label = getContext().getString(ResourceIds.bookshelf__general_shared__delete);
        }
        // With 3 selected the text is the label followed by " (3)"; with 0 it is the label alone.
        this.footerView.setText(selectedCount > 0 ? label + " (" + selectedCount + ")" : label);
        // Disabled at 0, so a tap cannot start the deletion of an empty selection.
        this.footerView.setEnabled(selectedCount > 0);
    }

    /**
     * Edit mode holds the list still; a pull-down refresh turned off before stays off afterwards.
     */
    public void suspendRefresh() {
        // True when pull-down refresh is already off at the moment edit mode begins.
        this.pullDownRefreshLocked = !this.listView.isPullDownRefreshEnabled();
        this.accessoryView.setText(ResourceIds.general__shared__ok);
    }

    public void resumeRefresh() {
        this.accessoryView.setText(ResourceIds.bookshelf__menu_view__organize_shelf);
    }

    public boolean isPullDownRefreshLocked() {
        return this.pullDownRefreshLocked;
    }
}
