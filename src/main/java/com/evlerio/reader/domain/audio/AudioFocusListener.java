package com.evlerio.reader.domain.audio;

import android.media.AudioManager;

/**
 * Pauses playback while another app holds audio focus and resumes it when focus comes back.
 */
class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final AudioPlayer player;

    AudioFocusListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // A duckable transient loss matches neither branch and leaves playback as it is. Any later
        // gain resumes, even after a permanent loss.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            this.player.resumePlayback();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            this.player.pausePlayback();
        }
    }
}
