/*
 * Dialog that lists clickable text items inside a host view chosen once at construction.
 * HdMenuHost is used when HD mode is requested or the app reports forHd; otherwise PhoneMenuHost
 * is used. addItem asks the host to build each row and attaches an ActionMenuItemClickListener,
 * which passes the row's index to the listener field and then dismisses the dialog. Only the HD
 * host can place itself at a position; the phone host is shown as an ordinary dialog.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.evlerio.core.ui.BaseDialog;
import com.evlerio.reader.DkApp;

public class ActionMenu extends BaseDialog {
    private final MenuHost content;
    MenuItemListener listener;

    public ActionMenu(Context context) {
        super(context);
        if (DkApp.get().forHd()) {
            this.content = new HdMenuHost(this);
        } else {
            this.content = new PhoneMenuHost(this);
        }
    }

    /**
     * Passing hdMode true forces the HD host. Passing false does not force the phone host, because
     * the app-wide forHd check still applies.
     */
    public ActionMenu(Context context, boolean hdMode) {
        super(context);
        if (hdMode) {
            this.content = new HdMenuHost(this);
        } else if (DkApp.get().forHd()) {
            this.content = new HdMenuHost(this);
        } else {
            this.content = new PhoneMenuHost(this);
        }
    }

    /**
     * Only HdMenuHost can position itself at a rectangle. With the phone host the rectangle is
     * ignored and the dialog opens normally; the view overload below follows the same rule.
     */
    public void showAt(Rect position) {
        if (this.content instanceof HdMenuHost) {
            ((HdMenuHost) this.content).showAt(position);
        } else {
            show();
        }
    }

    public void showAt(View anchorView) {
        if (this.content instanceof HdMenuHost) {
            ((HdMenuHost) this.content).showAt(anchorView);
        } else {
            show();
        }
    }

    /**
     * The new item's index is the container's child count before insertion, so items are numbered
     * 0, 1, 2 in the order added. The first item gets hasPrevious false. The -1 and -2 are
     * MATCH_PARENT width and WRAP_CONTENT height.
     */
    public final int addItem(String title) {
        int i = this.content.getItemContainer().getChildCount();
        View item = createItemView(title, i != 0);
        item.setOnClickListener(new ActionMenuItemClickListener(this, i));
        this.content.getItemContainer().addView(item, i, new FrameLayout.LayoutParams(-1, -2));
        return i;
    }

    public void setTitle(String title) {
        this.content.setTitle(title);
    }

    public void setListener(MenuItemListener l) {
        this.listener = l;
    }

    private View createItemView(String title, boolean hasPrevious) {
        // Every item is built with the same fixed 0 argument; only the title and hasPrevious vary.
        return this.content.createItemView(title, 0, hasPrevious);
    }
}
