package com.xiaomi.payment.ui.component;

/**
 * Told the amount (in cents) each time the typed denomination changes; 0 when the field is empty.
 */
public interface DenominationEditText$OnDenominationEditChangedListener {
    /**
     * For example, a typed 25 arrives as 2500.
     */
    void onChange(long mibi);
}
