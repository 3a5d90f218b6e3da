/*
 * Horizontal row that pairs a smile-count label, drawn with a leading icon, with a
 * SmileUserListView that takes the remaining width. Callers set the count and the user array
 * separately, and user clicks are passed on to the list.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evlerio.reader.domain.account.User;
import com.evlerio.reader.ui.general.DkNumView;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.resources.Colors;
import com.evlerio.resources.Drawables;

public class FeedSmileListView extends LinearLayout {
    private final DkNumView countView;
    private final SmileUserListView smileUserListView;

    public FeedSmileListView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        // Orientation 0 is horizontal and gravity 19 is vertical centering with left alignment, so
        // the label and the list share one row.
        setOrientation(0);
        setGravity(19);
        this.countView = new DkNumView(getContext(), null);
        this.countView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(Drawables.personal__feed_smile_list_view__icon), null, null, null);
        this.countView.setCompoundDrawablePadding(DisplayUtils.dpToPx(getContext(), 12.0f));
        this.countView.setTextSize(2, 21.0f);
        this.countView.setTextColor(getResources().getColor(Colors.general__shared__888888));
        this.countView.setGravity(17);
        addView(this.countView, new LinearLayout.LayoutParams(-2, -2));
        this.smileUserListView = new SmileUserListView(this, context);
        // Width 0 with weight 1 lets the list fill whatever space the wrap-content label leaves.
        addView(this.smileUserListView, new LinearLayout.LayoutParams(0, -2, 1.0f));
        // Starting at zero users means the row shows a count and an empty list before any data
        // arrives.
        setSmileUserCount(0);
        setSmileUsers(new User[0]);
    }

    public void setOnClickUserListener(OnUserClickListener listener) {
        this.smileUserListView.setOnClickUserListener(listener);
    }

    public void setSmileUserCount(int count) {
        this.countView.setText("" + count);
    }

    public void setSmileUsers(User[] users) {
        this.smileUserListView.setSmileUsers(users);
    }
}
