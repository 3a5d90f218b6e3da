/*
 * Starts playback once the asynchronous prepare finishes. It sets PLAYING first, which starts the
 * progress poll, then seeks to the segment's start in milliseconds and starts the player.
 */
package com.evlerio.reader.domain.audio;

import android.media.MediaPlayer;

import com.evlerio.reader.domain.document.DocAnnotation;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    final AudioPlayer player;
    final DocAnnotation item;

    PreparedListener(final AudioPlayer aAudioPlayer, final DocAnnotation aItem) {
        this.player = aAudioPlayer;
        this.item = aItem;
    }

    @Override
    public void onPrepared(final MediaPlayer aPlayer) {
        this.player.setStatus(AudioPlayer.PlayerStatus.PLAYING);
        this.player.mediaPlayer.seekTo(Math.round(1000.0F * this.item.getStartTime()));
        this.player.mediaPlayer.start();
    }
}
