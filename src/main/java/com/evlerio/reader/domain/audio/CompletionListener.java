/*
 * Moves to the next segment when the media player reaches the end of its stream.
 */
package com.evlerio.reader.domain.audio;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {

    final AudioPlayer player;

    CompletionListener(final AudioPlayer aAudioPlayer) {
        this.player = aAudioPlayer;
    }

    @Override
    public void onCompletion(final MediaPlayer aPlayer) {
        this.player.playNext();
    }
}
