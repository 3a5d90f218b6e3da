// Part of the stand-in for the native reading engine: a plain line breaker and painter shared by the
// EPUB, TXT and PDF stand-ins. Characters are measured with fixed advances (full width for CJK, a little
// over half for the rest), so layout is the same on every host.
package com.evlerio.kernel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class FlowLayout {
    public static final float DEFAULT_FONT_SIZE = 32f;

    public static final class Line {
        public int para;
        public int start;
        public int end;
        public float x;
        public float top;
        public float bottom;
    }

    public static final class Page {
        public final List<Line> lines = new ArrayList<>();
        public float height;
    }

    private FlowLayout() {
    }

    public static float advance(char c, float size) {
        return (c >= 0x2e80 && c < 0xfff0) ? size : size * 0.55f;
    }

    /** Breaks the paragraphs into lines and the lines into pages that fit the box. */
    public static List<Page> paginate(String[] paras, DkBox box, float size, float lineGap, float paraSpacing) {
        List<Page> pages = new ArrayList<>();
        float width = Math.max(box.mX1 - box.mX0, size);
        float lineHeight = size * (1f + Math.max(lineGap, 0f));
        float y = box.mY0;
        Page page = new Page();
        for (int p = 0; p < paras.length; p++) {
            String text = paras[p];
            int start = 0;
            do {
                int end = start;
                float w = 0;
                while (end < text.length() && w + advance(text.charAt(end), size) <= width) {
                    w += advance(text.charAt(end), size);
                    end++;
                }
                if (end == start && end < text.length()) {
                    end++;
                }
                if (y + lineHeight > box.mY1 && !page.lines.isEmpty()) {
                    page.height = y;
                    pages.add(page);
                    page = new Page();
                    y = box.mY0;
                }
                Line line = new Line();
                line.para = p;
                line.start = start;
                line.end = end;
                line.x = box.mX0;
                line.top = y;
                line.bottom = y + lineHeight;
                page.lines.add(line);
                y += lineHeight;
                start = end;
            } while (start < text.length());
            y += size * Math.max(paraSpacing, 0f);
        }
        if (!page.lines.isEmpty() || pages.isEmpty()) {
            page.height = y;
            pages.add(page);
        }
        return pages;
    }

    /** Draws the page's text in plain glyphs on the bitmap. */
    public static void draw(Page page, String[] paras, Bitmap bitmap, float size, int color, boolean night) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(night ? 0xffb0b0b0 : (color == 0 ? 0xff000000 : color));
        for (Line line : page.lines) {
            float x = line.x;
            String text = paras[line.para];
            for (int i = line.start; i < line.end; i++) {
                canvas.drawText(text, i, i + 1, x, line.top + size, paint);
                x += advance(text.charAt(i), size);
            }
        }
    }

    /** The [para, atom] under a point, or null when the point is on no line. */
    public static int[] hitTest(Page page, String[] paras, float px, float py, float size) {
        for (Line line : page.lines) {
            if (py < line.top || py >= line.bottom) {
                continue;
            }
            float x = line.x;
            String text = paras[line.para];
            for (int i = line.start; i < line.end; i++) {
                float w = advance(text.charAt(i), size);
                if (px < x + w) {
                    return new int[] {line.para, i};
                }
                x += w;
            }
            return new int[] {line.para, Math.max(line.start, line.end - 1)};
        }
        return null;
    }

    /** Start and end atom boxes of each character on the page, as x0,y0,x1,y1 quadruples. */
    public static float[] charBoxes(Page page, String[] paras, float size) {
        int n = 0;
        for (Line line : page.lines) {
            n += line.end - line.start;
        }
        float[] out = new float[n * 4];
        int k = 0;
        for (Line line : page.lines) {
            float x = line.x;
            String text = paras[line.para];
            for (int i = line.start; i < line.end; i++) {
                float w = advance(text.charAt(i), size);
                out[k++] = x;
                out[k++] = line.top;
                out[k++] = x + w;
                out[k++] = line.bottom;
                x += w;
            }
        }
        return out;
    }

    public static String text(Page page, String[] paras) {
        StringBuilder sb = new StringBuilder();
        int lastPara = -1;
        for (Line line : page.lines) {
            if (lastPara >= 0 && line.para != lastPara) {
                sb.append('\n');
            }
            sb.append(paras[line.para], line.start, line.end);
            lastPara = line.para;
        }
        return sb.toString();
    }
}
