/*
 * Page host feature that supplies the cloud quota checked by BookUploadView.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.app.PageHost;
import com.evlerio.reader.domain.micloud.CloudQuota;

public interface CloudQuotaProvider extends PageHost {
    CloudQuota getCloudQuota();
}
