/*
 * Android service that gives binding clients the shared AudioPlayer, which init must have created
 * first.
 */
package com.evlerio.reader.domain.audio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AudioPlayerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return AudioPlayer.getInstance();
    }
}
