package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.ui.general.web.DkWebController;
import com.evlerio.resources3.ResourceIds;

/**
 * The wish list of the personal center: the store's favourites page of the signed-in account.
 */
public class FavoritesPage extends DkWebController {

    public FavoritesPage(FeatureHolder context) {
        super(context);
        setTitle(getString(ResourceIds.general__shared__favourite));
        // The favourites live on the store host: the store URL with "/favourite" added.
        loadUrl(ApiConfig.get().getStoreUrl() + "/favourite");
    }
}
