/*
 * Bottom-anchored MenuHost that builds its layout in code inside a DialogBox: an item column with
 * a menu background, stacked above a grey footer frame. An optional title is inserted as the first
 * child of the item column, which is why getItemCount subtracts one when a title was set. Item
 * views come from the same inflated item layout that BlurMenuView and PhoneMenuHost use. Requests
 * to cancel on outside touch are ignored by this host.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evlerio.core.ui.DialogBox;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.resources.AnimResources;
import com.evlerio.resources.ColorRes;
import com.evlerio.resources.DrawableIds;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds;
import com.evlerio.resources.ResourceIds2;

/**
 * 底部菜单。
 */
public class BottomMenuSheet implements MenuHost {

    private final DialogBox dialog;

    /**
     * Set once a non-empty title has been inserted; nothing resets it.
     */
    private boolean hasTitle = false;

    private LinearLayout itemContainer;
    private FrameLayout footer;

    /**
     * Builds the bottom sheet. The items and the footer are stacked in one vertical LinearLayout, and the
     * sheet slides in from the bottom over a 75% dim.
     */
    public BottomMenuSheet(DialogBox dialog) {
        this.dialog = dialog;
        Context context = this.dialog.getContext();

        itemContainer = new LinearLayout(context);
        itemContainer.setBackgroundResource(DrawableIds.general__shared__menu_bg);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        // Gravity.BOTTOM packs the children toward the bottom if the column is ever taller than
        // its content.
        itemContainer.setGravity(Gravity.BOTTOM);

        footer = new FrameLayout(context);
        footer.setBackgroundColor(context.getResources().getColor(ColorRes.general__shared__f7f7f7));

        LinearLayout framePanel = new LinearLayout(context);
        framePanel.setOrientation(LinearLayout.VERTICAL);
        framePanel.addView(itemContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        framePanel.addView(footer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // The dialog shows framePanel, which holds both the item column and the footer.
        dialog.setContentView(framePanel);
        dialog.setEnterAnimation(AnimResources.general__shared__push_down_in);
        dialog.setExitAnimation(AnimResources.general__shared__push_down_out);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setDimAmount(0.75f);
    }

    /**
     * Does nothing: this host attaches no outside-touch handling of its own.
     */
    @Override
    public void setCancelOnTouchOutside(boolean cancel) {
    }

    @Override
    public void setTitle(String title) {
        // Null or empty titles are skipped, which leaves hasTitle unchanged and adds no view.
        if (!TextUtils.isEmpty(title)) {
            hasTitle = true;
            // 设置标题
            DkLabelView view = new DkLabelView(dialog.getContext());
            view.setGravity(Gravity.CENTER);
            // Adds 18 dp of padding above the text and 15 dp below it, converted to pixels for the
            // current display.
            view.setPadding(0, ViewUtils.dpToPixels(dialog.getContext(), 18f), 0, ViewUtils.dpToPixels(dialog.getContext(), 15f));
            view.setTextColor(dialog.getContext().getResources().getColor(ColorRes.general__shared__333333));
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX and
            // is not scaled a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialog.getContext().getResources().getDimension(ResourceIds.general_font__shared__b));
            view.setText(title);
            // Index 0 puts the title above any items that were already added.
            itemContainer.addView(view, 0);
        }

    }

    @Override
    public LinearLayout getItemContainer() {
        // Callers add item views here; when a title is present, it is child 0.
        return itemContainer;
    }

    @Override
    public ViewGroup getFooterContainer() {
        // This host offers a real footer below the items, whereas PhoneMenuHost returns null here.
        return footer;
    }

    @Override
    public View createItemView(String text, int resid, boolean first) {
        // A resid of 0 adds no icon; otherwise the icon sits left of the text, 10 dp away. Passing
        // first as false hides the item's top divider.
        View item = LayoutInflater.from(dialog.getContext()).inflate(LayoutIds.general__dk_spirt_menu_item_view, null);
        DkLabelView labelView = (DkLabelView) item.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__text);
        if (resid != 0) {
            labelView.setCompoundDrawablesWithIntrinsicBounds(dialog.getContext().getResources().getDrawable(resid), null, null, null);
            labelView.setCompoundDrawablePadding(DisplayUtils.dpToPx(dialog.getContext(), 10f));
        }
        if (!first) {
            item.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__top_line).setVisibility(View.GONE);
        }
        labelView.setText(text);
        return item;
    }

    @Override
    public int getItemCount() {
        // Example: a title plus three items gives four children and a count of 3; without a title,
        // three children give 3.
        return hasTitle ? itemContainer.getChildCount() - 1 : itemContainer.getChildCount();
    }

}
