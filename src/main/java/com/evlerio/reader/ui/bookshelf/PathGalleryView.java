/*
 * Shows a path as a horizontal row of clickable segment labels. setPath splits the string into
 * pairs of a name and the path up to that name, then rebuilds one label per pair. Each label
 * stores its pair's path as a tag for PathItemClickListener. Once attached, the view scrolls to
 * the end so the deepest segment is in view.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import com.evlerio.R;
import com.evlerio.core.ui.LinearScrollView;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.DkLabelView;

import java.util.ArrayList;

public class PathGalleryView extends LinearScrollView {

  private String path;
  private ArrayList segments;
  PathGalleryListener pathListener;

  public PathGalleryView(Context context) {
    super(context);
    setThumbEnabled(false);
    setOrientation(0);
    segments = new ArrayList();
  }

  public void setPath(String newPath) {
    path = newPath;
    parsePath();
    rebuildItems();
  }

  public void setPathGalleryListener(PathGalleryListener pathListener) {
    this.pathListener = pathListener;
  }

  /**
   * Every label except the last gets the separator drawable on its right; the text size is given
   * in pixels from a dimension resource.
   */
  private void rebuildItems() {
    removeAllViews();
    DkLabelView labelView;
    int paddingSize = ViewUtils.dpToPixels(getContext(), 12F);
    int textColor = getResources().getColor(R.color.general__shared__333333);
    for (int i = 0; i < segments.size(); i++) {
      Pair pair = (Pair) segments.get(i);
      labelView = new DkLabelView(getContext());
      labelView.setText((CharSequence) pair.first);
      labelView.setTag(pair.second);
      labelView.setTextColor(textColor);
      labelView.setGravity(17);
      labelView.setTextSize(0, getResources()
          .getDimension(
              R.dimen.general_font__shared__b));
      labelView.setPadding(paddingSize, paddingSize, 0, paddingSize);
      bindItemClick(labelView);
      if (i != segments.size() - 1) {
        Drawable drawable = getResources()
            .getDrawable(
                R.drawable.bookshelf__path_gallery_item_bg);
        labelView.setCompoundDrawablesWithIntrinsicBounds(null,
            null, drawable, null);
        labelView.setCompoundDrawablePadding(paddingSize);
      }
      addView(labelView, new LinearLayout.LayoutParams(-2, -2));
    }

    // Posted to run once attached, so widths are known when scrolling to the end.
    ViewUtils.postRunnableWhenAttached(this,
        new ScrollToEndRunnable(this));
  }

  // Splits the path into (segment name, path up to that segment) pairs.
  private void parsePath() {
    // A null or empty path returns before segments is cleared, so the previous segments are
    // rebuilt unchanged.
    if (TextUtils.isEmpty(this.path))
      return;
    int pos = 0;
    segments.clear();
    do {
      int endPos = path.indexOf("/", pos);
      String segString = null;
      String parentPath = null;

      if (endPos < 0) {
        if (pos < path.length()) {
          segments.add(new Pair(path.substring(pos),
              path));
        }
        break;
      }

      // An empty segment, as from a leading slash, becomes a root entry. For "/sdcard/books" the
      // pairs are ("/","/"), ("sdcard","/sdcard") and ("books","/sdcard/books"); a trailing slash
      // adds nothing more.
      if (pos == endPos) {
        segments.add(new Pair("/", "/"));
        pos = endPos + 1;
        continue;
      }

      segString = path.substring(pos, endPos);
      parentPath = path.substring(0, endPos);
      segments.add(new Pair(segString, parentPath));
      pos = endPos + 1;
      continue;
    } while (true);
  }

  private void bindItemClick(View itemView) {
    itemView.setOnClickListener(new PathItemClickListener(this));
  }
}
