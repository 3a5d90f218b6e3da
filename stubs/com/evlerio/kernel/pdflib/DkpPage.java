// Stand-in for the native PDF engine's fixed page: its characters with their boxes in page space, for
// text, selection and hit tests. Positions are (page number, text run, character).
package com.evlerio.kernel.pdflib;

import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.DkPos;
import com.evlerio.kernel.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DkpPage {
    final long pageNum;
    final PdfFile.PdfPage page;
    final List<DkFlowPosition> positions = new ArrayList<>();
    final List<DkBox> boxes = new ArrayList<>();
    final StringBuilder chars = new StringBuilder();

    DkpPage(long pageNum, PdfFile.PdfPage page) {
        this.pageNum = pageNum;
        this.page = page;
        for (int r = 0; r < page.runs.size(); r++) {
            PdfFile.Run run = page.runs.get(r);
            float x = run.x;
            float top = page.height - run.y - run.size;
            for (int i = 0; i < run.text.length(); i++) {
                float w = FlowLayout.advance(run.text.charAt(i), run.size);
                add(r, i, run.text.charAt(i), new DkBox(x, top, x + w, top + run.size * 1.2f));
                x += w;
            }
        }
    }

    final void add(int para, int atom, char c, DkBox box) {
        positions.add(new DkFlowPosition(pageNum, para, atom));
        boxes.add(box);
        chars.append(c);
    }

    public String getChars() {
        return chars.toString();
    }

    public DkFlowPosition[] getCharPositions() {
        return positions.toArray(new DkFlowPosition[0]);
    }

    private int indexAt(DkPos pos) {
        for (int i = 0; i < boxes.size(); i++) {
            DkBox b = boxes.get(i);
            if (pos.mX >= b.mX0 && pos.mX < b.mX1 && pos.mY >= b.mY0 && pos.mY < b.mY1) return i;
        }
        return -1;
    }

    private int indexOf(DkFlowPosition p) {
        for (int i = 0; i < positions.size(); i++) {
            DkFlowPosition q = positions.get(i);
            if (q.mParaIndex > p.mParaIndex || (q.mParaIndex == p.mParaIndex && q.mAtomIndex >= p.mAtomIndex)) return i;
        }
        return positions.size();
    }

    private DkFlowPosition after(int i) {
        DkFlowPosition p = positions.get(i);
        return new DkFlowPosition(p.mChapterIndex, p.mParaIndex, p.mAtomIndex + 1);
    }

    public DkFlowPosition[] getSelectionRange(DkPos from, DkPos to) {
        int a = indexAt(from);
        int b = indexAt(to);
        if (a < 0 || b < 0) return new DkFlowPosition[0];
        return new DkFlowPosition[] {positions.get(Math.min(a, b)), after(Math.max(a, b))};
    }

    public DkFlowPosition[] hitTestTextRange(DkPos pos) {
        int a = indexAt(pos);
        if (a < 0) return new DkFlowPosition[0];
        return new DkFlowPosition[] {positions.get(a), after(a)};
    }

    public String getTextContentOfRange(DkFlowPosition start, DkFlowPosition end) {
        int a = indexOf(start);
        int b = indexOf(end);
        return a < b ? chars.substring(a, b) : "";
    }

    public DkBox[] getTextRects(DkFlowPosition start, DkFlowPosition end) {
        int a = indexOf(start);
        int b = indexOf(end);
        return a < b ? boxes.subList(a, b).toArray(new DkBox[0]) : new DkBox[0];
    }
}
