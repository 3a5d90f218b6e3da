package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ui.general.DkWebListView;

/**
 * A list page of the personal center: a web list with its title view on top.
 */
public class PersonalPageView extends DkWebListView {

    public PersonalPageView(FeatureHolder context) {
        super(context);
    }

    /** The title scrolls with the list, as its first row. */
    public void setTitleView(View titleView) {
        setHatBodyView(titleView);
    }
}
