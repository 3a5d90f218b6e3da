/*
 * Builds the cells of the home page's uneven grid from item infos. getGridItemDataByGridItemInfo
 * wraps each info as cell data, and getViewTypeByGridType maps an info to one of four view types.
 * That type picks both the layout inflated in newView and how bindView fills the view: common
 * cells get their info and the click listener, while banner cells get the listener and their list
 * of banner infos.
 */
package com.xiaomi.payment.ui.adapter;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.data.UnevenGridData$BannerGridItemInfo;
import com.xiaomi.payment.data.UnevenGridData$SingleGridItemInfo;
import com.xiaomi.payment.ui.component.BaseHomeGridCommonView;
import com.xiaomi.payment.ui.component.HomeBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class HomeGridAdapter extends ArrayAdapter {
    private Context mContext;
    /**
     * Maps each view type to its layout and is filled once in the static block. Types 1 and 2
     * share the two-by-one layout, and the map's size is the view type count.
     */
    private static HashMap sViewTypeLayoutMap = new HashMap();
    private HomeGridAdapter$GridItemClickListener mItemClickListner;

    static {
        sViewTypeLayoutMap.put(0, R.layout.mibi_home_grid_common_item_one_one);
        sViewTypeLayoutMap.put(1, R.layout.mibi_home_grid_common_item_two_one);
        sViewTypeLayoutMap.put(2, R.layout.mibi_home_grid_common_item_two_one);
        sViewTypeLayoutMap.put(3, R.layout.mibi_home_grid_banner_item);
    }

    @Override
    public void bindView(View view, int position, Object data) {
        bindView(view, position, (HomeGridAdapter$HomeGridItemData) data);
    }

    @Override
    public View newView(Context context, int position, Object data, ViewGroup parent) {
        return newView(context, position, (HomeGridAdapter$HomeGridItemData) data, parent);
    }
    
    public HomeGridAdapter(Context context) {
        super(context);    
        mContext = context;
    }

    public View newView(Context context,
                        int position,
                        HomeGridAdapter$HomeGridItemData data,
                        ViewGroup parent) {
        // The type is recomputed from the info here and in bindView, so newView, bindView and
        // getItemViewType always agree.
        int type = getViewTypeByGridType(data.mInfo);
        View view = LayoutInflater.from(mContext).inflate(
                ((Integer)sViewTypeLayoutMap.get(type)).intValue(), parent, false);

        return view;
    }

    public void bindView(View view, int position, HomeGridAdapter$HomeGridItemData data) {
        UnevenGridData$SingleGridItemInfo info = data.mInfo;
        // Types 0 to 2 must inflate to a BaseHomeGridCommonView and type 3 to a HomeBannerView,
        // matching the layouts in the map.
        int type = getViewTypeByGridType(info);
        switch (type) {
            case 0: 
            case 1: 
            case 2: 
                BaseHomeGridCommonView commonView = (BaseHomeGridCommonView)view;
                commonView.bindItemInfo(info);
                commonView.setOnGridItemClickListener(mItemClickListner);
                break;
                
            case 3:
                HomeBannerView bannerView = (HomeBannerView)view;
                bannerView.setOnBannerViewClickListener(mItemClickListner);
                // Type 3 is chosen only when mItemType is 1, and such an info must be a
                // BannerGridItemInfo or this cast throws.
                bannerView.bindBannerInfo(((UnevenGridData$BannerGridItemInfo)info).mInfos);
                break;
                
            default:
                break;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Returns 4, one for each entry in the layout map.
        return sViewTypeLayoutMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        HomeGridAdapter$HomeGridItemData data = (HomeGridAdapter$HomeGridItemData)getItem(position);
        return getViewTypeByGridType(data.mInfo);
    }

    private int getViewTypeByGridType(UnevenGridData$SingleGridItemInfo info) {
        // An mItemType of 1 means a banner, type 3. Otherwise a 1x1 span gives 0, a 2x1 span gives
        // 1, and every other span falls back to 2; for example, 1 wide by 2 high gives 2.
        int type = 2;
        if (info.mItemType == 1) {
            type = 3;
        } else {
            int widthCount = info.mWidthCount;
            int heightCount = info.mHeightCount;
            if (widthCount == 1 && heightCount == 1) {
                type = 0;
            } else if (widthCount == 2 && heightCount == 1) {
                type = 1;
            }
        }
        return type;
    }
    
    public static ArrayList getGridItemDataByGridItemInfo(ArrayList infos) {
        // Null or empty input returns null rather than an empty list. Null entries are skipped, so
        // a list holding only nulls yields an empty list.
        if (infos == null || infos.isEmpty()){
            return null;
        }
        ArrayList datas = new ArrayList();
        Iterator it = infos.iterator();
        while (it.hasNext()) {
            UnevenGridData$SingleGridItemInfo info = (UnevenGridData$SingleGridItemInfo)it.next();
            if (info == null) {
                continue;
            }
            HomeGridAdapter$HomeGridItemData data = new HomeGridAdapter$HomeGridItemData();
            data.parseFromGrdiItemInfo(info);
            datas.add(data);
        }
        return datas;
    }

    /**
     * The listener is handed to views in bindView, so cells bound before this call keep the
     * previous listener.
     */
    public void setOnGridItemClickListener(HomeGridAdapter$GridItemClickListener listener) {
        mItemClickListner = listener;
    }
}
