package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ui.general.DkWebListView;

/**
 * A list page of the personal center: a web list with its title view on top (DkWebListView.setTitleView).
 */
public class PersonalPageView extends DkWebListView {

    /**
     * Nothing is added to DkWebListView.
     */
    public PersonalPageView(FeatureHolder context) {
        super(context);
    }
}
