/*
 * Pools GIF frame bitmaps in one lazily created shared instance. requestFrame reuses a DIRTY frame
 * whose bitmap has the requested size, or puts a new ARGB_8888 frame at the head of the list. It
 * marks the frame MARKED, starts a GifDecodeThread if none is running, and releases one semaphore
 * permit. getReadyFrame returns a READY frame that matches source, index and size. removeFrames
 * drops and recycles frames. Every list access here synchronizes on this instance.
 */
package com.evlerio.reader.ui.reading;

import android.graphics.Bitmap;

import com.evlerio.reader.common.bitmap.BitmapHelper;
import com.evlerio.reader.domain.document.BitmapSource;

import java.util.LinkedList;
import java.util.concurrent.Semaphore;

public class GifFrameLoader {
    enum FrameStatus {
        DIRTY, MARKED, READY, SHOW, DELETE
    }

    private static GifFrameLoader instance = null;

    public static GifFrameLoader getInstance() {
        if (instance == null) {
            instance = new GifFrameLoader();
        }
        return instance;
    }

    /**
     * Fair and starting with zero permits; each request and each emptying of the list adds one.
     */
    final Semaphore frameSemaphore = new Semaphore(0, true);
    final LinkedList frames = new LinkedList();
    /**
     * Guards against starting a second GifDecodeThread. It is cleared only when removeFrames
     * empties the list.
     */
    boolean decoderRunning = false;

    public void requestFrame(BitmapSource source, int index, int width, int height) {
        synchronized (this) {
            GifFrame frame = null;
            for (int i = 0; i < frames.size(); i++) {
                GifFrame f = (GifFrame) frames.get(i);
                // Only DIRTY frames are reused; frames in any other state are left alone.
                if (f.status != FrameStatus.DIRTY) {
                    continue;
                }
                // The bitmap is reused as is, so its width and height must match exactly.
                if (f.bitmap.getWidth() == width && f.bitmap.getHeight() == height) {
                    frame = f;
                    break;
                }
            }
            if (frame == null) {
                frame = new GifFrame(this);
                frame.index = index;
                frame.source = source;
                frame.bitmap = BitmapHelper.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                frame.status = FrameStatus.MARKED;
                frames.addFirst(frame);
            } else {
                frame.index = index;
                frame.source = source;
                frame.status = FrameStatus.MARKED;
            }

            if (!decoderRunning) {
                decoderRunning = true;
                new GifDecodeThread(this).start();
            }

            frameSemaphore.release();
        }
    }

    public void removeFrames(BitmapSource source) {
        synchronized (this) {
            LinkedList frames2 = new LinkedList();
            for (int i = 0; i < frames.size(); i++) {
                GifFrame frame = (GifFrame) frames.get(i);
                // A frame is removed if it belongs to the given source or if its own source is no
                // longer valid.
                if (frame.source != source && frame.source.isValid()) {
                    continue;
                }
                frame.status = FrameStatus.DELETE;
                frame.bitmap.recycle();
                frames2.add(frame);
            }
            // Removal happens after the indexed loop, so the list does not shift while it is being
            // walked.
            frames.removeAll(frames2);

            if (frames.size() == 0) {
                decoderRunning = false;
                // An extra permit, so anything waiting on frameSemaphore gets to run once after
                // the list empties.
                frameSemaphore.release();
            }
        }
    }

    /**
     * Returns the first READY frame of matching source, index and size, or null if
     * there is none.
     */
    public GifFrame getReadyFrame(BitmapSource source, int index, int width, int height) {
        synchronized (this) {
            GifFrame frame = null;
            for (int i = 0; i < frames.size(); i++) {
                GifFrame f = (GifFrame) frames.get(i);
                if (f.status != FrameStatus.READY) {
                    continue;
                }
                if (f.source != source || f.index != index
                        || f.bitmap.getWidth() != width || f.bitmap.getHeight() != height) {
                    continue;
                }
                frame = f;
                break;
            }
            return frame;
        }
    }
}
