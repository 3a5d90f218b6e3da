/*
 * Sends an immediate progress poll after every seek, because a seek while already PLAYING changes
 * no status and so setStatus would not start one.
 */
package com.evlerio.reader.domain.audio;

import android.media.MediaPlayer;

class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

    final AudioPlayer player;

    SeekCompleteListener(final AudioPlayer aAudioPlayer) {
        this.player = aAudioPlayer;
    }

    @Override
    public void onSeekComplete(final MediaPlayer aPlayer) {
        this.player.progressHandler.sendEmptyMessage(0);
    }
}
