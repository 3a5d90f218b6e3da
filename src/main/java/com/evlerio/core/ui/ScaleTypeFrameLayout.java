package com.evlerio.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * <p>
 * 
 * <code>ScaleTypeFrameLayout</code> 是一个保存ImageView缩放类型的布局基类，
 * 缩放类型可以通过android:scaleType属性指定。
 * </p>
 * 
 */
public abstract class ScaleTypeFrameLayout extends FrameLayout {

    protected ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    /**
     * <p>
     * 构造一个<code>ScaleTypeFrameLayout</code>对象。
     * </p>
     * 
     * @param context
     *            此<code>ScaleTypeFrameLayout</code>的上下文
     * @param attrs
     *            此<code>ScaleTypeFrameLayout</code>的布局属性
     */
    public ScaleTypeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only android:scaleType. Index 0 refers to the first entry of this one-element
        // array.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.scaleType });
        // The XML integer is used directly as an ordinal of ImageView.ScaleType. The default keeps
        // FIT_XY when the attribute is absent.
        scaleType = ImageView.ScaleType.values()[a.getInteger(0,
                scaleType.ordinal())];
        a.recycle();
        // FrameLayout skips its own draw by default, and subclasses need onDraw to run.
        setWillNotDraw(false);
    }

    /**
     * <p>
     * 获取当前的缩放属性。
     * </p>
     * 
     * @return 当前的缩放类型
     * @see #setScaleType(ScaleType)
     */
    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * <p>
     * 设置当前的缩放属性。
     * </p>
     * 
     * @param scaleType
     *            要设置的缩放类型
     * @see #getScaleType()
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        // A scale type change can affect child sizes, so a relayout is requested.
        requestLayout();
    }
}
