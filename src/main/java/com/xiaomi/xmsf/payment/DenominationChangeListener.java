/*
 * Callback that receives the denomination the user picks in DenominationGrid or
 * DenominationSpinner.
 */
package com.xiaomi.xmsf.payment;

public interface DenominationChangeListener {

    void onChange(long denomination);
}
