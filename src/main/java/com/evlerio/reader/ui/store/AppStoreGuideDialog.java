/*
 * Controller that shows the app store guide layout and wires its positive, negative and cancel
 * buttons to separate listeners, each holding this controller.
 */
package com.evlerio.reader.ui.store;

import android.view.LayoutInflater;
import android.view.View;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ViewIds;

public class AppStoreGuideDialog extends Controller {
    public AppStoreGuideDialog(ControllerContext controllerContext) {
        super(controllerContext);
        // The view is inflated without a parent and handed to setContentView; the lookups below
        // need these three ids in that layout, or findViewById returns null and the listener call
        // fails.
        View inflate = LayoutInflater.from(getContext()).inflate(LayoutIds.general__app_store_guide_view, null, false);
        setContentView(inflate);
        inflate.findViewById(ViewIds.general__app_store_guide_view__positive).setOnClickListener(new PositiveClickListener(this));
        inflate.findViewById(ViewIds.general__app_store_guide_view__negative).setOnClickListener(new NegativeClickListener(this));
        inflate.findViewById(ViewIds.general__app_store_guide_view__cancel).setOnClickListener(new CancelClickListener(this));
    }
}
