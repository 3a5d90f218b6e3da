/*
 * Gives the progress polling base a fixed schedule of four query intervals of 30 each.
 */
package com.xiaomi.payment.ui.fragment;

public class PrepaidProgressFragment extends ProgressFragment {
    private int[] PREPAID_QUERY_INTERVAL = {
            30, 30, 30, 30
    };

    @Override
    protected int[] getQueryInterval() {
        return PREPAID_QUERY_INTERVAL;
    }
}
