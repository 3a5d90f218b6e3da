/*
 * Top-anchored MenuHost built in code inside an ActionMenu dialog. A half-transparent black root
 * holds a header with a close button and, below it, a white vertical item column. The close button
 * cancels the dialog, and setCancelOnTouchOutside can let clicks on the root dismiss or cancel it.
 * Items are inflated from the shared menu item layout. There is no footer and titles are ignored,
 * so getItemCount is just the column's child count.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evlerio.core.ui.DialogBox;
import com.evlerio.resources.AnimResources;
import com.evlerio.resources.ColorRes;
import com.evlerio.resources.DrawableIds;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;

public class PhoneMenuHost implements MenuHost {

    private final Context context;

    final DialogBox dialog;

    private final RelativeLayout root;

    private final LinearLayout menuContainer;

    public PhoneMenuHost(ActionMenu dialog) {
        this.dialog = dialog;
        context = dialog.getContext();

        root = new RelativeLayout(context);
        // Alpha 128 of 255 gives about 50% black behind the menu.
        root.setBackgroundColor(Color.argb(128, 0, 0, 0));

        FrameLayout menuTrans = new FrameLayout(context);
        menuContainer = new LinearLayout(context);
        menuContainer.setBackgroundColor(context.getResources().getColor(ColorRes.general__shared__ffffff));
        menuContainer.setOrientation(LinearLayout.VERTICAL);
        menuContainer.setGravity(Gravity.TOP);
        // MATCH_PARENT width with WRAP_CONTENT height keeps the white column only as tall as its
        // items.
        menuTrans.addView(menuContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        PageHeaderView header = new PageHeaderView(getContext());
        header.setHasBackButton(false);
        // The value addRightButton returns takes the click listener, so tapping the close button
        // cancels the dialog.
        header.addRightButton(context.getResources().getDrawable(DrawableIds.general__shared__close))
                .setOnClickListener(new CancelClickListener(this, dialog));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The header needs a set id so the BELOW rule can refer to it; the value 1 only has to be
        // unique within root.
        header.setId(1);
        root.addView(header, lp);

        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.BELOW, header.getId());
        root.addView(menuTrans, lp);

        dialog.setContentView(root);
        dialog.setEnterAnimation(AnimResources.general__shared__push_up_in);
        dialog.setExitAnimation(AnimResources.general__shared__push_up_out);
        dialog.setGravity(Gravity.TOP);
    }

    @Override
    public void setCancelOnTouchOutside(boolean cancel) {
        // True routes root clicks to DismissClickListener; false removes any listener set earlier.
        if (cancel) {
            root.setOnClickListener(new DismissClickListener(this));
        } else {
            root.setOnClickListener(null);
        }
    }

    @Override
    public LinearLayout getItemContainer() {
        return menuContainer;
    }

    @Override
    public ViewGroup getFooterContainer() {
        // There is no footer, so callers receive null here.
        return null;
    }

    @Override
    public View createItemView(String text, int zeroAsNone, boolean first) {
        // A zeroAsNone of 0 leaves the text without an icon; any other value is loaded as a
        // drawable and placed left of the text with 10 dp padding. Passing first as false hides
        // the top divider.
        View item = LayoutInflater.from(getContext()).inflate(LayoutIds.general__dk_spirt_menu_item_view, null);
        DkLabelView labelView = (DkLabelView) item.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__text);
        if (zeroAsNone != 0) {
            labelView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(zeroAsNone), null, null, null);
            labelView.setCompoundDrawablePadding(DisplayUtils.dpToPx(getContext(), 10f));
        }
        if (!first) {
            item.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__top_line).setVisibility(View.GONE);
        }
        labelView.setText(text);
        return item;
    }

    @Override
    public void setTitle(String text) {
    }

    @Override
    public int getItemCount() {
        return menuContainer.getChildCount();
    }

    private Context getContext() {
        return context;
    }
}
