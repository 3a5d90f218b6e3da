/*
 * Holds child controllers as tabs under a row of equal-width title labels and keeps one of them
 * active, with its content view shown in the frame below the row. addTab registers each controller
 * as a sub-controller and selects the first tab added. selectTab deactivates the old tab and
 * removes its view before adding and activating the new one.
 */
package com.evlerio.reader.ui.general;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;

import java.util.ArrayList;

/**
 * A page of tabs: a row of titles over the content of the selected tab's controller, which alone
 * is active.
 */
public class TabbedPage extends ManagedPage {
    private final LinearLayout tabBar;
    private final FrameLayout tabContent;
    private final ArrayList<Controller> tabs = new ArrayList<Controller>();
    private final ArrayList<TextView> titles = new ArrayList<TextView>();
    /**
     * -1 until the first tab is added, which addTab then selects.
     */
    private int current = -1;

    public TabbedPage(FeatureHolder context) {
        super(context);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabBar = new LinearLayout(getContext());
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        tabContent = new FrameLayout(getContext());
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(tabContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    public void addTab(Controller tab, String title) {
        final int index = tabs.size();
        tabs.add(tab);
        // Each tab is registered as a sub-controller when it is added, whether or not it is ever
        // selected.
        addSubController(tab);
        TextView label = new TextView(getContext());
        label.setText(title);
        label.setGravity(android.view.Gravity.CENTER);
        label.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectTab(index);
            }
        });
        titles.add(label);
        // Zero width with a weight of 1 splits the bar equally: three tabs each take a third.
        tabBar.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (current < 0) {
            selectTab(index);
        }
    }

    public int getCurrentTab() {
        return current;
    }

    public void selectTab(int index) {
        // Reselecting the current tab, or an index with no tab, does nothing.
        if (index == current || index < 0 || index >= tabs.size()) {
            return;
        }
        if (current >= 0) {
            Controller old = tabs.get(current);
            deactivate(old);
            tabContent.removeView(old.getContentView());
            titles.get(current).setSelected(false);
        }
        current = index;
        Controller tab = tabs.get(index);
        // A tab with no content view is still activated; the frame is simply left empty.
        if (tab.getContentView() != null) {
            tabContent.addView(tab.getContentView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        titles.get(index).setSelected(true);
        activate(tab);
    }
}
