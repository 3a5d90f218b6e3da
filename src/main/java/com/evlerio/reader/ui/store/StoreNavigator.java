package com.evlerio.reader.ui.store;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.ui.general.web.DkWebController;

/**
 * Builds the store's pages that other screens open: each is a web page of the store server.
 */
public class StoreNavigator {
    private StoreNavigator() {
    }

    /**
     * Each page is a new web controller. The path is appended to the store URL as given, so it
     * starts with a slash.
     */
    private static Controller page(FeatureHolder context, String path) {
        DkWebController controller = new DkWebController(context);
        controller.loadUrl(ApiConfig.get().getStoreUrl() + path);
        return controller;
    }

    public static Controller createStoreHomePage(FeatureHolder context) {
        return page(context, "/home");
    }

    public static Controller createFavouritePage(FeatureHolder context) {
        return page(context, "/favourite");
    }

    public static Controller createRecommendPage(FeatureHolder context) {
        return page(context, "/recommend");
    }

    /**
     * Opens the same page as createRecommendPage.
     */
    public static Controller createRecommendController(FeatureHolder context) {
        return createRecommendPage(context);
    }

    /** The detail page of a store book; the trace tells the store which screen sent the reader. */
    public static Controller createBookDetailPage(FeatureHolder context, String sourceType, int bookType, String bookUuid, String trace) {
        // For example, uuid "b1", source "shelf", type 2 and trace "t" give
        // "/book/b1?source=shelf&type=2&trace=t".
        return page(context, "/book/" + bookUuid + "?source=" + sourceType + "&type=" + bookType + "&trace=" + trace);
    }
}
