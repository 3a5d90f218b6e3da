/*
 * Adds no members; its implementers are page drawables typed as chapter listeners.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.PageDrawable;

public abstract interface TxtChapterListener extends PageDrawable {
}
