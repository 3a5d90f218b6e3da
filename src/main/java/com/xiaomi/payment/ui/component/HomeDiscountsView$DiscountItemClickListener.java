/*
 * Callback that receives the promotion whose entry was tapped in HomeDiscountsView.
 */
package com.xiaomi.payment.ui.component;

import com.xiaomi.payment.task.HomePageGridTask$Result$DiscountsItemData;

/**
 * Told which promotion was tapped.
 */
public interface HomeDiscountsView$DiscountItemClickListener {
    void onItemClick(HomePageGridTask$Result$DiscountsItemData discountsItemData);
}
