/*
 * Continues a chapter load once download states are known. If every state is 0 or 1, it resyncs
 * and opens the chapter again; otherwise it gives the original caller null.
 */
package com.evlerio.reader.ui.reading;

import java.util.Collection;
import java.util.Map;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.domain.document.RenderKey;

class ChapterCheckCallback implements ResultCallback {
    final RenderKey chapter;
    final ChapterLoadCallback owner;

    ChapterCheckCallback(ChapterLoadCallback owner, RenderKey chapter) {
        this.owner = owner;
        this.chapter = chapter;
    }

    @Override // com.evlerio.core.sys.ResultCallback
    public void onResult(Object obj) {
        onChaptersChecked((Map) obj);
    }

    public void onChaptersChecked(Map t) {
        for (Integer num : (Collection<Integer>) t.values()) {
            int value = num.intValue();
            // Any other value aborts. For example, {entry: 2} reports null. An empty map goes
            // straight to the reopen.
            if (!(value == 0 || value == 1)) {
                this.owner.callback.onResult(null);
                return;
            }
        }
        // The resync runs before the reopen, so chapter statuses are re-checked before the page is
        // laid out again.
        this.owner.owner.onSyncChanged(true);
        this.owner.owner.openChapter(this.chapter, this.owner.fromStart, this.owner.callback);
    }
}
