package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.RenderKey;

/**
 * findChapter resolves this key through the anchor it returns.
 */
public abstract class ChapterLoad extends RenderKey {
}
