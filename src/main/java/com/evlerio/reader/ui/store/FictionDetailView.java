/*
 * Page host that loads a fiction's detail or checks its purchase, reporting each through a
 * callback, and shows a detail.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.core.app.PageHost;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;

public interface FictionDetailView extends PageHost {
    void checkPurchase(String str, FictionDetailCallback2 fictionDetailCallback2);

    void loadFictionDetail(String str, FictionDetailCallback2 fictionDetailCallback2);

    void showFictionDetail(DkStoreFictionDetail dkStoreFictionDetail);
}
