// Stand-in for the native EPUB engine's laid-out page: begin/end positions, text, hit tests and plain
// Canvas drawing of its lines.
package com.evlerio.kernel.epublib;

import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.DkPos;
import com.evlerio.kernel.FlowLayout;

public class DkePage {
    final DkeBook book;
    final long chapterIndex;
    final FlowLayout.Page page;
    final DkBox pageBox;
    private long renderStatus = 0;

    DkePage(DkeBook book, long chapterIndex, FlowLayout.Page page, DkBox pageBox) {
        this.book = book;
        this.chapterIndex = chapterIndex;
        this.page = page;
        this.pageBox = pageBox;
    }

    private String[] paras() {
        EpubPackage.Chapter c = book.chapter(chapterIndex);
        return c == null ? new String[0] : c.paras;
    }

    public void getBeginPosition(DkFlowPosition out) {
        out.mChapterIndex = chapterIndex;
        if (page.lines.isEmpty()) {
            out.mParaIndex = 0;
            out.mAtomIndex = 0;
        } else {
            out.mParaIndex = page.lines.get(0).para;
            out.mAtomIndex = page.lines.get(0).start;
        }
    }

    public void getEndPosition(DkFlowPosition out) {
        out.mChapterIndex = chapterIndex;
        if (page.lines.isEmpty()) {
            out.mParaIndex = 0;
            out.mAtomIndex = 0;
        } else {
            FlowLayout.Line last = page.lines.get(page.lines.size() - 1);
            String[] paras = paras();
            if (last.end >= paras[last.para].length() && last.para + 1 < paras.length) {
                out.mParaIndex = last.para + 1;
                out.mAtomIndex = 0;
            } else {
                out.mParaIndex = last.para;
                out.mAtomIndex = last.end;
            }
        }
    }

    public double getPageHeight() {
        return pageBox != null ? pageBox.mY1 - pageBox.mY0 : page.height;
    }

    public void render(DkFlowRenderOption option) {
        if (option == null || option.mBitmap == null) {
            renderStatus = 1;
            return;
        }
        FlowLayout.draw(page, paras(), option.mBitmap, FlowLayout.DEFAULT_FONT_SIZE,
                option.mTextColor == null ? 0 : option.mTextColor.toArgb(), option.mOptimizeForNight);
        renderStatus = 0;
    }

    public long checkRenderStatus() {
        return renderStatus;
    }

    public String getTextContent() {
        return FlowLayout.text(page, paras());
    }

    public String getTextContentOfRange(DkFlowPosition start, DkFlowPosition end) {
        return book.getChapterTextOfRange(start, end);
    }

    public String getChars() {
        StringBuilder sb = new StringBuilder();
        String[] paras = paras();
        for (FlowLayout.Line l : page.lines) sb.append(paras[l.para], l.start, l.end);
        return sb.toString();
    }

    public float[] getCharPositions() {
        return FlowLayout.charBoxes(page, paras(), FlowLayout.DEFAULT_FONT_SIZE);
    }

    /** The word (mode 2) or single character under the point as two positions, or none. */
    public DkFlowPosition[] hitTestTextRangeByMode(DkPos pos, int mode) {
        int[] hit = FlowLayout.hitTest(page, paras(), pos.mX, pos.mY, FlowLayout.DEFAULT_FONT_SIZE);
        if (hit == null) return new DkFlowPosition[0];
        String text = paras()[hit[0]];
        int s = hit[1];
        int e = Math.min(hit[1] + 1, text.length());
        if (mode == 2 && Character.isLetterOrDigit(text.charAt(s)) && text.charAt(s) < 0x2e80) {
            while (s > 0 && Character.isLetterOrDigit(text.charAt(s - 1))) s--;
            while (e < text.length() && Character.isLetterOrDigit(text.charAt(e))) e++;
        }
        return new DkFlowPosition[] {new DkFlowPosition(chapterIndex, hit[0], s), new DkFlowPosition(chapterIndex, hit[0], e)};
    }

    public DkeLinkInfo hitTestLink(DkPos pos) {
        int[] hit = FlowLayout.hitTest(page, paras(), pos.mX, pos.mY, FlowLayout.DEFAULT_FONT_SIZE);
        EpubPackage.Chapter c = book.chapter(chapterIndex);
        if (hit == null || c == null) return null;
        for (EpubPackage.Link l : c.links) {
            if (l.para == hit[0] && hit[1] >= l.start && hit[1] < l.end) {
                DkeLinkInfo info = new DkeLinkInfo();
                info.mLinkType = 1;
                info.mLinkTarget = l.target.isEmpty() ? c.href : l.target;
                info.mLinkAnchor = l.anchor;
                info.mFileType = 0;
                return info;
            }
        }
        return null;
    }

    public boolean checkPageElements() {
        return true;
    }

    public void buildPageElements() {
    }

    public void setInvisible(int type) {
    }

    public DkeHitTestInfo[] getImages() {
        return new DkeHitTestInfo[0];
    }

    public DkeHitTestInfo[] getFootnotes() {
        return new DkeHitTestInfo[0];
    }

    public DkeHitTestInfo[] getMedias() {
        return new DkeHitTestInfo[0];
    }

    public DkePreText[] getPreTexts() {
        return new DkePreText[0];
    }

    public DkeMultiCallout[] getMultiCallouts() {
        return new DkeMultiCallout[0];
    }

    public DkeInteractiveGifImage[] getInteractiveGifImages() {
        return new DkeInteractiveGifImage[0];
    }

    public DkeGallery[] getGalleries() {
        return new DkeGallery[0];
    }

    public long getFrameCount() {
        return 0;
    }

    public long getGlobalFrameIndex(int frameIndex) {
        return -1;
    }
}
