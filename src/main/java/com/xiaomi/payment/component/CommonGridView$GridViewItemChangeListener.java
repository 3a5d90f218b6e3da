package com.xiaomi.payment.component;

/**
 * Told the item a grid's selection moved to.
 */
public interface CommonGridView$GridViewItemChangeListener<T> {
    /**
     * Called by CommonGridView only with a non-null item, after a tap or a set call.
     */
    void onChange(T item);
}
