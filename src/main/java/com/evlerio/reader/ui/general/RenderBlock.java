/*
 * Holds one horizontal band of the text area, its pooled text lines, and whether they were copied
 * out yet.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Rect;

import java.util.ArrayList;

class RenderBlock {
    public boolean drawn;
    final TextCellRenderer owner;
    public final Rect bounds = new Rect();
    public final ArrayList lines = new ArrayList();

    RenderBlock(TextCellRenderer owner) {
        this.owner = owner;
    }
}
