/*
 * Polls the media player on the main looper while the player is preparing or playing. Each message
 * maps the current position to a segment and schedules the next poll. When the position no longer
 * matches any segment, it pauses and hands over to playNext.
 */
package com.evlerio.reader.domain.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evlerio.reader.domain.document.DocAnnotation;

class ProgressHandler extends Handler {

    final AudioPlayer player;

    public ProgressHandler(final AudioPlayer aAudioPlayer) {
        super(Looper.getMainLooper());
        this.player = aAudioPlayer;
    }

    @Override
    public void handleMessage(final Message aMessage) {
        if (this.player.isActive() && this.player.mediaPlayer != null) {
            long delay = 1000L;
            int pos = this.player.mediaPlayer.getCurrentPosition();
            // The position is not yet past zero, so it checks again after one second.
            if (pos <= 0) {
                this.player.progressHandler.sendEmptyMessageDelayed(0, 1000L);
            } else {
                DocAnnotation item = this.player.findSegmentAt(pos);
                if (item == null) {
                    this.player.pause();
                    this.player.playNext();
                } else {
                    // Identity check: a newly matched segment is reported and stored, and the next
                    // poll follows after one second.
                    if (this.player.currentItem != item) {
                        this.player.notifyItem(item.getSelection());
                        this.player.currentItem = item;
                    } else if (this.player.currentItem != null) {
                        // The same segment is still playing, so it sleeps until its end time, but
                        // at least one second. With an end of 12.0 s at position 9500 ms it waits
                        // 2500 ms; at 11500 ms the 500 ms is raised to 1000.
                        delay = Math.max(1000,
                                Math.round(1000.0F * this.player.currentItem.getEndTime())
                                        - this.player.mediaPlayer.getCurrentPosition());
                    }

                    this.player.progressHandler.sendEmptyMessageDelayed(0, delay);
                }
            }
        }

    }
}
