/*
 * RemoteViews subclass that only subclasses or same-package code can construct.
 */
package com.xiaomi.payment.component;

import android.widget.RemoteViews;

import java.util.Map;

public class NotificationRemoteView extends RemoteViews{

    protected NotificationRemoteView() {
        // The cast selects the superclass constructor overload taking a Map.
        super((Map) null);
    }

}
