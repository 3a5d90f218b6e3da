/*
 * Starts the audio player service and registers a new PlayerListener on the AudioPlayer singleton.
 * The listener is kept in the controller's audioListener field.
 */
package com.evlerio.reader.ui.reading;

import android.content.Intent;

import com.evlerio.reader.domain.audio.AudioPlayer;
import com.evlerio.reader.domain.audio.AudioPlayerService;

class AudioServiceStarter implements Runnable {
    final ReadingController owner;

    AudioServiceStarter(ReadingController owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        Intent intent = new Intent(this.owner.getContext(), AudioPlayerService.class);
        this.owner.getContext().startService(intent);
        this.owner.audioListener = new PlayerListener(this);
        AudioPlayer.getInstance().addListener(this.owner.audioListener);
    }
}
