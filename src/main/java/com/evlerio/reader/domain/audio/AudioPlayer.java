/*
 * Plays audio for annotated document segments through one shared Android MediaPlayer and is handed
 * to bound clients as a Binder. Callers register segment arrays per group with addSegments, then
 * call play with a text position: the first registered segment whose selection contains it is
 * streamed from the local proxy and sought to its start time. Every status change goes through
 * setStatus, which notifies listeners and starts or stops the ProgressHandler poll. That poll maps
 * the playback position back to a segment, reports item changes and moves on with playNext when no
 * segment matches.
 */
package com.evlerio.reader.domain.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;

import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.TextPosition;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class AudioPlayer extends Binder {
    private final AudioManager audioManager;
    /**
     * Created lazily by playSegment and reused for every segment until release sets it back to
     * null; package-visible so the handler and listener classes can drive it.
     */
    MediaPlayer mediaPlayer = null;
    private String currentUrl;
    // Segments are streamed through the local AudioProxy server
    private final String baseUrl;
    /**
     * Maps a group id to the DocAnnotation array registered for it; a group is stored once and
     * never replaced while cacheKey stays the same.
     */
    private Map segmentsByGroup;
    private LinkedList listeners;
    /**
     * Group that the last successful play call started in, or -1 when none is playing.
     */
    private int currentGroup = -1;
    /**
     * Segment the progress poll last reported to listeners; ProgressHandler writes it directly.
     */
    DocAnnotation currentItem;
    /**
     * Segment most recently passed to playSegment; matches uses it to skip segments whose
     * selection includes it.
     */
    private DocAnnotation loadingItem;
    private PlayerStatus status = PlayerStatus.IDLE;
    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);
    public static AudioPlayer instance = null;
    /**
     * Key of the segment set now held; -1 means nothing is cached, and release resets it to that.
     */
    private long cacheKey = -1L;
    ProgressHandler progressHandler;

    public AudioPlayer(Context context) {
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.currentUrl = "";
        this.progressHandler = new ProgressHandler(this);
        this.segmentsByGroup = new HashMap();
        this.listeners = new LinkedList();
        this.baseUrl = "http://127.0.0.1:9090/";
    }

    public static void init(Context context) {
        // The assert only runs when assertions are enabled; otherwise a second call replaces the
        // shared instance.
        assert instance == null;
        instance = new AudioPlayer(context);
    }

    public static AudioPlayer getInstance() {
        return instance;
    }

    /**
     * Null or empty arrays are ignored and do not change the key. A new key drops every stored
     * group first, so segments of different keys never mix. The proxy is told to cache the items
     * only when the group is new.
     */
    public void addSegments(DocAnnotation[] aItems, Integer aGroupId, long aKey) {
        if (aItems != null && aItems.length > 0) {
            if (this.cacheKey != aKey) {
                this.segmentsByGroup.clear();
                this.cacheKey = aKey;
            }

            if (!this.segmentsByGroup.containsKey(aGroupId)) {
                AudioProxy.getInstance().cacheSegments(aItems, aKey);
                this.segmentsByGroup.put(aGroupId, aItems);
            }

        }
    }

    public void addListener(PlayerListener aListener) {
        synchronized (this) {
            this.listeners.add(aListener);
        }
    }

    /**
     * Scans for the exact same object and returns if it is not registered; otherwise it removes it
     * from the list.
     */
    public void removeListener(PlayerListener aListener) {
        synchronized (this) {
            Iterator iterator = this.listeners.iterator();

            PlayerListener listener;

            do {
                if (!iterator.hasNext()) {
                    return;
                }

                listener = (PlayerListener) iterator.next();
            } while (listener != aListener);

            this.listeners.remove(aListener);
        }
    }

    /**
     * Does nothing when the group array is null or the position is null or empty. Groups are
     * searched in the caller's order, and inside a group the first segment containing the position
     * wins, so an earlier group takes priority over a later one.
     */
    public void play(TextPosition aPos, Integer[] aSegmentGroups) {
        if (aSegmentGroups != null) {
            if (aPos != null && !aPos.isEmpty()) {
                DocAnnotation targetItem = null;
                int targetGroup = -1;
                Integer[] groups = aSegmentGroups;
                int groupCount = aSegmentGroups.length;

                for (int groupIndex = 0; groupIndex < groupCount; ++groupIndex) {
                    Integer segmentGroup = groups[groupIndex];
                    DocAnnotation[] items = (DocAnnotation[]) this.segmentsByGroup.get(segmentGroup);
                    if (items != null && items.length != 0) {
                        for (int i = 0; i < items.length; ++i) {
                            if (items[i].getSelection().contains(aPos)) {
                                targetItem = items[i];
                                targetGroup = segmentGroup.intValue();
                                break;
                            }
                        }

                        if (targetItem != null) {
                            break;
                        }
                    }
                }

                if (targetItem != null) {
                    // Under Android's AudioManager, 3 is STREAM_MUSIC and 1 is AUDIOFOCUS_GAIN;
                    // the segment plays only if focus is granted. Otherwise nothing changes.
                    if (this.audioManager.requestAudioFocus(this.focusListener, 3, 1) == 1) {
                        this.playSegment(targetItem);
                        this.currentGroup = targetGroup;
                    }

                } else {
                    // No segment covers the position, so any playback stops and all tracking state
                    // is cleared back to IDLE.
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer.stop();
                    }

                    this.currentItem = null;
                    this.currentUrl = "";
                    this.loadingItem = null;
                    this.currentGroup = -1;
                    this.setStatus(PlayerStatus.IDLE);
                }
            }
        }
    }

    public boolean isActive() {
        return this.status == PlayerStatus.PREPARING || this.status == PlayerStatus.PLAYING;
    }

    public void pause() {
        this.audioManager.abandonAudioFocus(this.focusListener);
        this.pausePlayback();
    }

    public void resume() {
        if (this.audioManager.requestAudioFocus(this.focusListener, 3, 1) == 1) {
            this.resumePlayback();
        }

    }

    public PageSelection getCurrentItem() {
        // Returns a selection only in PAUSE, PREPARING or PLAYING, and only while a player exists
        // and an item has been reported.
        return this.currentItem != null && this.mediaPlayer != null && (this.status == PlayerStatus.PAUSE || this.isActive()) ? this.currentItem.getSelection() : null;
    }

    public void release() {
        this.audioManager.abandonAudioFocus(this.focusListener);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

        this.cacheKey = -1L;
        this.currentItem = null;
        this.currentUrl = "";
        this.segmentsByGroup.clear();
        this.currentGroup = -1;
        this.loadingItem = null;
        // The IDLE status goes out before the listener list is cleared, so registered listeners
        // still receive this last change.
        this.setStatus(PlayerStatus.IDLE);
        this.listeners.clear();
        AudioProxy.getInstance().stop();
    }

    final void pausePlayback() {
        if (this.isActive()) {
            // Status is changed before pausing so that setStatus removes the pending progress
            // poll.
            this.setStatus(PlayerStatus.PAUSE);
            this.mediaPlayer.pause();
        }

    }

    final void resumePlayback() {
        if (this.status == PlayerStatus.PAUSE && this.mediaPlayer != null) {
            this.mediaPlayer.start();
            this.setStatus(PlayerStatus.PLAYING);
        }

    }

    /**
     * When the segment's key equals the loaded URL, the current stream is reused: it is sought
     * while playing and restarted and sought while paused. Start times are seconds, so 2.5 becomes
     * seekTo(2500). In every other case the player is reset and prepared asynchronously, and
     * PreparedListener starts it later.
     */
    private void playSegment(DocAnnotation aItem) {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }

        this.loadingItem = aItem;
        AudioProxy.getInstance().start();
        if (this.currentUrl.equals(aItem.getKey())) {
            if (this.status == PlayerStatus.PLAYING) {
                this.mediaPlayer.seekTo(Math.round(aItem.getStartTime() * 1000.0F));
                return;
            }

            if (this.status == PlayerStatus.PAUSE) {
                this.setStatus(PlayerStatus.PLAYING);
                this.mediaPlayer.start();
                this.mediaPlayer.seekTo(Math.round(aItem.getStartTime() * 1000.0F));
                return;
            }
        }

        this.mediaPlayer.reset();
        // Set before currentUrl changes, so listeners see PREPARING while the new stream loads.
        this.setStatus(PlayerStatus.PREPARING);
        this.currentUrl = aItem.getKey();
        this.mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
        this.mediaPlayer.setOnCompletionListener(new CompletionListener(this));

        try {
            this.mediaPlayer.setDataSource(this.buildUrl(aItem.getKey()));
            this.mediaPlayer.setOnPreparedListener(new PreparedListener(this, aItem));
            this.mediaPlayer.prepareAsync();
        } catch (Exception ignored) {
            ;
        }

    }

    private String buildUrl(String aKey) {
        return this.baseUrl + aKey;
    }

    /**
     * Only a real change notifies listeners. Entering PREPARING or PLAYING sends an immediate poll
     * message; any other status removes pending ones, so polling runs only while active.
     */
    void setStatus(PlayerStatus aVal) {
        if (aVal != this.status) {
            this.status = aVal;
            this.notifyStatus(this.status);
            if (this.isActive()) {
                this.progressHandler.sendEmptyMessage(0);
            } else {
                this.progressHandler.removeMessages(0);
            }
        }

    }

    /**
     * Looks in the current group for the segment with the same selection as the reported item and
     * plays it. If there is none, listeners get onProgress with the current group.
     */
    final void playNext() {
        DocAnnotation nextItem = this.findEquivalent(this.currentItem);
        this.setStatus(PlayerStatus.IDLE);
        if (nextItem != null) {
            this.playSegment(nextItem);
        } else {
            this.notifyPosition(this.currentGroup);
        }

    }

    private void notifyPosition(int aGroup) {
        synchronized (this) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                PlayerListener listener = (PlayerListener) iterator.next();
                listener.onProgress(aGroup);
            }
        }

    }

    private void notifyStatus(PlayerStatus aStatus) {
        synchronized (this) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                PlayerListener listener = (PlayerListener) iterator.next();
                listener.onStatusChanged(aStatus);
            }
        }

    }

    void notifyItem(PageSelection aItem) {
        synchronized (this) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                PlayerListener listener = (PlayerListener) iterator.next();
                listener.onItemChanged(aItem);
            }
        }

    }

    /**
     * Returns the first segment, over all groups, that matches the playback position in
     * milliseconds, or null when none does.
     */
    DocAnnotation findSegmentAt(int aPos) {
        Iterator iterator = this.segmentsByGroup.values().iterator();

        while (true) {
            while (iterator.hasNext()) {
                DocAnnotation[] items = (DocAnnotation[]) iterator.next();
                DocAnnotation[] groupItems = items;
                int itemCount = items.length;

                for (int index = 0; index < itemCount; ++index) {
                    DocAnnotation item = groupItems[index];
                    if (this.matches(item, aPos, this.currentUrl)) {
                        return item;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Converts milliseconds to seconds and checks the key and both ends inclusively: 2500 ms is
     * 2.5 s, which matches a segment from 2.0 to 2.5. A segment whose selection includes the
     * loading item's selection is never matched.
     */
    private boolean matches(DocAnnotation aItem, int aPos, String aKey) {
        float sec = (float) aPos / 1000.0F;
        return (this.loadingItem == null || !aItem.getSelection().includes((DocumentPosition) this.loadingItem.getSelection()))
                && aItem.getKey().equals(aKey) && sec >= aItem.getStartTime()
                && sec <= aItem.getEndTime();
    }

    /**
     * Returns null when the item is null, no group is current or the group holds no array.
     */
    private DocAnnotation findEquivalent(DocAnnotation aItem) {
        DocAnnotation[] items = null;
        if (aItem != null && this.currentGroup >= 0) {
            items = (DocAnnotation[]) this.segmentsByGroup.get(this.currentGroup);
            if (items != null) {
                DocAnnotation[] groupItems = items;
                int itemCount = items.length;

                for (int index = 0; index < itemCount; ++index) {
                    DocAnnotation item = groupItems[index];
                    if (item.getSelection().isSame(aItem.getSelection())) {
                        return item;
                    }
                }
            }
        }

        return null;
    }

    public enum PlayerStatus {
        IDLE, PREPARING, PLAYING, PAUSE
    }
}
