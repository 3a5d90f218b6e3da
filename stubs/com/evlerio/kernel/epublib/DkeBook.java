// Stand-in for the native EPUB engine's book (the JNI kernel is not rebuilt): opens a real EPUB zip and
// gives its chapters (spine), TOC, text, links, pages and cover, laid out plainly by FlowLayout.
package com.evlerio.kernel.epublib;

import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.FlowLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class DkeBook {
    /** Told when the engine needs something from its host; this stand-in never calls back. */
    public interface Callback {
    }

    static final Map<Long, EpubPackage.TocNode> TOC_NODES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    final File file;
    EpubPackage pack;
    private long tocRoot;
    private final Map<Long, DkeParserOption> options = new HashMap<>();
    private final Map<Long, List<FlowLayout.Page>> pages = new HashMap<>();

    public DkeBook(String path, String tempDir, Callback callback, byte[][] data) {
        this.file = new File(path);
        try {
            this.pack = new EpubPackage(file);
        } catch (Exception e) {
            this.pack = null;
        }
    }

    public boolean isValid() {
        return pack != null;
    }

    public synchronized void close() {
        if (tocRoot != 0) {
            forget(pack.tocRoot);
            tocRoot = 0;
        }
        pack = null;
        pages.clear();
    }

    private static void forget(EpubPackage.TocNode node) {
        TOC_NODES.values().remove(node);
        for (EpubPackage.TocNode c : node.children) forget(c);
    }

    static long handleOf(EpubPackage.TocNode node) {
        for (Map.Entry<Long, EpubPackage.TocNode> e : TOC_NODES.entrySet()) {
            if (e.getValue() == node) return e.getKey();
        }
        long h = NEXT_HANDLE.getAndIncrement();
        TOC_NODES.put(h, node);
        return h;
    }

    EpubPackage.Chapter chapter(long index) {
        if (pack == null || index < 0 || index >= pack.chapters.size()) return null;
        return pack.chapters.get((int) index);
    }

    public long getChapterCount() {
        return pack == null ? 0 : pack.chapters.size();
    }

    public String getChapterId(long chapterIndex) {
        EpubPackage.Chapter c = chapter(chapterIndex);
        return c == null ? "" : c.id;
    }

    public long getChapterIndex(String chapterId) {
        for (int i = 0; pack != null && i < pack.chapters.size(); i++) {
            if (pack.chapters.get(i).id.equals(chapterId)) return i;
        }
        return -1;
    }

    public String getChapterPackUri(long chapterIndex) {
        EpubPackage.Chapter c = chapter(chapterIndex);
        return c == null ? "/" : c.href;
    }

    public int getChapterType(long chapterIndex) {
        return 0;
    }

    public boolean isDrmChapter(long chapterIndex) {
        return false;
    }

    public int getWritingMode() {
        return 0;
    }

    public int getLayoutType() {
        return 0;
    }

    public String getTitle() {
        return pack == null ? "" : pack.title;
    }

    public String getAuthor() {
        return pack == null ? "" : pack.author;
    }

    public String getBookRevision() {
        return pack == null || pack.revision.isEmpty() ? null : pack.revision;
    }

    /** Handle of the TOC's root node, 0 when the book has none. */
    public synchronized long getTocRoot() {
        if (pack == null || pack.tocRoot.children.isEmpty()) return 0;
        if (tocRoot == 0) tocRoot = handleOf(pack.tocRoot);
        return tocRoot;
    }

    /** Lays a chapter out in the option's boxes and gives its page count. */
    public synchronized long getPageCountOfChapter(DkeParserOption option) {
        options.put(option.mChapterIndex, option);
        pages.remove(option.mChapterIndex);
        return layout(option.mChapterIndex).size();
    }

    synchronized List<FlowLayout.Page> layout(long chapterIndex) {
        List<FlowLayout.Page> list = pages.get(chapterIndex);
        if (list == null) {
            EpubPackage.Chapter c = chapter(chapterIndex);
            DkeParserOption o = options.get(chapterIndex);
            DkBox box = o != null && o.mPaddingBox != null ? o.mPaddingBox : new DkBox(40, 40, 560, 760);
            list = FlowLayout.paginate(c == null ? new String[0] : c.paras, box, FlowLayout.DEFAULT_FONT_SIZE, 0.5f, 0.5f);
            pages.put(chapterIndex, list);
        }
        return list;
    }

    public DkePage getPageOfChapterEx(long chapterIndex, long pageIndex) {
        List<FlowLayout.Page> list = layout(chapterIndex);
        if (chapter(chapterIndex) == null || pageIndex < 0 || pageIndex >= list.size()) return null;
        DkeParserOption o = options.get(chapterIndex);
        return new DkePage(this, chapterIndex, list.get((int) pageIndex), o == null ? null : o.mPageBox);
    }

    public String getChapterTextOfRange(DkFlowPosition start, DkFlowPosition end) {
        StringBuilder sb = new StringBuilder();
        for (long ch = start.mChapterIndex; ch <= end.mChapterIndex; ch++) {
            EpubPackage.Chapter c = chapter(ch);
            if (c == null) continue;
            for (int p = 0; p < c.paras.length; p++) {
                String t = c.paras[p];
                int from = (ch == start.mChapterIndex && p == start.mParaIndex) ? (int) Math.min(start.mAtomIndex, t.length()) : 0;
                int to = (ch == end.mChapterIndex && p == end.mParaIndex) ? (int) Math.min(end.mAtomIndex, t.length()) : t.length();
                boolean afterStart = ch > start.mChapterIndex || p >= start.mParaIndex;
                boolean beforeEnd = ch < end.mChapterIndex || p <= end.mParaIndex;
                if (afterStart && beforeEnd && from < to) {
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(t, from, to);
                }
            }
        }
        return sb.toString();
    }

    /** Finds the text in the chapter, from the given position on and then from the start. */
    public DkeFuzzyMatchResult fuzzyMatch(String chapterId, DkFlowPosition from, String text) {
        DkeFuzzyMatchResult result = new DkeFuzzyMatchResult();
        long ch = getChapterIndex(chapterId);
        EpubPackage.Chapter c = chapter(ch);
        if (c == null || text == null || text.isEmpty()) return result;
        for (int pass = 0; pass < 2; pass++) {
            for (int p = pass == 0 ? (int) from.mParaIndex : 0; p < c.paras.length; p++) {
                int at = c.paras[p].indexOf(text, pass == 0 && p == from.mParaIndex ? (int) Math.min(from.mAtomIndex, c.paras[p].length()) : 0);
                if (at >= 0) {
                    result.mStartPos = new DkFlowPosition(ch, p, at);
                    result.mEndPos = new DkFlowPosition(ch, p, at + text.length());
                    result.mStartOffset = at;
                    result.mEndOffset = at + text.length();
                    return result;
                }
            }
        }
        return result;
    }

    public DkFlowPosition getFlowPositionByLink(String target, String anchor) {
        if (pack == null) return null;
        int ch = pack.chapterOfHref(target);
        if (ch < 0) return null;
        Integer para = anchor == null ? null : pack.chapters.get(ch).anchors.get(anchor);
        return new DkFlowPosition(ch, para == null ? 0 : para, 0);
    }

    public boolean getBookCover(DKFileInfo info) {
        if (pack == null || pack.coverHref == null) return false;
        byte[] data = pack.readBytes(pack.coverHref, file);
        if (data == null) return false;
        info.data = data;
        info.dataLength = data.length;
        return true;
    }

    public DkeResourceDescriptor getResource(String path) {
        DkeResourceDescriptor d = new DkeResourceDescriptor();
        d.packUri = path;
        d.resourceUri = path;
        d.resourceType = path != null && path.matches("(?i).*\\.(x?html?)$") ? 1 : path != null && path.matches("(?i).*\\.(png|jpe?g|gif|svg|webp)$") ? 2 : 5;
        byte[] data = pack == null || path == null ? null : pack.readBytes(path.startsWith("/") ? path.substring(1) : path, file);
        d.resourceSize = data == null ? 0 : data.length;
        return d;
    }

    /** Read-along audio of a chapter, from its media overlay: one clip per paragraph read, its file addressed inside the zip. */
    public DkeAudioText[] getAudioTexts(long chapterIndex) {
        EpubPackage.Chapter c = chapter(chapterIndex);
        if (c == null) return new DkeAudioText[0];
        DkeAudioText[] texts = new DkeAudioText[c.clips.size()];
        for (int i = 0; i < texts.length; i++) {
            EpubPackage.Clip clip = c.clips.get(i);
            texts[i] = new DkeAudioText();
            texts[i].mStartPos = new DkFlowPosition(chapterIndex, clip.para, 0);
            texts[i].mEndPos = new DkFlowPosition(chapterIndex, clip.para, c.paras[clip.para].length());
            texts[i].mAudioUrl = "jar:" + file.toURI() + "!/" + clip.audio;
            texts[i].mStartTime = clip.begin;
            texts[i].mEndTime = clip.end;
        }
        return texts;
    }

    public long getComicsFrameCount() {
        return 0;
    }

    public long getChapterIndexOfFrame(long frameIndex) {
        return -1;
    }
}
