/*
 * Shows the diagnostics page. The constructor sets up the header, sizes a bottom placeholder from
 * the reader theme, and creates a DiagnosticsLogTask bound to the log text view and its scroller.
 * The task is opened on activation when initiated is true and closed when the user goes back, so
 * the session follows the page's lifetime.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.ui.LinearScrollView;
import com.evlerio.device.ProgressTask;
import com.evlerio.reader.ui.ReaderTheme;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

public class DiagnosticsView extends Controller {

    /**
     * Assigned in the constructor, so it is non-null by the time onActive or onBack runs.
     */
    ProgressTask diagnosticsTask = null;

    public DiagnosticsView(ControllerContext context) {
        super(context);

        setContentView(LayoutIds.personal__diagnostics_view);
        PageHeaderView header = (PageHeaderView) this.findViewById(ViewIds.personal__diagnostics_view__header);
        header.setLeftTitle(ResourceIds.personal__personal_settings_view__diagnostics);
        ReaderTheme readerTheme = (ReaderTheme) getContext().queryFeature(ReaderTheme.class);
        // Stays 0 when no ReaderTheme feature is available, which gives the placeholder no height.
        int pagePaddingBottom = 0;
        if (null != readerTheme)
            pagePaddingBottom = readerTheme.getTheme().getPagePaddingBottom();

        View placeholder = findViewById(ViewIds.personal__diagnostics_view__placeholder);
        ViewGroup.LayoutParams vlp = placeholder.getLayoutParams();
        // A placeholder with no layout params gets a new MATCH_PARENT by WRAP_CONTENT set before
        // its height is overwritten.
        if (null == vlp) {
            vlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        vlp.height = pagePaddingBottom;

        TextView log = (TextView) this.findViewById(ViewIds.personal__diagnostics_view__log);
        LinearScrollView scrbody = (LinearScrollView) this.findViewById(ViewIds.personal__diagnostics_view__scrollerview);
        diagnosticsTask = new DiagnosticsLogTask(this, this.getContext(), log, scrbody);
    }

    @Override
    protected void onActive(boolean initiated) {
        super.onActive(initiated);
        // The task is opened only when initiated is true; activations with initiated false leave
        // it untouched.
        if (initiated) {
            diagnosticsTask.open();
        }
    }

    @Override
    protected boolean onBack() {
        // Closing before the default back handling stops the session whenever the page is left
        // through back.
        diagnosticsTask.close();
        return super.onBack();
    }
}
