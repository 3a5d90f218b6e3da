package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeAudioText;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.PageSelection;

/**
 * A read-along segment of an EPUB chapter: the text span and the part of an audio file that
 * reads it. The key is the audio file's name within its URL.
 */
class AudioTextItem extends DocAnnotation {
    final EpubDocument2 owner;
    private final EpubRange range;
    private final String url;
    private final float start;
    private final float end;

    AudioTextItem(EpubDocument2 owner, DkeAudioText text) {
        this.owner = owner;
        // The ends are built from kernel positions without a revision or chapter id, so resolve()
        // cannot move them to a later revision.
        this.range = new EpubRange(new EpubAnchor(text.mStartPos.mChapterIndex, text.mStartPos.mParaIndex, text.mStartPos.mAtomIndex),
                new EpubAnchor(text.mEndPos.mChapterIndex, text.mEndPos.mParaIndex, text.mEndPos.mAtomIndex));
        this.url = text.mAudioUrl;
        this.start = text.mStartTime;
        this.end = text.mEndTime;
    }

    @Override
    public String getKey() {
        // The key is the full URL's hash in hex, then "_" and the last path segment. Example:
        // "x/y/a.mp3" gives "<hex>_a.mp3". With no '/', lastIndexOf gives -1, and the whole URL is
        // used. The URL must not be null.
        return Integer.toHexString(this.url.hashCode()) + "_" + this.url.substring(this.url.lastIndexOf('/') + 1);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public PageSelection getSelection() {
        return this.range;
    }

    @Override
    public float getStartTime() {
        return this.start;
    }

    @Override
    public float getEndTime() {
        return this.end;
    }
}
