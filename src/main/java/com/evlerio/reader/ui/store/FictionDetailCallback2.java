/*
 * Single callback that receives a loaded fiction detail.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.store.DkStoreFictionDetail;

public interface FictionDetailCallback2 {
    void onFictionDetail(DkStoreFictionDetail dkStoreFictionDetail);
}
