/*
 * Typesetting context bound to one document. It reports content lists, prepares layout and opens
 * resources by delegating to that document and to the loader's book. It also decides whether its
 * layout work should give way to other listeners registered on the same document.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.core.sys.ThreadUtils;
import com.evlerio.reader.domain.document.LayoutProgressListener;

import java.util.List;
import java.util.concurrent.Semaphore;

class EpubDocumentContext extends EpubTypesettingContext {
    final EpubDocument2 document;
    EpubBookBase loader = null;

    public EpubDocumentContext(EpubDocument2 document2, BookConfig config, BookInfo layoutSettings, Semaphore parameters) {
        super(config, layoutSettings, parameters);
        this.document = document2;
    }

    /**
     * Once finished, the context never yields. Otherwise it takes the document's lock and scans
     * listeners in list order. Reaching itself first means no yield, while an earlier listener
     * running on the current thread means yield.
     */
    @Override
    public boolean shouldYield() {
        if (finished) {
            return false;
        }
        synchronized (this.document) {
            if (!yieldable) {
                return false;
            }
            Thread currentThread = ThreadUtils.currentThread();
            for (Object item : this.document.listeners) {
                LayoutProgressListener next = (LayoutProgressListener) item;
                if (next == this) {
                    return false;
                }
                if (next.isRunningOn(currentThread)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public EpubBookBase getLayoutContext() {
        return this.loader;
    }

    @Override
    public void prepare() {
        this.document.prepareLayout();
    }

    @Override
    public List getContentEntries() {
        return this.document.listContentEntries();
    }

    @Override
    public List getMediaItems() {
        return this.document.listMediaItems();
    }

    /**
     * Needs loader to be set, since the path is resolved through its book. Returns null when there
     * is no resource loader or the entry is not ready yet.
     */
    @Override
    public EpubContentEntry openResource(String resourcePath, boolean immediate) {
        if (this.document.resourceLoader == null) {
            return null;
        }
        EpubContentEntry entry = this.document.resourceLoader.loadResource(new EpubResource(this.loader.getBook().getResource(resourcePath)), immediate);
        if (entry == null || !entry.isReady()) {
            return null;
        }
        return entry;
    }
}
