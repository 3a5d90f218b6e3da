/*
 * Builds the about page: it sets the layout and header title, shows the installed version text,
 * and compares the installed version code with the online version from ReaderEnv to choose between
 * an "already latest" label and a clickable update label. For example, with a version name "2.1"
 * and a version code 123456789, the page shows "2.1.456789".
 */
package com.evlerio.reader.ui.personal;

import android.view.View;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

public class AboutView extends Controller {
    public AboutView(ControllerContext controllerContext) {
        super(controllerContext);
        setContentView(LayoutIds.general__about_view);
        ((HeaderView) findViewById(ViewIds.general__about_view__title))
                .setLeftTitle(ResourceIds.general__shared__about);
        String currentVersionName = ReaderEnv.get()
                .getVersionName();
        int currentVersionCode = ReaderEnv.get()
                .getVersionCode();
        int onlineVersion = ReaderEnv.get()
                .getNewVersion();
        // Both labels come from the layout, and each branch below makes exactly one of them
        // visible, so the other has to be hidden explicitly.
        TextView already_up_to_date = (TextView) findViewById(ViewIds.general__about_view__already_latest);
        TextView version_update = (TextView) findViewById(ViewIds.general__about_view__update);
        // Shown version: version name followed by the low six digits of the version code
        ((TextView) findViewById(ViewIds.general__about_view__current_version)).setText(String.format(
                getString(ResourceIds.personal__about_view__current_view),
                currentVersionName + "." + (ReaderEnv.get()
                        .getVersionCode() % 1000000)));
        // An equal code counts as up to date, so the update entry appears only when the online
        // version is strictly greater. Clicking it passes this controller to
        // AboutUpdateClickListener.
        if (currentVersionCode >= onlineVersion) {
            already_up_to_date.setVisibility(View.VISIBLE);
            version_update.setVisibility(View.GONE);
        } else {
            already_up_to_date.setVisibility(View.GONE);
            version_update.setVisibility(View.VISIBLE);
            version_update.setText(getString(ResourceIds.personal__about_view__update));
            version_update.setOnClickListener(new AboutUpdateClickListener(this));
        }
    }
}
