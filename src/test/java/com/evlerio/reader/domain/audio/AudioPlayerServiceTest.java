package com.evlerio.reader.domain.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.txt.PagePosition;
import com.evlerio.reader.domain.document.txt.TxtPosition;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioPlayerServiceTest {
    /**
     * Kept in a field so tearDown can release it even when an assertion fails partway.
     */
    private AudioPlayer player;

    /** One second of 8 kHz mono 8-bit silence as a WAV file. */
    public static byte[] wav() {
        int samples = 8000;
        // A 44-byte header plus one byte per sample: 44 + 8000 = 8044 bytes.
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus its first 8 bytes (36 + 8000). The fmt chunk is
        // 16 bytes: PCM format 1, one channel, 8000 Hz, a byte rate of 8000 (8000 × 1 channel × 1
        // byte), a block align of 1 and 8 bits per sample.
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        // 8-bit PCM is unsigned, so 0x80 is the midpoint, which is silence.
        for (int i = 0; i < samples; i++) b.put((byte) 0x80);
        return b.array();
    }

    /**
     * Builds an annotation that covers text positions from..to, with audio from 0.5 s to 1.0 s of
     * its url.
     */
    private static DocAnnotation segment(final String key, final String url, final long from, final long to) {
        return new DocAnnotation() {
            @Override public String getKey() { return key; }
            @Override public String getUrl() { return url; }
            @Override public PageSelection getSelection() { return new PagePosition(new TxtPosition(from), new TxtPosition(to)); }
            @Override public float getStartTime() { return 0.5f; }
            @Override public float getEndTime() { return 1.0f; }
        };
    }

    public static byte[] get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Checked before reading, since HttpURLConnection's getInputStream throws on error
        // statuses.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @After
    public void tearDown() {
        if (player != null) player.release();
    }

    @Test
    public void boundServicePlaysTheSegmentAtThePositionThroughTheLocalProxy() throws Exception {
        // Creates the singleton only if no earlier test has, so the service's binder can be
        // compared with it.
        if (AudioPlayer.getInstance() == null) AudioPlayer.init(RuntimeEnvironment.getApplication());
        player = (AudioPlayer) Robolectric.buildService(AudioPlayerService.class).create().get().onBind(new Intent());
        assertSame(AudioPlayer.getInstance(), player);

        File audio = File.createTempFile("chapter1", ".wav");
        byte[] bytes = wav();
        Files.write(audio.toPath(), bytes);
        // Gives the shadow a 1000 ms duration and no preparation delay for the proxy URL, because
        // that URL, not the file URL, is what reaches the MediaPlayer.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9090/ch1"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        final List<AudioPlayer.PlayerStatus> states = new ArrayList<>();
        player.addListener(new PlayerListener() {
            @Override public void onProgress(int group) { }
            @Override public void onStatusChanged(AudioPlayer.PlayerStatus status) { states.add(status); }
            @Override public void onItemChanged(PageSelection selection) { }
        });
        // ch1 covers positions 0–10 and points at the temp file; ch2 covers 10–20 and points at a
        // file that does not exist.
        player.addSegments(new DocAnnotation[] {segment("ch1", audio.toURI().toString(), 0, 10), segment("ch2", "file:///none", 10, 20)}, 1, 42L);

        // Position 30 lies outside both ranges, so no segment is chosen and the current item stays
        // null.
        player.play(new TxtPosition(30), new Integer[] {1});
        assertNull(player.getCurrentItem());

        // Position 4 falls inside ch1's range of 0–10.
        player.play(new TxtPosition(4), new Integer[] {1});
        // Runs the main looper's queued work, so the listener sees PREPARING and then PLAYING.
        ShadowLooper.idleMainLooper();
        assertEquals(AudioPlayer.PlayerStatus.PREPARING, states.get(0));
        assertEquals(AudioPlayer.PlayerStatus.PLAYING, states.get(1));
        // The proxy serves ch1's file under /ch1, byte for byte.
        assertArrayEquals(bytes, get("http://127.0.0.1:9090/ch1"));

        // A path with no segment behind it is answered with 404.
        HttpURLConnection missing = (HttpURLConnection) new URL("http://127.0.0.1:9090/nothing").openConnection();
        assertEquals(404, missing.getResponseCode());
    }
}
