/*
 * Feeds the grouped import grid from ImportView.groups. Each group becomes a title row with its
 * name and a group checkbox, and each file becomes an item row with its title, type, size and
 * either a checkbox or an already-imported message. Items are addressed by one flat index running
 * through the groups in order, which getFileInfo maps back to a group and offset. The adapter
 * keeps no list of its own and reads the owner's list on every call, so the owner calls
 * notifyItemsChanged after changing groups or statuses.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlerio.R;
import com.evlerio.common.FileFormatUtils;
import com.evlerio.common.FileSizeUtils;
import com.evlerio.reader.common.FileTypeRecognizer;
import com.evlerio.core.ui.GroupedItemsAdapter;
import com.evlerio.reader.ui.general.GridViewStyles;

import java.util.Iterator;

class FileListAdapter extends GroupedItemsAdapter {

  final ImportView owner;

  FileListAdapter(ImportView owner) {
    super();
    this.owner = owner;
  }

  @Override
  public Object getItem(int index) {
    return getFileInfo(index);
  }

  /**
   * Sums the file counts of all groups; with a null or empty group list the result is 0.
   */
  @Override
  public int getItemCount() {
    int count = 0;
    if (getGroupCount() == 0) {
      return count;
    }
    for (Iterator iterator = owner.groups.iterator(); iterator.hasNext();) {
      ImportedFileGroup group = (ImportedFileGroup) iterator.next();
      count += group.getFileCount();
    }

    return count;
  }

  @Override
  public int getGroupCount() {
    return owner.groups != null ? owner.groups.size() : 0;
  }

  /**
   * When any group exists, the index is used directly, so it must be in range; 0 is returned only
   * when there are no groups.
   */
  @Override
  public int getGroupSize(int index) {
    int count = getGroupCount();
    if (count == 0) {
      return 0;
    } else {
      ImportedFileGroup group = (ImportedFileGroup) owner.groups
          .get(index);
      return group.getFileCount();
    }
  }

  /**
   * Maps a flat position to a file by subtracting each group's size until the position falls
   * inside one. With groups of 3 and 2 files, position 4 skips the first group (4-3=1) and returns
   * the second file of the second group. A negative or too-large position yields null.
   */
  public ImportedFileInfo getFileInfo(int position) {
    ImportedFileInfo fileInfo = null;
    int pos = position;
    for (int i = 0; i < owner.groups.size(); i++) {
      ImportedFileGroup group = (ImportedFileGroup) owner.groups
          .get(i);
      int count = group.getFileCount();
      if (pos >= 0 && pos < count) {
        fileInfo = (ImportedFileInfo) group.getFiles()
            .get(pos);
        break;
      }
      pos -= count;
    }

    return fileInfo;
  }

  /**
   * Hides the action button and the text line (8 is GONE), so only the description message shows
   * when there are no groups.
   */
  @Override
  public android.view.View getEmptyView(View currentView, ViewGroup parent) {
    View view = LayoutInflater.from(owner.getContext()).inflate(
        R.layout.bookshelf__shared__empty_view, parent, false);
    view.findViewById(R.id.bookshelf__shared__empty_view__action)
        .setVisibility(8);
    view.findViewById(R.id.bookshelf__shared__empty_view__text)
        .setVisibility(8);
    ((TextView) view.findViewById(R.id.bookshelf__shared__empty_view__description))
        .setText(R.string.bookshelf__file_browser_empty_view_msg);
    return view;
  }

  @Override
  public android.view.View getGroupTitleView(int index, View currentView, ViewGroup parent) {
    View view = currentView;
    if (view == null) {
      view = LayoutInflater.from(owner.getContext()).inflate(
          R.layout.bookshelf__file_import_dir_view, parent, false);
    }
    TextView pathTextView = (TextView) view
        .findViewById(R.id.bookshelf__file_import_dir_view__path);
    CheckBox checkBox = (CheckBox) view
        .findViewById(R.id.bookshelf__file_import_dir_view__select);
    ImportedFileGroup group = (ImportedFileGroup) owner.groups
        .get(index);
    pathTextView.setText(group.getName());
    // A fully imported group gets an INVISIBLE checkbox, which keeps its space in the row;
    // otherwise the box mirrors whether the group is SELECTED.
    if (group.getStatus() == ImportedFileInfo.FileStatus.IMPORTED) {
      checkBox.setVisibility(4);
    } else {
      checkBox
          .setChecked(group.getStatus() == ImportedFileInfo.FileStatus.SELECTED);
      checkBox.setVisibility(android.view.View.VISIBLE);
    }
    // The checkbox cannot take clicks itself, so a tap reaches the row's listener.
    checkBox.setFocusableInTouchMode(false);
    checkBox.setClickable(false);
    // A new listener is set on each bind, so a recycled row always acts on the group it currently
    // shows.
    view.setOnClickListener(new GroupClickListener(this, group));
    view.setBackgroundDrawable(GridViewStyles.getCellBackground(owner.getContext(),
        owner.gridView, index));
    return view;
  }

  @Override
  public android.view.View getItemView(int index, View currentView, ViewGroup parent) {
    View view = currentView;
    if (view == null) {
      view = LayoutInflater.from(owner.getContext()).inflate(
          R.layout.bookshelf__file_import_item_view, parent, false);
    }
    ImageView iconView = (ImageView) view
        .findViewById(R.id.bookshelf__file_import_item_view__icon);
    TextView filePathView = (TextView) view
        .findViewById(R.id.bookshelf__file_import_item_view__first_line);
    TextView fileInfoView = (TextView) view
        .findViewById(R.id.bookshelf__file_import_item_view__second_line);
    TextView fileRepeatInfoView = (TextView) view
        .findViewById(R.id.bookshelf__file_import_item_view__msg);
    CheckBox fileSelectView = (CheckBox) view
        .findViewById(R.id.bookshelf__file_import_item_view__check_box);

    ImportedFileInfo fileInfo = getFileInfo(index);
    filePathView
        .setText(FileFormatUtils.getFileTitle(fileInfo.getFilePath()));
    // The second line reads "type / size", each part formatted from a string resource with the
    // extension or the formatted byte size.
    String s1 = String.format(owner.getContext().getString(
        R.string.file_type), new Object[] {FileFormatUtils.getFileExtension(fileInfo.getName())});
    String s2 = String.format(owner.getContext().getString(
        R.string.file_size), new Object[] {FileSizeUtils.formatSize(fileInfo.getSize())});
    fileInfoView.setText((new StringBuilder()).append(s1).append(" / ")
        .append(s2).toString());
    // Imported files show the repeat message instead of a checkbox. Other files show a checkbox
    // that cannot take clicks, which leaves the tap to the grid's item listener.
    if (fileInfo.getStatus() == ImportedFileInfo.FileStatus.IMPORTED) {
      fileSelectView.setVisibility(android.view.View.GONE);
      fileRepeatInfoView.setVisibility(android.view.View.VISIBLE);
    } else {
      fileSelectView.setVisibility(android.view.View.VISIBLE);
      fileRepeatInfoView.setVisibility(android.view.View.GONE);
      boolean selected = fileInfo.getStatus() == ImportedFileInfo.FileStatus.SELECTED;
      fileSelectView.setChecked(selected);
      fileSelectView.setFocusableInTouchMode(false);
      fileSelectView.setClickable(false);
    }
    iconView.setImageResource(FileTypeRecognizer
        .getIconResId(FileTypeRecognizer
            .recognize(fileInfo.getFilePath())));
    return view;
  }
}
