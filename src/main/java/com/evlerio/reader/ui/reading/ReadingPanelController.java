/*
 * Builds the reading menu from one ReadingMenuView, whose top, bottom and side views fill the menu
 * regions. For local books, it adds an audio panel sub-controller when audio is available.
 */
package com.evlerio.reader.ui.reading;

import android.view.View;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.ui.general.FlowPageFocusable;
import com.evlerio.reader.ui.general.ManagedPage;

public class ReadingPanelController extends ReadingMenuControllerBase {
    private ReadingMenuView menuView;
    private AudioPanelController audioPanel = null;

    public ReadingPanelController(ControllerContext context, ReadingView readingView, ReadingModel model) {
        super(context, readingView, model);
    }

    @Override
    protected ManagedPage createContentView() {
        // The top, bottom and side create methods read menuView, so they need this method to have
        // run first.
        this.menuView = new ReadingMenuView(getContext());
        return this.menuView;
    }

    @Override
    protected View createTopView() {
        return this.menuView.getTopView();
    }

    @Override
    protected View createBottomView() {
        return this.menuView.getBottomView();
    }

    @Override
    protected View createSideView() {
        return this.menuView.getSideView();
    }

    @Override
    protected void onActive(boolean changed) {
        super.onActive(changed);
        // Audio panel preparation runs on every activation, before content may create the panel.
        AudioPanelController.prepare();
    }

    @Override
    public void onContentChanged(FlowPageFocusable content) {
        super.onContentChanged(content);
        // The panel is created once, at the first content change for a local book when audio is
        // available. Later changes reuse it.
        if (this.audioPanel == null && this.readingView.getReadingBook().isLocalBook() && AudioPanelController.isAvailable()) {
            this.audioPanel = new AudioPanelController(getContext());
            this.menuFrame.addView(this.audioPanel.getContentView());
            addSubController(this.audioPanel);
            activate(this.audioPanel);
        }
        if (this.audioPanel != null) {
            // An existing panel is bound to each new content, so its audio follows the page shown.
            this.audioPanel.bindContent(content);
        }
    }
}
