// Stand-in for the native TXT engine's book (the JNI kernel is not rebuilt): holds a decoded plain-text
// file, finds chapter headings, searches text and lays pages out from any character offset.
package com.evlerio.kernel.txtlib;

import com.evlerio.kernel.DkArgbColor;
import com.evlerio.kernel.DkFindTextSnippet;
import com.evlerio.kernel.DkKernelEncodingConverter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DktBook {
    private static final Pattern HEADING = Pattern.compile(
            "(?m)^[ \\t\\u3000]*((第[0-9０-９零〇一二三四五六七八九十百千万两]+[章节回卷集部篇])[^\\n]{0,30}|(Chapter|CHAPTER)\\s+[0-9IVXLCivxlc]+[^\\n]{0,30}|序章|楔子|引子|尾声|后记)[ \\t\\u3000]*$");

    final String text;
    private long[] toc;
    private int textColor = 0xff000000;
    private final Map<String, DktPage> pages = new HashMap<>();

    /** Opens the file in the given encoding; an empty encoding is detected from the bytes. */
    public DktBook(String path, String encoding) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        String enc = encoding == null || encoding.isEmpty() ? DkKernelEncodingConverter.detectEncoding(path) : encoding;
        String t = DkKernelEncodingConverter.convertEncodingToString(bytes, enc == null || enc.isEmpty() ? "UTF-8" : enc);
        if (!t.isEmpty() && t.charAt(0) == '\ufeff') t = t.substring(1);
        this.text = t.replace("\r\n", "\n").replace('\r', '\n');
    }

    public long getLength() {
        return text.length();
    }

    public void close() {
        pages.clear();
    }

    /** Offsets of the chapter headings; a text without headings is one chapter at 0. */
    public synchronized long[] getToc() {
        if (toc == null) {
            List<Long> found = new ArrayList<>();
            Matcher m = HEADING.matcher(text);
            while (m.find()) found.add((long) m.start(1));
            if (found.isEmpty() || found.get(0) > 0 && !text.substring(0, found.get(0).intValue()).trim().isEmpty()) {
                found.add(0, 0L);
            }
            toc = new long[found.size()];
            for (int i = 0; i < toc.length; i++) toc[i] = found.get(i);
        }
        return toc.clone();
    }

    public synchronized void setToc(long[] offsets) {
        this.toc = offsets == null ? null : offsets.clone();
    }

    /** The first non-blank line at or after the offset. */
    public String getChapterTitle(long offset) {
        int at = (int) Math.max(0, Math.min(offset, text.length()));
        while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        int end = text.indexOf('\n', at);
        return text.substring(at, end < 0 ? text.length() : end).trim();
    }

    public String getText(long start, long end) {
        int s = (int) Math.max(0, Math.min(start, text.length()));
        int e = (int) Math.max(s, Math.min(end, text.length()));
        return text.substring(s, e);
    }

    /** Start and end offsets of up to count matches from the offset on. */
    public long[] findTextInBook(long offset, String keyword, int count) {
        List<Long> hits = new ArrayList<>();
        int from = (int) Math.max(0, offset);
        while (keyword != null && !keyword.isEmpty() && hits.size() < count * 2) {
            int at = text.indexOf(keyword, from);
            if (at < 0) break;
            hits.add((long) at);
            hits.add((long) at + keyword.length());
            from = at + keyword.length();
        }
        long[] out = new long[hits.size()];
        for (int i = 0; i < out.length; i++) out[i] = hits.get(i);
        return out;
    }

    public DkFindTextSnippet getFindTextSnippet(long offset, String keyword, int length) {
        DkFindTextSnippet s = new DkFindTextSnippet();
        int at = (int) Math.max(0, Math.min(offset, text.length()));
        int kl = keyword == null ? 0 : keyword.length();
        int before = Math.max(0, (length - kl) / 2);
        int start = Math.max(0, at - before);
        int end = Math.min(text.length(), Math.max(at + kl, start + length));
        s.mSnippetText = text.substring(start, end).replace('\n', ' ');
        s.mMatchStartPos = at - start;
        s.mMatchEndPos = at - start + kl;
        return s;
    }

    /** Page start offsets of the whole text laid out with the option. */
    public long[] getPageOffsets(DktParserOption option) {
        List<Long> starts = new ArrayList<>();
        long at = 0;
        while (at < text.length()) {
            starts.add(at);
            DktPage page = new DktPage(this, at, option);
            long next = page.getEndOffset();
            if (next <= at) break;
            at = next;
        }
        if (starts.isEmpty()) starts.add(0L);
        long[] out = new long[starts.size()];
        for (int i = 0; i < out.length; i++) out[i] = starts.get(i);
        return out;
    }

    public synchronized DktPage acquirePage(long offset, DktParserOption option) {
        String key = offset + "@" + option.key();
        DktPage page = pages.get(key);
        if (page == null) {
            page = new DktPage(this, offset, option);
            pages.put(key, page);
        }
        page.refs++;
        return page;
    }

    public synchronized void releasePage(long offset, DktParserOption option) {
        String key = offset + "@" + option.key();
        DktPage page = pages.get(key);
        if (page != null && --page.refs <= 0) pages.remove(key);
    }

    public void setTextColor(DkArgbColor color) {
        this.textColor = color == null ? 0xff000000 : color.toArgb();
    }

    int getTextColor() {
        return textColor;
    }
}
