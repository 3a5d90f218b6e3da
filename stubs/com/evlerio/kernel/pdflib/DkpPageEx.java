// Stand-in for the native PDF engine's reflowed page: the page's text runs laid out as paragraphs in the
// option's page box and drawn plainly.
package com.evlerio.kernel.pdflib;

import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.FlowLayout;

import java.util.List;

public class DkpPageEx extends DkpPage {
    private final String[] paras;
    private final FlowLayout.Page flow;
    private final float size;

    DkpPageEx(long pageNum, PdfFile.PdfPage page, DkpFlowParserOption option) {
        super(pageNum, new PdfFile.PdfPage());
        paras = new String[page.runs.size()];
        for (int i = 0; i < paras.length; i++) paras[i] = page.runs.get(i).text;
        DkBox box = option.mPageBox != null && option.mPageBox.mX1 > option.mPageBox.mX0 ? option.mPageBox : new DkBox(0, 0, page.width, page.height);
        size = FlowLayout.DEFAULT_FONT_SIZE * (option.mScale > 0 ? option.mScale : 1f);
        List<FlowLayout.Page> pages = FlowLayout.paginate(paras, box, size, option.mLineGap, option.mParaSpacing);
        flow = pages.get(0);
        float[] b = FlowLayout.charBoxes(flow, paras, size);
        int k = 0;
        for (FlowLayout.Line line : flow.lines) {
            for (int i = line.start; i < line.end; i++, k += 4) {
                add(line.para, i, paras[line.para].charAt(i), new DkBox(b[k], b[k + 1], b[k + 2], b[k + 3]));
            }
        }
    }

    void draw(DkFlowRenderOption render) {
        FlowLayout.draw(flow, paras, render.mBitmap, size,
                render.mTextColor == null ? 0 : render.mTextColor.toArgb(), render.mOptimizeForNight);
    }
}
