/*
 * Confirmable dialog type that ConfirmCallback hands to onOk and onCancel.
 */
package com.evlerio.core.app;

public interface PopupDialog extends Confirmable {
}
