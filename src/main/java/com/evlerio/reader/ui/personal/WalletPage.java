package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.ui.general.web.DkWebController;

/**
 * The wallet of the personal center (balance, privileges and gift funds), a web page of the
 * account server like the other account pages.
 */
public class WalletPage extends DkWebController {

    public WalletPage(FeatureHolder context) {
        super(context);
        // Account server address with the wallet path added; no title is set here.
        loadUrl(ApiConfig.get().getServerUrl() + "/hs/user/wallet");
    }
}
