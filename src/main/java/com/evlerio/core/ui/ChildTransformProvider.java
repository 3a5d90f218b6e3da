package com.evlerio.core.ui;

import android.graphics.Matrix;
import android.view.View;

/**
 * A parent that draws its children with a transform of its own (zoom, rotation) and gives it for mapping.
 */
public interface ChildTransformProvider {
    /**
     * The matrix the parent applies to child when drawing it.
     */
    Matrix getChildTransform(View child);
}
