/*
 * Adapts a list of BusinessType entries to grid items and marks an entry with a red point while
 * its activity time differs from the one stored in the user's preferences. newView inflates and
 * binds each item view once, and bindView compares the two times for each position.
 * getActivityTimePreferenceKey names the preference under which the last seen time is kept.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.payment.R;
import com.xiaomi.payment.data.ArrayAdapter;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.model.BusinessType;
import com.xiaomi.payment.ui.item.BusinessGridItem;

public class BusinessGridAdapter extends ArrayAdapter<BusinessType> {

    private Session mSession;

    public BusinessGridAdapter(Context context, Session session) {
        super(context);
        mSession = session;
    }

    @Override
    public View newView(Context context, int position, BusinessType data, ViewGroup parent) {
        BusinessGridItem item = (BusinessGridItem) LayoutInflater.from(mContext).inflate(
                R.layout.mibi_business_grid_item, parent, false);
        item.bind();
        return item;
    }

    @Override
    public void bindView(View view, int position, BusinessType data) {
        if (data == null) {
            // A null entry fails fast instead of rendering an empty cell.
            throw new IllegalStateException("BusinessType data is null at this position " + position);
        }
        String preferenceKey = getActivityTimePreferenceKey(data.mMarketType);
        String lastActivityTime = "";
        // Without a session the stored time stays empty, so any entry with a non-empty activity
        // time shows the red point.
        if (mSession != null) {
            lastActivityTime = mSession.getUserPreferences().getString(preferenceKey, "");
        }

        BusinessGridItem item = (BusinessGridItem) view;
        //If the activities have been read, hide the red point
        boolean showRedPoint = !TextUtils.isEmpty(data.mActivityTime)
                && !TextUtils.equals(data.mActivityTime, lastActivityTime);
        item.rebind(data, showRedPoint);
    }

    public static String getActivityTimePreferenceKey(String marketType) {
        // The key is the fixed prefix followed by the market type; a null market type yields the
        // prefix followed by "null".
        return "pref_activity_time_prefix" + marketType;
    }
}
