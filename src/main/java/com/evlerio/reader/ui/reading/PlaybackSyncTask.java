/*
 * Deferred task that brings audio playback into line with the visible page. Only the task stored
 * in reader.playbackSync runs, so posting a newer task makes older ones do nothing.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.audio.AudioPlayer;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.RenderKey;

class PlaybackSyncTask implements Runnable {
    final ReadingController reader;

    PlaybackSyncTask(ReadingController reader) {
        this.reader = reader;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.reader.released && this == this.reader.playbackSync) {
            RenderKey startKey = this.reader.readingView.getVisibleRange();
            PageSelection selection = AudioPlayer.getInstance().getCurrentItem();
            // Cleared before any work, so the next sync request can schedule a new task.
            this.reader.playbackSync = null;
            if (startKey == null || selection == null) {
                this.reader.readingView.refreshAudioControls();
            } else if (startKey.contains(selection)) {
                this.reader.readingView.refreshAudioControls();
            } else {
                // When the visible range does not contain the playing item and the player is
                // active, playback restarts from the visible range. Passing false lets
                // playAudioRange substitute the selection or visible range. The audio controls are
                // refreshed on every path.
                if (AudioPlayer.getInstance().isActive()) {
                    this.reader.readingView.playAudioRange(startKey, false);
                }
                this.reader.readingView.refreshAudioControls();
            }
        }
    }
}
