/*
 * Handles a tap on a home grid cell. It reads the cell's entry data and, when the "marketType"
 * extra is a non-empty string, sends it as a "business" analytics event. It then marks the whole
 * fragment for reload and opens the entry through EntryManager with the fragment's activity.
 */
package com.xiaomi.payment.ui.fragment;

import android.text.TextUtils;

import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.data.UnevenGridData$NormalGridItemInfo;
import com.xiaomi.payment.data.UnevenGridData$SingleGridItemInfo;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.ui.adapter.HomeGridAdapter$GridItemClickListener;

import java.util.HashMap;
import java.util.Map;

class MiliCenterFragment$HomeGridItemClickListener implements HomeGridAdapter$GridItemClickListener {
    final /* synthetic */ MiliCenterFragment this$0;

    MiliCenterFragment$HomeGridItemClickListener(MiliCenterFragment fragment) {
        super();
        this.this$0 = fragment;
    }

    public void onGridItemClick(UnevenGridData$SingleGridItemInfo info) {
        // A null item is ignored completely, so the reload flag is left untouched.
        if(info != null) {
            EntryData entryData = ((UnevenGridData$NormalGridItemInfo)info).mEntryData;
            // The cast assumes every clicked item is a NormalGridItemInfo, and the extra data
            // is read only when entryData is present.
            String marketType = entryData != null ? (String)entryData.mExtraData.get("marketType") : null;
            if(!TextUtils.isEmpty(marketType)) {
                HashMap analyticsData = new HashMap();
                analyticsData.put("business_item", marketType);
                Utils.sendAnalyticsData("business", (Map)analyticsData);
            }

            // Set even when entryData is null, so any tap on a non-null item marks all of the
            // fragment's data stale.
            this.this$0.mAllNeedRefresh = true;
            if(entryData != null) {
                // Nothing is opened without entry data; the null extras and the -1 are passed to
                // enter unchanged.
                EntryManager.getInstance().enter(this.this$0.getActivity(), entryData, null, -1);
            }
        }
    }
}
