/*
 * Turns the guide entries of the home page result into GuideGridItem cells. Each new cell is
 * inflated with the adapter's own context and bound once, and each display rebinds it to the
 * entry's data. The Object-typed overrides cast and forward to the typed methods.
 */
package com.xiaomi.payment.ui.adapter;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.task.HomePageGridTask$Result$GuideItemType;
import com.xiaomi.payment.ui.item.GuideGridItem;

public class GuideInfoGridAdapter extends ArrayAdapter {
    @Override
    public void bindView(View view, int position, Object data) {
        bindView(view, position, (HomePageGridTask$Result$GuideItemType) data);
    }

    @Override
    public View newView(Context context, int position, Object data, ViewGroup parent) {
        return newView(context, position, (HomePageGridTask$Result$GuideItemType) data, parent);
    }

    public GuideInfoGridAdapter(Context context) {
        super(context);    
    }

    public View newView(Context context,
                        int position,
                        HomePageGridTask$Result$GuideItemType data,
                        ViewGroup parent) {
        // Inflates with mContext from the base adapter, not with the context argument.
        GuideGridItem guideGridItem = (GuideGridItem)(LayoutInflater.from(mContext).
                inflate(R.layout.mibi_guide_grid_item, parent, false));
        guideGridItem.bind();
        
        return guideGridItem;
    }

    /**
     * Final, so subclasses cannot change how cells are bound. A null entry throws and reports its
     * position.
     */
    public final void bindView(View view, int position,
                         HomePageGridTask$Result$GuideItemType data) {
        if (data == null) {
            throw new IllegalStateException("GuideItemData data is null at this position " + position);
        }
        ((GuideGridItem)view).rebind(data);
    }
}
