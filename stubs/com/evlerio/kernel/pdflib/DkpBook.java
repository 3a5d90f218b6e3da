// Stand-in for the native PDF engine's book: real page count and sizes from the file, fixed pages drawn
// with their text at its place, and reflowed pages laid out plainly.
package com.evlerio.kernel.pdflib;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.DkRenderInfo;
import com.evlerio.kernel.FlowLayout;

import java.io.File;

public class DkpBook {
    private PdfFile pdf;

    DkpBook(File file) {
        try {
            pdf = new PdfFile(file);
        } catch (Exception e) {
            pdf = null;
        }
    }

    public boolean isValid() {
        return pdf != null && !pdf.pages.isEmpty();
    }

    void close() {
        pdf = null;
    }

    /** 1-based page, or null. */
    PdfFile.PdfPage page(long pageNum) {
        if (pdf == null || pageNum < 1 || pageNum > pdf.pages.size()) return null;
        return pdf.pages.get((int) pageNum - 1);
    }

    public long getPageCount() {
        return pdf == null ? 0 : pdf.pages.size();
    }

    public float getPageWidth(long pageNum) {
        PdfFile.PdfPage p = page(pageNum);
        return p == null ? 0 : p.width;
    }

    public float getPageHeight(long pageNum) {
        PdfFile.PdfPage p = page(pageNum);
        return p == null ? 0 : p.height;
    }

    public void setDefaultFont(String file, int charset) {
    }

    /** Paints the page white and its text runs in black at their place, scaled. */
    public boolean renderFixedPage(DkRenderInfo info) {
        PdfFile.PdfPage p = page(info.mPageNum);
        if (p == null || info.mBitmap == null) return false;
        Canvas canvas = new Canvas(info.mBitmap);
        float s = info.mScale;
        float ox = info.mPageRect == null ? 0 : info.mPageRect.mX0;
        float oy = info.mPageRect == null ? 0 : info.mPageRect.mY0;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff000000);
        for (PdfFile.Run r : p.runs) {
            paint.setTextSize(r.size * s);
            float x = (r.x - ox) * s;
            for (int i = 0; i < r.text.length(); i++) {
                canvas.drawText(r.text, i, i + 1, x, (p.height - r.y - oy) * s, paint);
                x += FlowLayout.advance(r.text.charAt(i), r.size * s);
            }
        }
        return true;
    }

    public DkpPage acquireFixedPage(long pageNum) {
        PdfFile.PdfPage p = page(pageNum);
        return p == null ? null : new DkpPage(pageNum, p);
    }

    public void releaseFixedPage(long pageNum) {
    }

    public DkpPageEx acquireFlowPage(DkFlowPosition pos, DkpFlowParserOption option) {
        PdfFile.PdfPage p = page(pos.mChapterIndex);
        return p == null ? null : new DkpPageEx(pos.mChapterIndex, p, option);
    }

    public void releaseFlowPage(DkFlowPosition pos, DkpFlowParserOption option) {
    }

    public boolean renderFlowPage(DkFlowRenderOption render, DkFlowPosition pos, DkpFlowParserOption option) {
        DkpPageEx page = acquireFlowPage(pos, option);
        if (page == null || render.mBitmap == null) return false;
        page.draw(render);
        return true;
    }
}
