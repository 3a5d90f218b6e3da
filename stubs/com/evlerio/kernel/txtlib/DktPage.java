// Stand-in for the native TXT engine's page: the text from a start offset that fits the page box,
// with hit tests and plain Canvas drawing.
package com.evlerio.kernel.txtlib;

import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.DkPos;
import com.evlerio.kernel.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DktPage {
    private final DktBook book;
    private final long start;
    private final DktParserOption option;
    private final String[] paras;
    private final long[] paraStarts;
    private final FlowLayout.Page page;
    private long renderStatus;
    int refs;

    DktPage(DktBook book, long start, DktParserOption option) {
        this.book = book;
        this.start = Math.max(0, Math.min(start, book.text.length()));
        this.option = option;
        DkBox box = option.box();
        int budget = (int) ((box.mX1 - box.mX0) * (box.mY1 - box.mY0) / (option.mFontSize * option.mFontSize * 0.5f)) + 64;
        String rest = book.getText(this.start, this.start + budget);
        List<String> ps = new ArrayList<>();
        List<Long> starts = new ArrayList<>();
        int at = 0;
        while (at <= rest.length()) {
            int nl = rest.indexOf('\n', at);
            int end = nl < 0 ? rest.length() : nl;
            ps.add(rest.substring(at, end));
            starts.add(this.start + at);
            if (nl < 0) break;
            at = nl + 1;
        }
        paras = ps.toArray(new String[0]);
        paraStarts = new long[starts.size()];
        for (int i = 0; i < paraStarts.length; i++) paraStarts[i] = starts.get(i);
        List<FlowLayout.Page> laid = FlowLayout.paginate(paras, box, option.mFontSize, option.mLineGap, option.mParaSpacing);
        page = laid.get(0);
    }

    public long getBeginOffset() {
        return start;
    }

    public long getEndOffset() {
        if (page.lines.isEmpty()) return start;
        FlowLayout.Line last = page.lines.get(page.lines.size() - 1);
        long end = paraStarts[last.para] + last.end;
        if (last.end == paras[last.para].length() && end < book.text.length()) end++;
        return Math.min(end, book.text.length());
    }

    public double getPageHeight() {
        return page.height;
    }

    public String getTextContent() {
        return book.getText(getBeginOffset(), getEndOffset());
    }

    public void render(DkFlowRenderOption opt) {
        if (opt == null || opt.mBitmap == null) {
            renderStatus = 1;
            return;
        }
        FlowLayout.draw(page, paras, opt.mBitmap, option.mFontSize,
                opt.mTextColor != null ? opt.mTextColor.toArgb() : book.getTextColor(), opt.mOptimizeForNight);
        renderStatus = 0;
    }

    public long checkRenderStatus() {
        return renderStatus;
    }

    public float[] getCharPositions() {
        return FlowLayout.charBoxes(page, paras, option.mFontSize);
    }

    private long offsetAt(DkPos pos) {
        int[] hit = FlowLayout.hitTest(page, paras, pos.mX, pos.mY, option.mFontSize);
        return hit == null ? -1 : paraStarts[hit[0]] + hit[1];
    }

    /** Start and end offsets of the text between two points, or none. */
    public long[] getSelectionRange(DkPos from, DkPos to) {
        long a = offsetAt(from);
        long b = offsetAt(to);
        if (a < 0 || b < 0) return new long[0];
        return new long[] {Math.min(a, b), Math.max(a, b) + 1};
    }

    /** The word (mode 2) or character under the point as start and end offsets, or none. */
    public long[] hitTestTextRangeByMode(DkPos pos, int mode) {
        long at = offsetAt(pos);
        if (at < 0) return new long[0];
        long s = at;
        long e = at + 1;
        String t = book.text;
        if (mode == 2 && at < t.length() && Character.isLetterOrDigit(t.charAt((int) at)) && t.charAt((int) at) < 0x2e80) {
            while (s > 0 && Character.isLetterOrDigit(t.charAt((int) s - 1))) s--;
            while (e < t.length() && Character.isLetterOrDigit(t.charAt((int) e))) e++;
        }
        return new long[] {s, e};
    }
}
