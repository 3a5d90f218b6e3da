package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.resources.DrawableIds;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;

/**
 * The menu frame of large screens: a narrow item list shown next to the place it was opened from.
 */
public class HdMenuHost implements MenuHost {
    private final ActionMenu dialog;
    private final LinearLayout itemContainer;

    public HdMenuHost(ActionMenu dialog) {
        this.dialog = dialog;
        Context context = dialog.getContext();
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        itemContainer.setBackgroundResource(DrawableIds.general__shared__menu_bg);
        itemContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewUtils.dpToPixels(context, 240f), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(itemContainer);
        dialog.setDimAmount(0f);
    }

    /** Shows the menu with its top left corner at the rect's bottom left, in screen coordinates. */
    public void showAt(Rect position) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemContainer.getLayoutParams();
        lp.leftMargin = position.left;
        lp.topMargin = position.bottom;
        itemContainer.setLayoutParams(lp);
        dialog.setGravity(Gravity.LEFT | Gravity.TOP);
        dialog.show();
    }

    public void showAt(View anchor) {
        Rect rect = new Rect(0, 0, anchor.getWidth(), anchor.getHeight());
        ViewUtils.mapRectToRoot(rect, anchor);
        showAt(rect);
    }

    @Override
    public void setCancelOnTouchOutside(boolean cancel) {
        dialog.setCancelOnTouchOutside(cancel);
    }

    @Override
    public LinearLayout getItemContainer() {
        return itemContainer;
    }

    @Override
    public ViewGroup getFooterContainer() {
        return null;
    }

    @Override
    public View createItemView(String text, int iconId, boolean first) {
        View item = LayoutInflater.from(dialog.getContext()).inflate(LayoutIds.general__dk_spirt_menu_item_view, null);
        DkLabelView labelView = (DkLabelView) item.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__text);
        if (iconId != 0) {
            labelView.setCompoundDrawablesWithIntrinsicBounds(dialog.getContext().getResources().getDrawable(iconId), null, null, null);
        }
        if (!first) {
            item.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__top_line).setVisibility(View.GONE);
        }
        labelView.setText(text);
        return item;
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public int getItemCount() {
        return itemContainer.getChildCount();
    }
}
