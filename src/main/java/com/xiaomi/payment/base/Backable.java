/*
 * Lets a screen report whether going back is allowed and whether a back control should show.
 */
package com.xiaomi.payment.base;

public interface Backable {
    boolean canBack();

    boolean showBack();
}
