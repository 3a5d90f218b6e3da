/*
 * Plain holder for one menu row: title, tag and bubble flag.
 */
package com.xiaomi.payment.ui.item;

public class MenuListItem$ItemData {
    public String mTitle;
    public String mTag;
    public boolean mShowBubble;
}
