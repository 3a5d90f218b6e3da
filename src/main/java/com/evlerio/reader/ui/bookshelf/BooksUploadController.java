/*
 * A screen controller that wraps each dispatcher item in a cloud-type CustomCloudItem, reads the
 * space quota once, and shows a BookUploadView as its content. It also answers getCloudQuota for
 * the page. When the dispatcher returns no quota, a CloudQuota(0, 0) is used in its place.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.domain.bookshelf.BookKey;
import com.evlerio.reader.domain.bookshelf.EventDispatcher;
import com.evlerio.reader.domain.micloud.CloudQuota;
import com.evlerio.reader.ui.common.LocalLockFeature;

import java.util.ArrayList;
import java.util.List;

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
        // A new BookUploadTask runs only when the page resumes, not on first activation. Every
        // activation and deactivation is also reported to the LocalLockFeature as a pair.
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

    /**
     * Shows the upload list of the shelf's books against the account's cloud files and the quota
     * the cloud last gave; before any reading of the quota nothing fits.
     */
    public BooksUploadController(FeatureHolder context) {
        super(context);
        getContext().registerLocalFeature(this);
        selectedBooks = new ArrayList();
        // Each item the dispatcher lists becomes a CLOUD item, since the BookKey constructor sets
        // that type.
        for (BookKey key : EventDispatcher.get().getItems()) {
            selectedBooks.add(new CustomCloudItem(key));
        }
        CloudQuota quota = EventDispatcher.get().getSpaceQuota();
        cloudQuota = quota == null ? new CloudQuota(0, 0) : quota;
        uploadCallback = new BookUploadView(getContext());
        setContentView(uploadCallback);
    }

    public enum UploadBookStatus {
        // 未选中
        UNSELECTED,
        // 被选中
        SELECTED,
        // 已上传
        UPLOADED,
        // 无此本书
        NOTEXIST,
    }
}
