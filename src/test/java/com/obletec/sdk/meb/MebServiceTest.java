/*
 * Builds a small book file by hand and opens it with MebService against a local stub licence
 * server. The file has a metadata section holding a navigation file and a block map, and one
 * segment holding a billed page tied to certificate "cert1". The observer collects chapter and
 * error callbacks in lists while the main looper is pumped. After asking for the chapter, the test
 * expects exactly one server request, to /drmc/ticket, two error callbacks with flag 2, and no
 * chapter delivered.
 */
package com.obletec.sdk.meb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.obletec.sdk.ObleTec;
import com.obletec.sdk.meb.observer.MebObserver;
import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.stubserver.ObletecServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MebServiceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Appends the low n bytes of v in little-endian order; le(o, 0x1234, 2) writes 0x34, then
     * 0x12.
     */
    private static void le(ByteArrayOutputStream o, int v, int n) {
        for (int i = 0; i < n; i++) o.write((v >> (8 * i)) & 0xff);
    }

    /** A one-chapter MEB whose page is a billed file protected by certificate "cert1". */
    private File meb() throws Exception {
        byte[] ncx = ("<ncx><navMap><navPoint id=\"v1\"><navLabel><text>Vol</text></navLabel>"
                + "<navPoint id=\"c1\" playOrder=\"1\"><navLabel><text>One</text></navLabel><content src=\"c1.txt\"/></navPoint>"
                + "</navPoint></navMap></ncx>").getBytes(StandardCharsets.UTF_8);
        byte[] blocks = "<datablock><item href=\"c1.txt\" blockid=\"3\"/></datablock>".getBytes(StandardCharsets.UTF_8);
        byte[] page = new byte[32];
        String[] names = {"book.ncx", "datablock.xml"};
        byte[][] datas = {ncx, blocks};
        // The metadata starts right after the 0x20-byte header written below.
        int metaOffset = 0x20;
        int table = 0;
        // Each directory entry is 12 fixed bytes (2 + 4 + 4 + 2) plus its name: 12 + 8 for
        // "book.ncx" and 12 + 13 for "datablock.xml", 45 in all.
        for (String n : names) table += 12 + n.length();
        ByteArrayOutputStream meta = new ByteArrayOutputStream();
        le(meta, names.length, 2);
        le(meta, table, 2);
        // Data offsets count from the metadata start: the 4 bytes of count and table size, then
        // the table, so the first file begins at 4 + 45 = 49.
        int at = 4 + table;
        for (int i = 0; i < names.length; i++) {
            le(meta, 0, 2);
            le(meta, at, 4);
            le(meta, datas[i].length, 4);
            le(meta, names[i].length(), 2);
            meta.write(names[i].getBytes(StandardCharsets.US_ASCII));
            at += datas[i].length;
        }
        for (byte[] d : datas) meta.write(d);
        // The segment index follows the metadata directly.
        int segIndexOffset = metaOffset + meta.size();
        // The index holds a 4-byte count-and-size pair plus one 10-byte entry, so the segment
        // starts 14 bytes after it.
        int segOffset = segIndexOffset + 4 + 10;
        ByteArrayOutputStream seg = new ByteArrayOutputStream();
        // The segment opens with four 2-byte values and two single bytes, followed by the
        // certificate name padded with spaces to 24 bytes.
        le(seg, 0, 2);
        le(seg, 1, 2);
        le(seg, 0, 2);
        le(seg, 0, 2);
        seg.write(0);
        seg.write(1);
        seg.write(String.format("%-24s", "cert1").getBytes(StandardCharsets.UTF_8));
        // Totals 50, which is where the page begins: 10 header bytes, the 24-byte name, 4 for the
        // offset, 4 for the length, 2 for the name length and 6 for "c1.txt".
        int fileRel = 6 + 2 + 2 + 24 + 4 + 4 + 2 + 6;
        le(seg, fileRel, 4);
        le(seg, page.length, 4);
        le(seg, 6, 2);
        seg.write("c1.txt".getBytes(StandardCharsets.UTF_8));
        seg.write(page);
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        // The header is the first 16 bytes of this array (byte 6 set to 1), the two 4-byte section
        // offsets, and the same leading 8 bytes again, 0x20 in total.
        byte[] head = new byte[0x20];
        head[6] = 1;
        f.write(head, 0, 16);
        le(f, metaOffset, 4);
        le(f, segIndexOffset, 4);
        f.write(head, 0, 8);
        meta.writeTo(f);
        le(f, 1, 2);
        le(f, 10, 2);
        // The index entry gives 3, the same value the block map gives for c1.txt, and then the
        // segment's offset and size.
        le(f, 3, 2);
        le(f, segOffset, 4);
        le(f, seg.size(), 4);
        seg.writeTo(f);
        File file = tmp.newFile("book.meb");
        try (FileOutputStream o = new FileOutputStream(file)) {
            f.writeTo(o);
        }
        return file;
    }

    @Test
    public void billedChapterStaysLockedWhenTheLicenceServerRefuses() throws Exception {
        ObletecServer server = ObletecServer.start();
        try {
            ObleTec.getInstance().init(RuntimeEnvironment.getApplication(), null);
            // certPath is a static field; here it is set to a new, empty temp folder ending in a
            // slash.
            ObleTec.certPath = tmp.newFolder("cert").getPath() + "/";
            final List<Integer> errors = new ArrayList<>();
            final List<ChapterInfo> shown = new ArrayList<>();
            MebService service = new MebService(meb().getPath(), tmp.getRoot().getPath() + "/", "b1", new MebObserver() {
                public void notifyChapterInfo(ChapterInfo chapterInfo) { shown.add(chapterInfo); }
                public void notifyVolumeList(ArrayList volume) { }
                public void notifyChapterList(ArrayList array) { }
                public void handleError(int flag, int arg1, String chapterID) { errors.add(flag); }
            });
            service.getChapterInfo(null);
            // Waits until two errors have arrived, or for at most 2000 rounds of 10 ms.
            for (int i = 0; i < 2000 && errors.size() < 2; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("/drmc/ticket"), server.drmRequests);
            assertEquals(List.of(2, 2), errors);
            assertEquals(0, shown.size());
        } finally {
            server.stop();
        }
    }
}
