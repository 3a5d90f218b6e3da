/*
 * Callbacks through which AudioPlayer reports group progress, status changes and the segment being
 * played.
 */
package com.evlerio.reader.domain.audio;

import com.evlerio.reader.domain.document.PageSelection;

public interface PlayerListener {

    void onProgress(int i);

    void onStatusChanged(AudioPlayer.PlayerStatus status);

    void onItemChanged(PageSelection selection);
}
