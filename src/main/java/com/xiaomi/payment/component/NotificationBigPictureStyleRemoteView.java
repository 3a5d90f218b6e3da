/*
 * Subclass of NotificationRemoteView that adds no members.
 */
package com.xiaomi.payment.component;

public class NotificationBigPictureStyleRemoteView extends NotificationRemoteView{

}
