/*
 * Shows the redeems page, which uses a header with a back button and the redeems title as its
 * title view.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ui.general.DkWebListView;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.resources2.ResourceIds2;

public class RedeemsView extends PersonalPageView {
    private final PageHeaderView headerView = new PageHeaderView(getContext());

    public RedeemsView(FeatureHolder features, boolean isWorkshopEnabled) {
        super(features);
        this.headerView.setLeftTitle(ResourceIds2.personal__personal_redeems_view__title);
        this.headerView.setHasBackButton(true);
        setTitleView(this.headerView);
    }

    public PageHeaderView getHeaderView() {
        return this.headerView;
    }

    public DkWebListView getRedeemView() {
        // Returns the view itself, since this page is itself the DkWebListView that holds the
        // redeems.
        return this;
    }
}
