package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.app.Controller;
import com.evlerio.reader.domain.micloud.CloudQuota;
import com.evlerio.reader.ui.common.LocalLockFeature;

import java.util.List;

/**
 * Controller for choosing books to upload; it provides the cloud quota to its views.
 */
public class BooksUploadController extends Controller implements CloudQuotaProvider {
    List selectedBooks;
    List uploadedBooks;
    BookUploadView uploadCallback;
    private CloudQuota cloudQuota;

    @Override
    public CloudQuota getCloudQuota() {
        return cloudQuota;
    }

    @Override
    protected void onActive(boolean resuming) {
        super.onActive(resuming);
        // The upload task runs only when the page is resumed, not on its first activation.
        if (resuming) {
            new BookUploadTask(this).execute();
        }
        ((LocalLockFeature) (getContext().queryFeature(LocalLockFeature.class))).onPageActive();
    }

    @Override
    protected void onDeactive() {
        super.onDeactive();
        ((LocalLockFeature) (getContext().queryFeature(LocalLockFeature.class))).onPageDeactive();
    }

    protected BooksUploadController() {
        super(null);
    }
}
