/*
 * Declares two host callbacks: one returns a boolean flag and one returns nothing.
 */
package com.xiaomi.passport.ui;

public interface QuickLoginFragment$OnQuickLoginInterface {
    boolean needIncompleteNotification();

    void setDialogSize();
}
