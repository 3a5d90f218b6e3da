/*
 * Abstract image region on a page: an id, bounds, a drawable, a selection between two points, and
 * child link targets by index.
 */
package com.evlerio.reader.domain.document;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class Illustration implements LinkTarget {
    public abstract int getId();

    public abstract void setId(int id);

    public abstract Rect getBounds();

    public abstract PageSelection getRange(Point startPoint, Point endPoint);

    public abstract Drawable getDrawable();

    public abstract int getCount();

    public abstract LinkTarget getChild(int i);
}
