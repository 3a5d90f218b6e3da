/*
 * Keeps sideways swipes inside the pager when it sits in a scrolling parent. While a touch has
 * moved farther sideways than vertically, the parent is asked not to intercept, and release or
 * cancel lifts that request. With no parent, no adapter, or one page at most, touches go straight
 * to the base pager.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import braneto.view.ViewPager;

public class ViewPagerEx extends ViewPager {
    private float mLastTouchX;
    private float mLastTouchY;

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerEx(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent == null) {
            return super.onInterceptTouchEvent(event);
        }

        if (getAdapter() == null || getAdapter().getCount() <= 1) {
            return super.onInterceptTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
            // ACTION_DOWN falls through to here with zero offsets, so the parent may intercept
            // again. Offsets are truncated to int, so 3.7 against 3.2 compares 3 > 3, which is
            // false.
            case MotionEvent.ACTION_MOVE:
                parent.requestDisallowInterceptTouchEvent(
                        (int) Math.abs(event.getX() - mLastTouchX) >
                                (int) Math.abs(event.getY() - mLastTouchY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
