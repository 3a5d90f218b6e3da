/*
 * Shows scan results as a grouped grid with a header, a select-all/inverse button and a confirm
 * button whose label carries the selected count. The groups list is shared with FileListAdapter
 * and the click listeners, which call toggleItem, updateGroupSelection, selectAll and deselectAll.
 * Each of these edits the SELECTED and UNSELECTED flags in place, keeps selectedCount in step, and
 * ends with refreshState to redraw the grid and buttons. IMPORTED files do not count toward
 * selectableCount. setGroups serves the live list during scanning, and refreshGroups serves the
 * sorted list read from the data source afterwards.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evlerio.R;
import com.evlerio.core.ui.HatGridView;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.GridViewStyles;
import com.evlerio.reader.ui.general.HeaderView;

import java.util.Iterator;
import java.util.List;

public class ImportView extends FrameLayout {

	  private HeaderView header;
	  DkLabelView selectAllButton;
	  private FileListAdapter adapter;
	  HatGridView gridView;
	  private final ImportDataSource dataSource;
	  private DkLabelView confirmButton;
	  private String confirmFormat;
	  /**
	   * Held by reference: the adapter, the listeners and the scan code all read the same list
	   * object.
	   */
	  List groups;
	  /**
	   * Running count of files marked SELECTED; the confirm label and the select-all toggle
	   * compare it with selectableCount.
	   */
	  int selectedCount;
	  /**
	   * Number of files not marked IMPORTED, recomputed whenever a group list is set.
	   */
	  int selectableCount = 0;

	  public ImportView(Context context, ImportDataSource dataSource,
	      Runnable confirmRunnable) {
	    super(context);
	    this.dataSource = dataSource;
	    initViews(confirmRunnable);
	    selectedCount = 0;
	  }

	  /**
	   * Resets selectedCount to zero without changing any file flags; the header here shows the
	   * number of groups.
	   */
	  public void setGroups(List groups) {
	    selectedCount = 0;
	    this.groups = groups;
	    header.setLeftTitle(
	        (new StringBuilder())
	            .append(getContext().getString(
	                R.string.scanresult))
	            .append("(")
	            .append(this.groups.size())
	            .append(")")
	            .toString());
	    selectableCount = getCanSelectNum();
	    gridView.setVisibility(View.VISIBLE);
	    refreshState();
	  }

	  /**
	   * Works like setGroups but pulls the list from the data source and shows the total file
	   * count in the header.
	   */
	  public void refreshGroups() {
	    selectedCount = 0;
	    header.setLeftTitle(
	        (new StringBuilder())
	            .append(getContext().getString(
	                R.string.scanresult))
	            .append("(")
	            .append(dataSource.getTotalCount())
	            .append(")")
	            .toString());
	    groups = dataSource.getGroups();
	    selectableCount = getCanSelectNum();
	    gridView.setVisibility(View.VISIBLE);
	    refreshState();
	  }

	  /**
	   * Inflates the layout without a parent and adds it as a child. The grid stays INVISIBLE
	   * until setGroups or refreshGroups supplies data, and the confirm label starts formatted
	   * with a count of 0.
	   */
	  private void initViews(Runnable confirmRunnable) {
	    View root = LayoutInflater.from(getContext()).inflate(
	        R.layout.bookshelf__file_import_view, null);
	    header = (HeaderView) root
	        .findViewById(R.id.bookshelf__file_import_view__title_view);
	    header.setLeftTitle(getContext().getString(
	        R.string.scanresult));
	    selectAllButton = (DkLabelView) header
	        .findViewById(R.id.bookshelf__file_import_view__title_select);
	    selectAllButton.setText(getContext().getString(
	        R.string.bookshelf__file_import_view__all));
	    selectAllButton.setOnClickListener(new SelectAllClickListener(this));
	    gridView = (HatGridView) root
	        .findViewById(R.id.bookshelf__file_import_view__list);
	    adapter = new FileListAdapter(this);
	    gridView.setAdapter(adapter);
	    gridView.setOnItemClickListener(new FileItemClickListener(this));
	    GridViewStyles.applyStyle(gridView);
	    confirmButton = (DkLabelView) root
	        .findViewById(R.id.bookshelf__file_add_view__text);
	    confirmFormat = getContext().getString(
	        R.string.import_confirm);
	    confirmButton.setText(String.format(confirmFormat,
	        new Object[] {Integer.valueOf(selectedCount)}));
	    confirmButton
	        .setOnClickListener(new ConfirmClickListener(this, confirmRunnable));
	    gridView.setVisibility(View.INVISIBLE);
	    addView(root);
	  }

	  @Override
	  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	    super.onSizeChanged(w, h, oldw, oldh);
	    // Columns are recomputed only when the width actually changes and the grid already exists.
	    if (oldw != w && gridView != null) {
	      int count = GridViewStyles.getColumnCount(getContext(), w);
	      gridView.setNumColumns(count);
	    }
	  }

	  /**
	   * When nothing can be selected, the confirm and select-all buttons are disabled and marked
	   * selected. The select-all label reads inverse only when every selectable file is selected:
	   * 3 of 3 shows inverse, while 2 of 3 shows all. The confirm count is clamped at 0 for
	   * display.
	   */
	  private void refreshState() {
	    adapter.notifyItemsChanged();
	    confirmButton.setEnabled(selectableCount != 0);
	    confirmButton.setSelected(selectableCount == 0);
	    confirmButton.setText(String.format(confirmFormat, new Object[] {Integer
	        .valueOf(Math.max(0, selectedCount))}));
	    if (selectableCount == 0) {
	      selectAllButton.setText(getContext().getString(
	          R.string.bookshelf__file_import_view__all));
	    } else {
	      int labelId = selectedCount != selectableCount ? 
	          R.string.bookshelf__file_import_view__all :
	          R.string.bookshelf__file_import_view__inverse;
	      selectAllButton.setText(getContext().getString(labelId));
	    }
	    selectAllButton.setEnabled(selectableCount != 0);
	    selectAllButton.setSelected(selectableCount == 0);
	  }

	  // The position is flat across all groups; walk the groups to find the file.
	  void toggleItem(int position) {
	    int pos = position;
	    int count = 0;
	    ImportedFileInfo fileInfo = null;
	    ImportedFileGroup group = null;
	    if (groups == null) {
	      return;
	    }
	    for (int i = 0; i < groups.size(); i++) {
	      group = (ImportedFileGroup) groups.get(i);
	      count = group.getFileCount();
	      if (pos >= 0 && pos < count) {
	        fileInfo = (ImportedFileInfo) group.getFiles()
	            .get(pos);
	        break;
	      }
	      pos -= count;
	    }

	    // An index past every group leaves group set to the last one but fileInfo null, so the
	    // fileInfo check is what stops it. Imported files and fully imported groups cannot be
	    // toggled.
	    if (group == null || fileInfo == null
	        || group.getStatus() == ImportedFileInfo.FileStatus.IMPORTED
	        || fileInfo.getStatus() == ImportedFileInfo.FileStatus.IMPORTED) {
	      return;
	    }
	    if (fileInfo.getStatus() == ImportedFileInfo.FileStatus.SELECTED) {
	      fileInfo.setStatus(ImportedFileInfo.FileStatus.UNSELECTED);
	      selectedCount--;
	    } else {
	      fileInfo.setStatus(ImportedFileInfo.FileStatus.SELECTED);
	      selectedCount++;
	    }
	    // The group is marked SELECTED first and drops back to UNSELECTED as soon as any of its
	    // files is UNSELECTED. Afterwards, a group is SELECTED only when none of its files is
	    // UNSELECTED; imported files do not hold it back.
	    group.setStatus(ImportedFileInfo.FileStatus.SELECTED);
	    Iterator iterator = group.getFiles()
	        .iterator();
	    do {
	      if (!iterator.hasNext()) {
	        break;
	      }
	      ImportedFileInfo fileInfo2 = (ImportedFileInfo) iterator.next();
	      if (fileInfo2.getStatus() == ImportedFileInfo.FileStatus.UNSELECTED) {
	        group.setStatus(ImportedFileInfo.FileStatus.UNSELECTED);
	        break;
	      }
	    } while (true);
	    refreshState();
	  }

	  /**
	   * Marks every UNSELECTED file SELECTED and recounts from zero, including files that were
	   * already SELECTED, so selectedCount ends as the number of SELECTED files. Only groups that
	   * had an UNSELECTED file are promoted to SELECTED here.
	   */
	  final void selectAll() {
	    if (groups == null) {
	      return;
	    }

	    selectedCount = 0;
	    Iterator iterator = groups.iterator();
	    do {
	      if (!iterator.hasNext()) {
	        break;
	      }
	      ImportedFileGroup group = (ImportedFileGroup) iterator.next();
	      Iterator iterator2 = group.getFiles()
	          .iterator();
	      while (iterator2.hasNext()) {
	        ImportedFileInfo fileInfo = (ImportedFileInfo) iterator2.next();
	        if (fileInfo.getStatus() == ImportedFileInfo.FileStatus.UNSELECTED) {
	          fileInfo.setStatus(ImportedFileInfo.FileStatus.SELECTED);
	          group.setStatus(ImportedFileInfo.FileStatus.SELECTED);
	          selectedCount++;
	        } else if (fileInfo.getStatus() == ImportedFileInfo.FileStatus.SELECTED) {
	          selectedCount++;
	        }
	      }
	    } while (true);
	    refreshState();
	  }

	  /**
	   * Clears every SELECTED file and sets selectedCount to zero; any group that held a selected
	   * file becomes UNSELECTED.
	   */
	  final void deselectAll() {
	    if (groups == null) {
	      return;
	    }

	    selectedCount = 0;
	    Iterator groupIterator = groups.iterator();
	    do {
	      if (!groupIterator.hasNext()) {
	        break;
	      }
	      ImportedFileGroup group = (ImportedFileGroup) groupIterator.next();
	      Iterator fileIterator = group.getFiles()
	          .iterator();
	      while (fileIterator.hasNext()) {
	        ImportedFileInfo fileInfo = (ImportedFileInfo) fileIterator.next();
	        if (fileInfo.getStatus() == ImportedFileInfo.FileStatus.SELECTED) {
	          fileInfo.setStatus(ImportedFileInfo.FileStatus.UNSELECTED);
	          group.setStatus(ImportedFileInfo.FileStatus.UNSELECTED);
	        }
	      }
	    } while (true);
	    refreshState();
	  }

	  /**
	   * Counts the files not marked IMPORTED across every group; returns 0 for a null list.
	   */
	  private int getCanSelectNum() {
	    if (groups == null) {
	      return 0;
	    }

	    int num = 0;
	    Iterator iterator = groups.iterator();
	    while (iterator.hasNext()) {
	      ImportedFileGroup group = (ImportedFileGroup) iterator.next();
	      Iterator fileIterator = group.getFiles()
	          .iterator();
	      while (fileIterator.hasNext()) {
	        ImportedFileInfo fileInfo = (ImportedFileInfo) fileIterator.next();
	        if (fileInfo.getStatus() != ImportedFileInfo.FileStatus.IMPORTED) {
	          num++;
	        }
	      }
	    }

	    return num;
	  }

	  /**
	   * Flips every non-imported file in the group to the opposite of the group's current state,
	   * adjusting selectedCount by one per file. Files already in the target state are left as
	   * they are.
	   */
	  public void updateGroupSelection(ImportedFileGroup group) {
	    ImportedFileInfo.FileStatus status = group.getStatus();
	    if (status == ImportedFileInfo.FileStatus.IMPORTED) {
	      return;
	    }

	    Iterator fileIterator = group.getFiles()
	        .iterator();
	    do {
	      if (!fileIterator.hasNext()) {
	        break;
	      }
	      ImportedFileInfo fileInfo = (ImportedFileInfo) fileIterator.next();
	      // Take an UNSELECTED group whose files are one SELECTED, one UNSELECTED and one
	      // IMPORTED. Only the second file changes, selectedCount rises by one, and the group then
	      // becomes SELECTED.
	      if (fileInfo.getStatus() != ImportedFileInfo.FileStatus.IMPORTED
	          && fileInfo.getStatus() != (status == ImportedFileInfo.FileStatus.SELECTED
	              ? ImportedFileInfo.FileStatus.UNSELECTED
	              : ImportedFileInfo.FileStatus.SELECTED)) {
	        int i = selectedCount;
	        int k;
	        if (status == ImportedFileInfo.FileStatus.SELECTED) {
	          k = -1;
	        } else {
	          k = 1;
	        }
	        selectedCount = i + k;
	        ImportedFileInfo.FileStatus fileStatus;
	        if (status == ImportedFileInfo.FileStatus.SELECTED) {
	          fileStatus = ImportedFileInfo.FileStatus.UNSELECTED;
	        } else {
	          fileStatus = ImportedFileInfo.FileStatus.SELECTED;
	        }
	        fileInfo.setStatus(fileStatus);
	      }
	    } while (true);
	    ImportedFileInfo.FileStatus fileStatus;
	    if (status == ImportedFileInfo.FileStatus.SELECTED) {
	      fileStatus = ImportedFileInfo.FileStatus.UNSELECTED;
	    } else {
	      fileStatus = ImportedFileInfo.FileStatus.SELECTED;
	    }
	    // The group takes the target state afterwards, even when none of its files needed
	    // changing.
	    group.setStatus(fileStatus);
	    refreshState();
	  }
	}
