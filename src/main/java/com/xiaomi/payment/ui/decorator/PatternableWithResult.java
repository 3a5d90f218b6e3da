/*
 * Pattern marker whose implementers are told through onPatternChecked when no verification is
 * needed.
 */
package com.xiaomi.payment.ui.decorator;

public interface PatternableWithResult extends Patternable {
    void onPatternChecked();
}
