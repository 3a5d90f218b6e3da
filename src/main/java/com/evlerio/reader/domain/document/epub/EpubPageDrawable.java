/*
 * Presents one typeset EPUB page as a drawable that also answers text, selection, link and
 * hit-test queries. The constructor registers with an EpubTypesettingContext and submits a typeset
 * task. The context later calls onPageLoaded, which resolves the DkePage for the chapter and page
 * number, builds the page's layout objects and sets ready, or onPageUnloaded, which clears it.
 * Query methods check the owner thread and return empty results until the page is ready, and some
 * of them block in waitForLoad first. drawContent keeps a foreground and a background RenderTask
 * from the RenderCache, renderPage draws a DkePage into a bitmap, and loadChapter undoes the
 * constructor's registrations and cancels the task.
 */
package com.evlerio.reader.domain.document.epub;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.kernel.DkArgbColor;
import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.DkPos;
import com.evlerio.kernel.DkUtils;
import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.kernel.epublib.DkeDummyPage;
import com.evlerio.kernel.epublib.DkeErrorPage;
import com.evlerio.kernel.epublib.DkeGallery;
import com.evlerio.kernel.epublib.DkeHitTestInfo;
import com.evlerio.kernel.epublib.DkeInteractiveGifImage;
import com.evlerio.kernel.epublib.DkeLinkInfo;
import com.evlerio.kernel.epublib.DkeMultiCallout;
import com.evlerio.kernel.epublib.DkePage;
import com.evlerio.kernel.epublib.DkePreText;
import com.evlerio.kernel.epublib.DkeStuffingPage;
import com.evlerio.reader.domain.document.DocumentPage;
import com.evlerio.reader.domain.document.Footnote;
import com.evlerio.reader.domain.document.FullPageImage;
import com.evlerio.reader.domain.document.Gallery;
import com.evlerio.reader.domain.document.ImageObject;
import com.evlerio.reader.domain.document.LayoutObject;
import com.evlerio.reader.domain.document.LayoutOptions;
import com.evlerio.reader.domain.document.MediaObject;
import com.evlerio.reader.domain.document.MultiCallout;
import com.evlerio.reader.domain.document.PageLink;
import com.evlerio.reader.domain.document.PageObserver;
import com.evlerio.reader.domain.document.PageStyle;
import com.evlerio.reader.domain.document.PreText;
import com.evlerio.reader.domain.document.ProgressSource;
import com.evlerio.reader.domain.document.RenderCache;
import com.evlerio.reader.domain.document.RenderTask;
import com.evlerio.reader.domain.document.TableOfContents;
import com.evlerio.reader.domain.document.TextLayout;
import com.evlerio.reader.domain.document.TextRange;
import com.evlerio.reader.domain.document.TextSelectable;
import com.evlerio.reader.domain.document.TocEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * chapterPosition comes from submitTask and is replaced in onPageLoaded, which also sets ready and
 * initialized. Once chapterPosition is cancelled, isReady and isLoading both report false.
 */
public class EpubPageDrawable extends EpubPageBase implements TextSelectable, DocumentPage, TaskCallback {
    //
    // 篇章定位相关成员
    //

    public long getChapterIndex() {
        // There is no owner-thread check here. The value comes from the current TypesetFuture: the
        // one returned by submitTask, or the one later delivered to onPageLoaded.
        return chapterPosition.chapterIndex;
    }

    public long getChapterOffset() {
        // This is the page number inside the chapter. getPage and computeGlobalOffset combine it
        // with the chapter index.
        return chapterPosition.pageInChapter;
    }

    //
    // 页面状态相关
    //

    @Override
    public boolean isDummyPage() {
        // waitForLoad can block the owner thread. A page that never finishes loading reports false
        // rather than its flag.
        Logger2.get().check(isOwnerThread());

        return !waitForLoad() ? false : dummyPage;
    }

    /**
     * onPageLoaded sets errorPage only for a DkeErrorPage whose chapter pack URI is not "/", so
     * other error pages report false.
     */
    @Override
    public boolean isErrorPage() {
        Logger2.get().check(isOwnerThread());

        return !waitForLoad() ? false : errorPage;
    }

    /**
     * pageIndex stays -1 until onPageLoaded or onLoadProgress computes it from a known page count.
     * This getter does not wait for loading.
     */
    @Override
    public long getPageCursor() {
        Logger2.get().check(isOwnerThread());

        return pageIndex;
    }

    /**
     * All four conditions must hold: the page has loaded, the layout is not empty, the chapter
     * type is 2, and getFullPageBounds is empty, meaning the DkePage is not a DkeStuffingPage.
     * drawContent uses the result to hold back completion and to skip the header and footer.
     */
    @Override
    public boolean isEmptyChapter() {
        Logger2.get().check(isOwnerThread());

        return waitForLoad()
            && !document.isEmpty()
            && getBook().getChapterType(chapterPosition.chapterIndex) == 2
            && getFullPageBounds().isEmpty();
    }

    /**
     * Returns the layout created in the constructor, even before loading completes.
     */
    @Override
    public TextLayout getTextLayout() {
        Logger2.get().check(isOwnerThread());

        return document;
    }

    /**
     * The page-wide range runs from the layout's start anchor to its end anchor. getTextOfRange
     * and hitTestTextRange intersect ranges with it to clip them to this page.
     */
    @Override
    public TextRange getWholeSelection() {
        Logger2.get().check(isOwnerThread());

        return !waitForLoad() ? new EpubRange() : new EpubRange(document.getStartAnchor(), document.getEndAnchor());
    }

    //
    // 排版布局布置相关
    //

    @Override
    public EpubAnchor[] getCharPositions3() {
        Logger2.get().check(isOwnerThread());

        // 本页各字符的文本位置
        EpubAnchor[] anchors;
        if (!waitForLoad()) {
            // 未加载结束
            anchors = new EpubAnchor[0];
        } else if (document.isEmpty()) {
            // 无法获得页面布局
            anchors = new EpubAnchor[0];
        } else {
            // 本页字符的文本位置
            DkFlowPosition[] positions = getPage().getCharPositions();
            // There is one anchor per DkFlowPosition, in the order getCharPositions returns them.
            // Each position contributes its chapter, paragraph and atom index.
            anchors = new EpubAnchor[positions.length];
            for (int i = 0; i < anchors.length; ++i) {
                // 将内核文本位置转换为文本位置，并保存到结果数组
                anchors[i] = EpubAnchorUtils.toAnchor(positions[i].mChapterIndex, positions[i].mParaIndex, positions[i].mAtomIndex);
            }
        }
        return anchors;
    }

    /**
     * Gated like getCharPositions3: a page that has not loaded and an empty layout both give "".
     */
    @Override
    public CharSequence getText() {
        Logger2.get().check(isOwnerThread());

        // 本页显示的文字内容
        CharSequence text;
        if (!waitForLoad()) {
            // 未加载结束
            text = "";
        } else if (document.isEmpty()) {
            // 无法显示文本
            text = "";
        } else {
            text = getPage().getChars();
        }
        return text;
    }

    //
    // 排版配置相关
    //

    @Override
    public LayoutOptions getLayoutOptions() {
        Logger2.get().check(isOwnerThread());

        // The options live on the shared typesetting context rather than on the page, so every
        // page of that context reads the same values.
        return context.getLayoutOptions();
    }

    @Override
    public PageStyle getStyle() {
        Logger2.get().check(isOwnerThread());

        return style;
    }

    @Override
    public void setStyle(PageStyle pageLayout) {
        Logger2.get().check(isOwnerThread());

        // The existing render tasks were produced with the old style. Dropping them before the
        // swap means the invalidateSelf below draws with renders requested for the new style;
        // drawContent would also discard them on its style identity check.
        releaseRenders();
        // The cast requires the argument to be an EpubPage; any other PageStyle throws
        // ClassCastException.
        style = (EpubPage) pageLayout;
        // galleries stays null until onPageLoaded builds the objects, and releaseObjects sets it
        // back to null, hence the check.
        if (galleries != null) {
            for (EpubGallery gallery : galleries) {
                gallery.onStyleChanged();
            }
        }
        invalidateSelf();
    }

    //
    // 排版对象相关
    //

    @Override
    public int getImageObjectCount() {
        Logger2.get().check(isOwnerThread());

        // The assertion fires only when assertions are enabled; otherwise an unready page reports
        // 0. These counters use isReady, so unlike the getters further down they do not block.
        assert isReady();
        return !isReady() ? 0 : imageObjects.length;
    }

    /**
     * There is no readiness gate and no thread check. fullPageImage is set only by
     * buildImageObjects, for chapter types 5 and 6.
     */
    @Override
    public int getFullPageImageCount() {
        return fullPageImage != null ? 1 : 0;
    }

    /**
     * Each object count reports 0 before the page is ready. Once onPageLoaded has run, in either
     * of its branches, all the object arrays are non-null.
     */
    @Override
    public int getFootnoteCount() {
        Logger2.get().check(isOwnerThread());

        return !isReady() ? 0 : footnotes.length;
    }

    @Override
    public int getMediaCount() {
        Logger2.get().check(isOwnerThread());

        return !isReady() ? 0 : medias.length;
    }

    @Override
    public int getGalleryCount() {
        Logger2.get().check(isOwnerThread());

        return !isReady() ? 0 : galleries.length;
    }

    @Override
    public int getMultiCalloutCount() {
        Logger2.get().check(isOwnerThread());

        return !isReady() ? 0 : multiCallouts.length;
    }

    @Override
    public int getInteractiveGifCount() {
        Logger2.get().check(isOwnerThread());

        return !isReady() ? 0 : interactiveGifs.length;
    }

    @Override
    public int getPreTextCount() {
        Logger2.get().check(isOwnerThread());

        return !isReady() ? 0 : preTexts.length;
    }

    //
    // 排版对象布置相关
    //

    @Override
    public Rect getPageMargins() {
        // Reports the free band below the text, not the configured padding. The band spans from
        // the bottom of the page's whole-selection bounds to the padded page bottom, between the
        // left and right padding.
        Logger2.get().check(isOwnerThread());

        // 页边距
        Rect margins;
        if (!isReady()) {
            // 未就绪
            margins = new Rect(0, 0, 0, 0);
        } else if (document.isEmpty()) {
            // 无布局结果
            margins = new Rect(0, 0, 0, 0);
        } else {
            // 根据样式设置的页边距
            final LayoutOptions layoutOptions = getLayoutOptions();
            Rect padding = layoutOptions.getPadding();

            // 当前页实际的文字区域
            Rect textBounds = getRangeBounds(getWholeSelection());

            // 文字区域以下的剩余区域
            margins = new Rect(
                padding.left,
                textBounds.bottom,
                getIntrinsicWidth() - padding.right,
                getIntrinsicHeight() - padding.bottom);
            // Example: a 1080x1920 page with left and right padding 60, bottom padding 80 and
            // lineHeight 50. Text ending at y=1500 gives (60,1500,1020,1840), height 340, which is
            // kept because 340 >= 100. Text ending at y=1800 leaves a height of 40 and yields the
            // empty rect.
            if (margins.height() < layoutOptions.lineHeight * 2) {
                // 剩余高度不足两行时视为没有空白
                margins = new Rect(0, 0, 0, 0);
            }
        }
        return margins;
    }

    @Override
    public Rect getFullPageBounds() {
        Logger2.get().check(isOwnerThread());

        // 满页的框。满页时返回整个页面的矩形。
        Rect stuffingRect;
        if (!isReady()) {
            // 尚未排版，无法获取满页
            stuffingRect = new Rect(0, 0, 0, 0);
        } else if (document.isEmpty()) {
            // 获取不到布局，当然没有满页
            stuffingRect = new Rect(0, 0, 0, 0);
        } else {
            DkePage page = getPage();
            // Only a DkeStuffingPage counts as full-page. The result is the drawable's current
            // bounds, not the layout size.
            if (page instanceof DkeStuffingPage) {
                stuffingRect = getBounds();
            } else {
                stuffingRect = new Rect(0, 0, 0, 0);
            }
        }
        return stuffingRect;
    }

    @Override
    public Rect getBlankBounds() {
        Logger2.get().check(isOwnerThread());

        // 空白页的框。返回页面上的整空白页的矩形。
        Rect blankRect;
        // Complements getFullPageBounds: an empty layout makes the whole drawable blank, while any
        // laid-out page reports an empty rect.
        if (!isReady()) {
            // 尚未排版，无法获取
            blankRect = new Rect(0, 0, 0, 0);
        } else if (document.isEmpty()) {
            // 没有布局，整页空白
            blankRect = getBounds();
        } else {
            blankRect = new Rect(0, 0, 0, 0);
        }
        return blankRect;
    }

    @Override
    public int getFrameCount2() {
        // The frame count is narrowed from long to int. An unready page has no frames.
        return !isReady() ? 0 : (int)getPage().getFrameCount();
    }

    /**
     * Unlike the other queries, this one has no owner-thread check.
     */
    public boolean isDrmChapter2() {
        if (!isReady()) {
            return false;
        }
        return getBook().isDrmChapter(chapterPosition.chapterIndex);
    }

    @Override
    public Rect getObjectBounds(LayoutObject object) {
        Logger2.get().check(isOwnerThread());

        // 排版对象的框。返回object在页面中的矩形范围。
        Rect objectRect;
        if (!isReady()) {
            // 尚未排版
            objectRect = new Rect();
        } else if (!containsObject(object)) {
            // 不包含该排版对象
            objectRect = new Rect();
        } else {
            // Any contained object gets the full page size anchored at (0,0), whatever its own
            // bounds field holds. Objects not on this page get an empty Rect.
            objectRect = new Rect(0, 0, getBounds().width(), getBounds().height());
        }
        return objectRect;
    }

    //
    // 显示状态相关
    //

    public boolean containsObject(LayoutObject object) {
        Logger2.get().check(isOwnerThread());

        // 是否包含排版对象object
        boolean result = false;
        // Membership is tested by reference identity. The full-page image, plain images,
        // galleries, multi-callouts and interactive GIFs are searched; footnotes, media and
        // pre-texts are not, so for them the result is false.
        if (isReady() && object != null) {
            // The image list is scanned only when the object is not the full-page image. The later
            // lists are scanned even after a match, which leaves result unchanged.
            if (fullPageImage == object) {
                // 包含满页图片
                result = true;
            } else if (imageObjects != null) {
                // 排版对象在本页的图片列表中
                for (EpubImage o: imageObjects) {
                    if (o == object) {
                        result = true;
                        break;
                    }
                }
            }

            if (galleries != null) {
                // 排版对象在本页的图集列表中
                for (EpubGallery o: galleries) {
                    if (o == object) {
                        result = true;
                        break;
                    }
                }
            }

            if (multiCallouts != null) {
                // 排版对象在多重批注列表中
                for (EpubMultiCallout o: multiCallouts) {
                    if (o == object) {
                        result = true;
                        break;
                    }
                }
            }

            if (interactiveGifs != null) {
                // 排版对象在本页的交互GIF列表中
                for (EpubInteractiveGif o: interactiveGifs) {
                    if (o == object) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    //
    // 加载相关
    //

    @Override
    public void loadChapter() {
        Logger2.get().check(isOwnerThread());

        // The guard makes repeated calls harmless: the first call cancels the future, and later
        // calls find it cancelled and do nothing.
        if (!chapterPosition.isCancelled()) {
            // 取消排版任务
            chapterPosition.cancel();
            // Only onPageLoaded sets initialized, so layout objects exist only from then on. ready
            // is cleared together with them, so the object getters stop reporting them.
            if (initialized) {
                // 释放排版对象
                releaseObjects();
                ready = false;
            }
            releaseRenders();
            // Reverses the constructor's attach and addPage registrations, in the opposite order.
            context.removePage(this);
            context.detach(TaskRunner2.current());
        }
    }

    /**
     * Only the foreground render is handed back; nextRender is left as is.
     */
    @Override
    public void release(boolean keepBitmaps) {
        Logger2.get().check(isOwnerThread());

        // 释放当前页图片资源
        if (currentRender != null) {
            // With keepBitmaps the task goes through finishTask with true; otherwise it is only
            // unlocked. Either way, this page stops referencing it.
            if (keepBitmaps) {
                renderCache.finishTask(currentRender, true);
            } else {
                renderCache.unlockTask(currentRender);
            }
            currentRender = null;
        }
    }

    /**
     * Polls every 50 ms on the owner thread until the page is ready or can no longer become ready:
     * the future is cancelled, or the context is inactive or aborted. There is no timeout, so the
     * call blocks for as long as typesetting keeps running.
     */
    @Override
    public boolean waitForLoad() {
        Logger2.get().check(isOwnerThread());

        // 等待本页载入，返回本页是否就绪。
        boolean loaded;
        if (isReady()) {
            // 已经就绪
            loaded = true;
        } else {
            // 等待载入
            while (true) {
                // The field is read directly here rather than through isReady; the cancellation
                // check is done separately below.
                if (ready) {
                    // 本页已经载入
                    break;
                }
                if (chapterPosition.isCancelled()) {
                    // 排版任务已取消，不可能完成
                    break;
                }
                if (!context.active) {
                    // 排版环境不在运行，不可能完成
                    break;
                }
                if (context.isAborted()) {
                    // 排版已中止
                    break;
                }

                // Sleep failures, including interruption, are swallowed and the loop keeps
                // polling.
                try {
                    Thread.sleep(50);
                } catch (Throwable ignored) {
                }
            }
            // The result is re-evaluated through isReady, so a page that became ready but was also
            // cancelled still reports false.
            loaded = isReady();
        }
        return loaded;
    }

    @Override
    public void postTask(Runnable load, Runnable done) {
        // The load and done runnables are wrapped in a PageLoadTask and posted through TaskRunner.
        // This method returns without running them.
        Logger2.get().check(isOwnerThread());

        // 在后台线程中执行加载，并执行结束任务。
        TaskRunner.post(new PageLoadTask(this, load, done));
    }

    @Override
    public boolean isLoading() {
        Logger2.get().check(isOwnerThread());

        // isLoading and isReady cannot both be true, and both are false once the future is
        // cancelled.
        return !chapterPosition.isCancelled() && !ready;
    }

    @Override
    public boolean isReady() {
        Logger2.get().check(isOwnerThread());

        return !chapterPosition.isCancelled() && ready;
    }

    //
    // 链接相关
    //

    @Override
    public PageLink getLinkAt(Point position) {
        Logger2.get().check(isOwnerThread());

        // 返回position处的链接信息。
        PageLink linkInfo = null;
        // A point inside a gallery is resolved only against that gallery's DkeGallery, with no
        // fallback to the page. Only link type 1 yields an EpubLink; any other result gives null.
        if (isReady() && !document.isEmpty()) {
            // 优先在图集中查找
            EpubGallery gallery = findGalleryAt(position);
            if (gallery != null) {
                // 在图集中
                DkPos dkPos = new DkPos();
                dkPos.mX = position.x;
                dkPos.mY = position.y;
                DkeLinkInfo dkeLinkInfo = gallery.dkeGallery.hitTestLink(dkPos);
                if (dkeLinkInfo != null && dkeLinkInfo.mLinkType == 1) {
                    linkInfo = new EpubLink(this, dkeLinkInfo);
                }
            } else {
                DkPos dkPos = new DkPos();
                dkPos.mX = position.x;
                dkPos.mY = position.y;
                DkeLinkInfo dkeLinkInfo = getPage().hitTestLink(dkPos);
                if (dkeLinkInfo != null && dkeLinkInfo.mLinkType == 1) {
                    linkInfo = new EpubLink(this, dkeLinkInfo);
                }
            }
        }
        return linkInfo;
    }

    //
    // 选择相关
    //

    @Override
    public EpubRange selectionRange(Point point1, Point point2) {
        Logger2.get().check(isOwnerThread());

        // 在point两点间的位置进行连续的选择操作。
        EpubRange selection;
        if (!isReady() || document.isEmpty()) {
            // 未就绪，或没有排版内容，返回空选择
            selection = new EpubRange();
        } else {
            DkPos dkPoint1 = new DkPos(point1.x, point1.y);
            DkPos dkPoint2 = new DkPos(point2.x, point2.y);
            // The DkePage maps both points to flow positions. Only the first two entries are used,
            // as start and stop; fewer than two means nothing selectable lies between the points.
            DkFlowPosition[] results = getPage().getSelectionRange(
                dkPoint1, dkPoint2);
            if (results.length < 2) {
                // 无法选择，返回空选择
                selection = new EpubRange();
            } else {
                // 通过内核文本位置获得文本位置，然后生成相应的选择。
                EpubAnchor start = EpubAnchorUtils.toAnchor(results[0].mChapterIndex, results[0].mParaIndex, results[0].mAtomIndex);
                EpubAnchor stop = EpubAnchorUtils.toAnchor(results[1].mChapterIndex, results[1].mParaIndex, results[1].mAtomIndex);
                selection = EpubAnchorUtils.toRange(start, stop);
            }
        }
        return selection;
    }

    @Override
    public EpubRange hitTestTextRange(Point location) {
        Logger2.get().check(isOwnerThread());

        // 返回点击时生成的文本选中区域。
        EpubRange range;
        if (!isReady() || document.isEmpty()) {
            // 无法获取范围
            range = new EpubRange();
        } else {
            bk_lookup:
            {
            }
            // Inside a gallery, the range is used as the DkeGallery returns it. On the page
            // itself, the range is requested with mode 2 and then intersected with
            // getWholeSelection, so a range reaching into a neighbouring page is clipped to this
            // one.
            EpubGallery gallery = findGalleryAt(location);
            if (gallery != null) {
                // 操作在图集中
                DkPos dkPos = new DkPos();
                dkPos.mX = location.x;
                dkPos.mY = location.y;
                DkFlowPosition[] results = gallery.dkeGallery.hitTestTextRange(dkPos);
                if (results.length < 2) {
                    // 无法获取范围
                    range = new EpubRange();
                } else {
                    // 通过内核文本位置获得文本位置，然后生成相应的选择。
                    EpubAnchor start = EpubAnchorUtils.toAnchor(results[0].mChapterIndex, results[0].mParaIndex, results[0].mAtomIndex);
                    EpubAnchor stop = EpubAnchorUtils.toAnchor(results[1].mChapterIndex, results[1].mParaIndex, results[1].mAtomIndex);
                    range = EpubAnchorUtils.toRange(start, stop);
                }
            } else {
                // 操作不在图集中
                DkPos dkPos = new DkPos();
                dkPos.mX = location.x;
                dkPos.mY = location.y;
                DkFlowPosition[] results = getPage().hitTestTextRangeByMode(dkPos, 2);
                if (results.length < 2) {
                    // 无法获取范围
                    range = new EpubRange();
                } else {
                    // 通过内核文本位置获得文本位置，生成选择并限制在本页范围内。
                    EpubAnchor start = EpubAnchorUtils.toAnchor(results[0].mChapterIndex, results[0].mParaIndex, results[0].mAtomIndex);
                    EpubAnchor stop = EpubAnchorUtils.toAnchor(results[1].mChapterIndex, results[1].mParaIndex, results[1].mAtomIndex);
                    range = (EpubRange) EpubAnchorUtils.toRange(start, stop).intersect(getWholeSelection());
                }
            }
        }
        return range;
    }

    //
    // 点选相关
    //

    @Override
    public int getImageIndexAt(Point location) {
        Logger2.get().check(isOwnerThread());

        // 返回点击位置所对应的图像序号，如果不在任何图像中或未就绪返回-1
        int imageIndex = -1;
        if (isReady()) {
            // Images are tested in array order and the first one containing the point wins, so
            // where bounds overlap the lower index is reported.
            for (int i = 0; i < imageObjects.length; ++i) {
                if (imageObjects[i].bounds.contains(location.x, location.y)) {
                    imageIndex = i;
                    break;
                }
            }
        }
        return imageIndex;
    }

    @Override
    public int getFootnoteIndexAt(Point location, int tolerance) {
        Logger2.get().check(isOwnerThread());

        // 返回点击位置附近的脚注序号，如果没有返回-1
        int footnoteIndex = -1;
        if (isReady()) {
            // A footnote built from a gallery cell counts only while that cell is the gallery's
            // active one; page footnotes carry -1 and always pass this check. The touch is widened
            // to a square of side 2*tolerance: location (100,200) with tolerance 10 tests
            // (90,190,110,210). Gallery footnotes come first in the array, so they win over page
            // footnotes.
            for (int i = 0; i < footnotes.length; ++i) {
                // 判断脚注是否位于任何一个图集的范围内，如果是则继续判断是否在图集的正确的副本中。
                if (footnotes[i].galleryIndex < 0 || footnotes[i].cellIndex == galleries[footnotes[i].galleryIndex].getActiveCell()) {
                    // 判断是否在触点附近
                    if (footnotes[i].bounds.intersects(location.x - tolerance, location.y - tolerance, location.x + tolerance, location.y + tolerance)) {
                        footnoteIndex = i;
                        break;
                    }
                }
            }
        }
        return footnoteIndex;
    }

    @Override
    public int getMediaIndexAt(Point location) {
        Logger2.get().check(isOwnerThread());

        // 返回点击位置所对应的多媒体序号，如果没有返回-1
        int mediaIndex = -1;
        if (isReady()) {
            // The first media object whose bounds contain the point wins.
            for (int i = 0; i < medias.length; ++i) {
                if (medias[i].bounds.contains(location.x, location.y)) {
                    mediaIndex = i;
                    break;
                }
            }
        }
        return mediaIndex;
    }

    @Override
    public int getGalleryIndexAt(Point location) {
        Logger2.get().check(isOwnerThread());

        // 返回点击位置所对应的图集序号，如果不在任何图集中返回-1。
        int galleryIndex = -1;
        if (isReady()) {
            // Galleries are tested in array order; overlapping galleries resolve to the lower
            // index, the same rule findGalleryAt uses.
            for (int i = 0; i < galleries.length; ++i) {
                if (galleries[i].bounds.contains(location.x, location.y)) {
                    galleryIndex = i;
                    break;
                }
            }
        }
        return galleryIndex;
    }

    @Override
    public int getGalleryIndexOf(TextRange range) {
        Logger2.get().check(isOwnerThread());

        // 获得当前文本位置处的图集序号，如果不在任何一个图集中，则返回-1
        int galleryIndex = -1;
        if (isReady()) {
            for (int i = 0; i < galleries.length; ++i) {
                // Returns the first gallery whose containsRange accepts the range, the same test
                // findGalleryFor applies.
                if (galleries[i].containsRange(range)) {
                    galleryIndex = i;
                    break;
                }
            }
        }
        return galleryIndex;
    }

    @Override
    public int getSingleImageIndexAt(Point location) {
        Logger2.get().check(isOwnerThread());

        // The location is ignored: the result is index 0 whenever a full-page image exists and -1
        // otherwise, and readiness is not checked.
        return fullPageImage == null ? -1 : 0;
    }

    @Override
    public int getFrameIndexAt(Point location) {
        Logger2.get().check(isOwnerThread());

        int index = -1;
        if (isReady()) {
            // getFrameCount2 is re-read on every iteration, and getFrameBounds may wait for
            // loading. The first frame box containing the point wins.
            for (int i = 0; i < getFrameCount2(); ++i) {
                if (getFrameBounds(i).contains(location.x, location.y)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    //
    // 通知相关
    //

    @Override
    public Rect copyRect(Rect r) {
        // Both copy helpers return a new Rect equal to r, so changes the caller makes to it do not
        // reach the source.
        Logger2.get().check(isOwnerThread());

        return new Rect(r);
    }

    @Override
    public Rect duplicateRect(Rect r) {
        Logger2.get().check(isOwnerThread());

        Rect copy = new Rect(r);

        return copy;
    }

    @Override
    public ImageObject getImageObject(int imageIndex) {
        // waitForLoad may block. The index is not range-checked, so a value outside 0 to
        // getImageObjectCount()-1 throws ArrayIndexOutOfBoundsException; the same holds for the
        // other index getters that follow.
        Logger2.get().check(isOwnerThread());

        // 返回本页的第imageIndex个图片排版对象，序号从0开始。
        return !waitForLoad() ? null : imageObjects[imageIndex];
    }

    @Override
    public FullPageImage getFullPageImage(int imageIndex) {
        // Only index 0 maps to the full-page image. There is no thread check and no wait, and the
        // result is null when no such image exists.
        return imageIndex == 0 ? fullPageImage : null;
    }

    @Override
    public Footnote getFootnote(int footnoteIndex) {
        Logger2.get().check(isOwnerThread());

        // 返回本页的第footnoteIndex个脚注排版对象，序号从0开始。
        return !waitForLoad() ? null : footnotes[footnoteIndex];
    }

    @Override
    public MediaObject getMedia(int mediaIndex) {
        Logger2.get().check(isOwnerThread());

        // 返回本页的第mediaIndex个多媒体排版对象，序号从0开始。
        return !waitForLoad() ? null : medias[mediaIndex];
    }

    @Override
    public Rect getImageBounds(int imageIndex) {
        // The image's own bounds object is returned, not a copy.
        Logger2.get().check(isOwnerThread());

        // 图片排版对象的框。返回本页的第imageIndex个图片排版对象在本页的矩形。
        return !waitForLoad() ? new Rect() : imageObjects[imageIndex].bounds;
    }

    @Override
    public Rect getFullPageImageBounds(int index) {
        // The result is an empty Rect when loading fails, when the page has no full-page image, or
        // for any index other than 0.
        Logger2.get().check(isOwnerThread());

        // 满页图片的框。返回满页图片在本页的矩形。
        return !waitForLoad()
            ? new Rect()
            : fullPageImage != null && index == 0 ? fullPageImage.bounds : new Rect();
    }

    @Override
    public Rect getFootnoteBounds(int footnoteIndex) {
        Logger2.get().check(isOwnerThread());

        return !waitForLoad() ? new Rect() : footnotes[footnoteIndex].bounds;
    }

    @Override
    public Rect getMediaBounds(int mediaIndex) {
        Logger2.get().check(isOwnerThread());

        return !waitForLoad() ? new Rect() : medias[mediaIndex].bounds;
    }

    //
    // 文本相关
    //

    @Override
    public String getHeaderText() {
        // drawContent fills headerText lazily, and onPageLoaded sets it to "" when objects are
        // skipped. While it is still null, "" is reported.
        return headerText == null ? "" : headerText;
    }

    @Override
    public String getTextContent2() {
        // Unlike getText, this does not check for an empty layout before asking the DkePage for
        // its text.
        Logger2.get().check(isOwnerThread());

        // 本页显示的文字内容
        return !waitForLoad() ? "" : getPage().getTextContent();
    }

    @Override
    public String getTextOfRange(TextRange range) {
        Logger2.get().check(isOwnerThread());

        assert range != null;

        // 返回range的文字内容。
        String text;
        if (!waitForLoad()) {
            // 未加载
            text = "";
        } else {
            // checkRange validates the range against the book. Only the part overlapping this page
            // is then read, with both ends converted to flow positions of the book.
            EpubAnchorUtils.checkRange(getBook(), range);
            DkePage page = getPage();
            // The cast relies on intersect returning an EpubRange.
            EpubRange epubRange = (EpubRange) range.intersect(getWholeSelection());
            text = page.getTextContentOfRange(
                    epubRange.getStartAnchor().toFlowPosition(getBook()), epubRange.getEndAnchor()
                            .toFlowPosition(getBook()));
        }

        return text;
    }

    @Override
    public String getDisplayedText() {
        Logger2.get().check(isOwnerThread());

        assert isReady();
        // When traditional Chinese is on, the text is converted with chs2chtText. This matches
        // renderPage, which sets the same conversion flag before drawing.
        return !style.useTraditionalChinese ? getTextContent2() : DkUtils.chs2chtText(getTextContent2());
    }

    @Override
    public String getDisplayedTextOfRange(TextRange range) {
        Logger2.get().check(isOwnerThread());

        assert isReady();
        return !style.useTraditionalChinese ? getTextOfRange(range) : DkUtils.chs2chtText(getTextOfRange(range));
    }

    @Override
    public Rect getRangeBounds(TextRange range) {
        Logger2.get().check(isOwnerThread());

        assert isReady();
        assert range != null;

        // 返回range的矩形。
        Rect rangeRect;
        // Unlike getRangeRects, this checks isReady without waiting.
        if (!isReady() || document.isEmpty()) {
            // 未就绪，或未排版
            rangeRect = new Rect();
        } else {
            EpubAnchorUtils.checkRange(getBook(), range);
            if (range == null || range.isEmpty()) {
                // 区间无效
                rangeRect = new Rect();
            } else {
                EpubRange epubRange = (EpubRange) range;
                // 优先在图集中查找矩形
                EpubGallery gallery = findGalleryFor(epubRange);
                if (gallery != null) {
                    // 在图集中
                    DkBox[] dkBoxes = gallery.dkeGallery.getTextRects(
                        epubRange.getStartAnchor().toFlowPosition(getBook()), epubRange.getEndAnchor().toFlowPosition(getBook()));
                    rangeRect = new Rect();
                    for (int i = 0; i < dkBoxes.length; ++i) {
                        // Float box edges are rounded to the nearest pixel.
                        Rect box = new Rect(
                            Math.round(dkBoxes[i].mX0),
                            Math.round(dkBoxes[i].mY0),
                            Math.round(dkBoxes[i].mX1),
                            Math.round(dkBoxes[i].mY1));
                        // Rect.union on an empty rect adopts the argument, so the first box seeds
                        // the result. Example: boxes (10,20,200,40) and (10,50,120,70) give
                        // (10,20,200,70).
                        rangeRect.union(box);
                    }
                } else {
                    DkBox[] dkBoxes = getPage().getTextRects(
                        epubRange.getStartAnchor().toFlowPosition(getBook()), epubRange.getEndAnchor().toFlowPosition(getBook()));
                    rangeRect = new Rect();
                    for (int i = 0; i < dkBoxes.length; ++i) {
                        Rect box = new Rect(
                            Math.round(dkBoxes[i].mX0),
                            Math.round(dkBoxes[i].mY0),
                            Math.round(dkBoxes[i].mX1),
                            Math.round(dkBoxes[i].mY1));
                        rangeRect.union(box);
                    }
                }
            }
        }
        return rangeRect;
    }

    @Override
    public Rect[] getRangeRects(TextRange range) {
        Logger2.get().check(isOwnerThread());

        assert isReady();
        assert range != null;

        // 返回range的矩形数组。
        Rect[] rects;
        // This variant waits for loading, so it can block where getRangeBounds returns at once.
        if (!waitForLoad() || document.isEmpty()) {
            // 载入失败，或未排版
            rects = new Rect[0];
        } else {
            EpubAnchorUtils.checkRange(getBook(), range);
            if (range == null || range.isEmpty()) {
                // 区间无效
                rects = new Rect[0];
            } else {
                EpubRange epubRange = (EpubRange) range;
                // 优先在图集中查找矩形
                EpubGallery gallery = findGalleryFor(epubRange);
                if (gallery != null) {
                    // 在图集中
                    DkBox[] dkBoxes = gallery.dkeGallery.getTextRects(
                        epubRange.getStartAnchor().toFlowPosition(getBook()), epubRange.getEndAnchor().toFlowPosition(getBook()));
                    // One Rect is made per box, rounded as in getRangeBounds.
                    rects = new Rect[dkBoxes.length];
                    for (int i = 0; i < rects.length; ++i) {
                        rects[i] = new Rect(
                            Math.round(dkBoxes[i].mX0),
                            Math.round(dkBoxes[i].mY0),
                            Math.round(dkBoxes[i].mX1),
                            Math.round(dkBoxes[i].mY1));
                    }
                    // Sorting by writing mode puts the range's first box first and its last box
                    // last, which getRangeStart and getRangeEnd depend on.
                    sortRects(rects);
                } else {
                    DkBox[] dkBoxes = getPage().getTextRects(
                        epubRange.getStartAnchor().toFlowPosition(getBook()), epubRange.getEndAnchor().toFlowPosition(getBook()));
                    rects = new Rect[dkBoxes.length];
                    for (int i = 0; i < rects.length; ++i) {
                        rects[i] = new Rect(
                            Math.round(dkBoxes[i].mX0),
                            Math.round(dkBoxes[i].mY0),
                            Math.round(dkBoxes[i].mX1),
                            Math.round(dkBoxes[i].mY1));
                    }
                    sortRects(rects);
                }
            }
        }
        return rects;
    }

    @Override
    public Point getRangeStart(TextRange range) {
        Logger2.get().check(isOwnerThread());

        assert isReady();

        // 计算区间起始点。
        Point point = new Point();
        Rect[] rects = getRangeRects(range);
        // A range with no boxes leaves the point at (0,0).
        if (rects.length >= 1) {
            // Writing mode 1 takes the top-right corner of the first box; any other mode takes its
            // top-left. For example, a first box (500,100,540,900) in mode 1 gives (540,100).
            switch (getBook().getWritingMode()) {
                case 1:
                    point.x = rects[0].right;
                    point.y = rects[0].top;
                    break;
                case 2:
                    point.x = rects[0].left;
                    point.y = rects[0].top;
                    break;
                default:
                    point.x = rects[0].left;
                    point.y = rects[0].top;
                    break;
            }
        }
        return point;
    }

    @Override
    public Point getRangeEnd(TextRange range) {
        Logger2.get().check(isOwnerThread());

        assert isReady();

        // 返回区间终点。
        Point point = new Point();
        Rect[] rects = getRangeRects(range);
        if (rects.length >= 1) {
            // Mirrors getRangeStart on the last box: mode 1 takes its bottom-left corner, any
            // other mode its bottom-right.
            switch (getBook().getWritingMode()) {
                case 1:
                    point.x = rects[rects.length - 1].left;
                    point.y = rects[rects.length - 1].bottom;
                    break;
                case 2:
                    point.x = rects[rects.length - 1].right;
                    point.y = rects[rects.length - 1].bottom;
                    break;
                default:
                    point.x = rects[rects.length - 1].right;
                    point.y = rects[rects.length - 1].bottom;
                    break;
            }
        }
        return point;
    }

    //
    // 图集相关
    //

    @Override
    public Gallery getGallery(int galleryIndex) {
        // The index is not range-checked; it matches the order in which buildGalleries created the
        // galleries, which footnotes also refer to by index.
        Logger2.get().check(isOwnerThread());

        // 返回第galleryIndex个图集对象。
        return !waitForLoad() ? null : galleries[galleryIndex];
    }

    @Override
    public Rect getGalleryBounds(int galleryIndex) {
        Logger2.get().check(isOwnerThread());

        // 返回第galleryIndex个图集对象在页面中的矩形。
        return !waitForLoad() ? new Rect() : galleries[galleryIndex].bounds;
    }

    @Override
    public Rect getGalleryContentBounds(int galleryIndex) {
        Logger2.get().check(isOwnerThread());

        // 返回第galleryIndex个图集对象图片在页面中的矩形，相对于页面的偏移量。
        Rect contentRect;
        if (!waitForLoad()) {
            // 载入失败
            contentRect = new Rect();
        } else {
            // Content bounds are relative to the gallery, so they are shifted by its top-left
            // corner into page coordinates: content (10,20,310,220) in a gallery at (50,400)
            // becomes (60,420,360,620). Copying first keeps the gallery's own rect unchanged.
            contentRect = new Rect(galleries[galleryIndex].getContentBounds());
            contentRect.offset(galleries[galleryIndex].bounds.left,
                    galleries[galleryIndex].bounds.top);
        }
        return contentRect;
    }

    //
    // 多重批注相关
    //

    @Override
    public MultiCallout getMultiCallout(int mCalloutId) {
        Logger2.get().check(isOwnerThread());

        // 返回第ID为mCalloutId的多重批注对象，ID从0开始。
        return !waitForLoad() ? null : multiCallouts[mCalloutId];
    }

    @Override
    public Rect getMultiCalloutBounds(int mCalloutId) {
        Logger2.get().check(isOwnerThread());

        // 获得第ID为mCalloutId的多重批注对象矩形，ID从0开始。
        return !waitForLoad() ? new Rect() : multiCallouts[mCalloutId].bounds;
    }

    @Override
    public Rect getMultiCalloutHitBounds(int mCalloutId) {
        // Hit bounds come from the callout's getHitBounds and can differ from its drawn bounds.
        Logger2.get().check(isOwnerThread());

        // 获得第ID为mCalloutId的多重批注对象触点矩形，ID从0开始。
        return !waitForLoad() ? new Rect() : multiCallouts[mCalloutId].getHitBounds();
    }

    //
    // 交互gif相关
    //

    @Override
    public EpubInteractiveGif getInteractiveGif(int interactiveId) {
        Logger2.get().check(isOwnerThread());

        // 返回第ID为interactiveId的交互gif对象，ID从0开始。
        return !waitForLoad() ? null : interactiveGifs[interactiveId];
    }

    @Override
    public Rect getInteractiveGifBounds(int interactiveId) {
        Logger2.get().check(isOwnerThread());

        // 获得第ID为interactiveId的交互gif对象矩形，ID从0开始。
        return !waitForLoad() ? new Rect() : interactiveGifs[interactiveId].bounds;
    }

    //
    // 预处理文字相关
    //

    @Override
    public PreText getPreText(int preTextId) {
        Logger2.get().check(isOwnerThread());

        // 返回第ID为preTextId的预处理多行文本排版对象，ID从0开始。
        return !waitForLoad() ? null : preTexts[preTextId];
    }

    @Override
    public Rect getPreTextBounds(int preTextId) {
        Logger2.get().check(isOwnerThread());

        // 获得第ID为preTextId的预处理多行文本排版对象矩形，ID从0开始。
        return !waitForLoad() ? new Rect() : preTexts[preTextId].bounds;
    }

    //
    // 帧相关
    //

    @Override
    public Rect getFrameBounds(int frameIndex) {
        Logger2.get().check(isOwnerThread());

        // The DkePage supplies frame boxes in page coordinates, which are converted to a Rect.
        return !waitForLoad() ? new Rect() : getPage().getFrameBoxOnPage(frameIndex).toRect();
    }

    @Override
    public int getGlobalFrameIndex2(int chapterFrameIndex) {
        Logger2.get().check(isOwnerThread());

        // The DkePage maps a chapter-local frame index to a global one; the result is -1 when
        // loading fails.
        return !waitForLoad() ? -1 : (int)getPage().getGlobalFrameIndex(chapterFrameIndex);
    }

    @Override
    public List getMarks() {
        Logger2.get().check(isOwnerThread());

        // 取得本页的标注列表
        List fieldMarks;
        if (!waitForLoad()) {
            fieldMarks = Collections.emptyList();
        } else {
            // Combines the context's start links for this chapter with the extraMarks captured by
            // the latest renderPage. extraMarks stays empty until a render has run, and a new list
            // is built on every call.
            List pageMarks = context.getStartLinks(chapterPosition.chapterIndex);

            fieldMarks = new ArrayList<>(pageMarks.size() + extraMarks.size());
            fieldMarks.addAll(pageMarks);
            fieldMarks.addAll(extraMarks);
        }
        return fieldMarks;
    }

    @Override
    public List getNotes() {
        Logger2.get().check(isOwnerThread());

        // 取得本页的注释
        List fieldNotes;
        if (!waitForLoad()) {
            fieldNotes = Collections.emptyList();
        } else {
            // Works like getMarks, but combines end links with the media items captured by
            // renderPage.
            List pageMarks = context.getEndLinks(chapterPosition.chapterIndex);

            fieldNotes = new ArrayList<>(pageMarks.size() + extraNotes.size());
            fieldNotes.addAll(pageMarks);
            fieldNotes.addAll(extraNotes);
        }
        return fieldNotes;
    }

    @Override
    public void onLoadProgress(
        ProgressSource chapterEventHandler, long current, long total) {
        // 载入进度更新
        if (total > 0) {
            // pageIndex is refreshed only while total is positive; the progress event is posted in
            // every case.
            if (chapterPosition != null) {
                pageIndex = computeGlobalOffset(chapterPosition);
            }
        }
        postEvent(new ProgressChangedRunnable(this));
    }

    //
    // 异步加载相关
    //

    @Override
    public void onPageLoaded(TypesetFuture location) {
        // Runs once typesetting of this page completes. The page index, page state, page elements,
        // height and layout objects are all settled here before ready is set.
        assert context != null && context.active;
        assert document != null && document.isTypeset();

        // Replaces the future returned by submitTask with the one delivered here.
        chapterPosition = location;

        if (context.getPageCount() >= 0) {
            // 总页数已知时计算本页的全局位置
            pageIndex = computeGlobalOffset(chapterPosition);
        } else {
            // While the page count is unknown, the page registers with the context instead, and
            // pageIndex stays -1 for now.
            context.waitForPageCount(this);
        }

        // 确保读入了有效的篇章
        DkePage page = null;
        // A cancelled future or an empty layout leaves page null, which sends the code below into
        // the branch that installs empty object arrays.
        if (!chapterPosition.isCancelled() && !document.isEmpty()) {
            page = getPage();

            // 设置页的状态
            dummyPage = page instanceof DkeDummyPage;
            errorPage = page instanceof DkeErrorPage
                && !TextUtils.equals(getBook().getChapterPackUri(this.chapterPosition.chapterIndex), "/");
            stuffingPage = page instanceof DkeStuffingPage;

            // 生成页面元素
            if (!page.checkPageElements()) {
                // Page elements are built only when checkPageElements reports false; setInvisible
                // is then applied to five codes before buildPageElements.
                page.setInvisible(5);
                page.setInvisible(13);
                page.setInvisible(14);
                page.setInvisible(7);
                page.setInvisible(20);
                page.buildPageElements();
            }

            // In flow mode the drawable's height follows the content: a blank special layout takes
            // the page height as is, while any other page can only grow it. Example: starting at
            // 1920, a page of 2400 raises it to 2400, and a later page of 1800 leaves it at 2400.
            if (context.getLayoutOptions().flowMode) {
                if (isBlankLayout()) {
                    pageHeight = (int)page.getPageHeight();
                } else {
                    pageHeight = Math.max(pageHeight, (int)page.getPageHeight());
                }
            }
        }

        // 预处理可点击区域
        if (page != null && !style.skipObjects) {
            // Hit-test images must be read before buildImageObjects, which consumes them.
            hitTestImages = page.getImages();
            if (!document.isEmpty()) {
                // A background render is requested right after loading, so a bitmap can be under
                // way before the first draw.
                assert nextRender == null;
                if (nextRender == null) {
                    nextRender = createBackRender();
                }
            }
            // 添加点击区域排版对象
            buildInteractiveGifs(page);
            // Galleries must be built before footnotes, since buildFootnotes walks every gallery's
            // cells. Each builder fills its array only while that array is still null.
            buildMultiCallouts(page);
            buildGalleries(page);
            buildImageObjects(page);
            buildFootnotes(page);
            buildMedias(page);
            buildPreTexts(page);
        } else {
            // Empty arrays rather than null keep the counters and hit-test loops working for a
            // page without objects.
            hitTestImages = new DkeHitTestInfo[0];
            headerText = "";
            imageObjects =  new EpubImage[0];
            galleries = new EpubGallery[0];
            multiCallouts = new EpubMultiCallout[0];
            footnotes = new EpubFootnote[0];
            medias = new EpubMedia[0];
            interactiveGifs =  new EpubInteractiveGif[0];
            preTexts = new EpubPreText[0];
        }

        // Both flags are set before the loaded event and the page-changed notification, so
        // listeners see a ready page.
        initialized = true;
        ready = true;
        postEvent(new PageLoadedRunnable(this));
        context.notifyPageChanged(this);
    }

    @Override
    public void onPageUnloaded(TypesetFuture location) {
        assert chapterPosition.isCancelled();

        // Only ready is cleared; initialized and the built objects stay.
        ready = false;
        postEvent(new PageUnloadedRunnable(this));
        context.notifyPageChanged(this);
    }

    //
    // 其他
    //

    @Override
    protected int drawContent(Canvas canvas, long now) {
        // Traced below, the return value is 2 when only the background was drawn or an empty
        // chapter still has a non-zero render status. It is 1 for the empty drawable or a finished
        // render, and 3 for a partial render with another frame requested.
        assert document != null;
        int result;
        // Before the first onPageLoaded, only the background is drawn.
        if (!initialized) {
            // 未加载
            drawBackground(canvas);
            result = 2;
        } else if (document.isEmpty()) {
            // 未布局
            style.emptyDrawable.setBounds(0, 0, getBounds().width(), getBounds().height());
            // An empty layout draws the style's empty drawable, sized to the page, and counts as
            // finished.
            style.emptyDrawable.draw(canvas);
            result = 1;
        } else {
            // The width is rounded up to even and the height is the current pageHeight. Every
            // completeness check and cache request below uses these bounds at scale 1.
            Rect margins = getRenderBounds();
            if (needsRefresh()) {
                releaseRenders();
            }
            // 释放无效的图像
            if (currentRender != null) {
                // A render is dropped when it was made with another style object (compared by
                // identity) or another background bitmap, when it is invalid, or when it covers
                // nothing of the bounds. nextRender gets the same test below.
                if (currentRender.getStyle() != style ||
                    currentRender.getBackgroundBitmap() != getBackgroundBitmap() ||
                    currentRender.isInvalid() ||
                    currentRender.getCompleteness(margins, 1.0f) == 0) {
                    // 样式有变，等待重绘
                    renderCache.cancelTask(currentRender);
                    currentRender = null;
                }
            }
            if (nextRender != null) {
                if (nextRender.getStyle() != style ||
                    nextRender.getBackgroundBitmap() != getBackgroundBitmap() ||
                    nextRender.isInvalid() ||
                    nextRender.getCompleteness(margins, 1.0f) == 0) {
                    // 样式有变，等待重绘
                    renderCache.cancelTask(nextRender);
                    nextRender = null;
                }
            }

            // Without a usable foreground render, the cache is asked for one, which may reuse a
            // finished image.
            if (currentRender == null) {
                // 作为前台页面需要显示，该结果可能使用已完成的图像
                currentRender =
                    renderCache.reuseOrRender(context, document, margins, style, 1.0f, getBackgroundBitmap());
            } else {
                int stable = currentRender.getCompleteness(margins, 1.0f);
                // Integer.MAX_VALUE marks a complete render. Anything lower makes the page ask for
                // at least one level more: stable 3, for example, requests completeness 4 or
                // higher.
                if (stable < Integer.MAX_VALUE) {
                    RenderTask betterResult = renderCache.reuseOrRenderAtLeast(
                        context, document, margins, style, 1.0f, getBackgroundBitmap(), stable + 1);
                    if (betterResult != null) {
                        // A better task is adopted only once it is finished, and the old one is
                        // cancelled. An unfinished one is unlocked and left to the cache, while
                        // the current render keeps being shown.
                        if (betterResult.isDone()) {
                            assert !betterResult.isInvalid();
                            renderCache.cancelTask(currentRender);
                            currentRender = betterResult;
                        } else {
                            renderCache.unlockTask(betterResult);
                        }
                    }
                }
            }

            boolean lastDraw;
            if (currentRender != null) {
                // Only a complete render counts as the last draw; partial draws schedule another
                // frame.
                lastDraw =
                    (currentRender.getCompleteness(margins, 1.0f) == Integer.MAX_VALUE);
                // If the render cannot draw, the background stands in.
                if (!currentRender.draw(canvas, 0.0f, 0.0f, 1.0f)) {
                    drawBackground(canvas);
                    result = 2;
                } else if (!lastDraw) {
                    result = 3;
                    invalidateSelf();
                } else {
                    // 空章节在内核仍有未完成的渲染状态时，不视为绘制完成
                    result = !isEmptyChapter() || renderStatus == 0 ? 1 : 2;
                }
            } else {
                lastDraw = false;
                drawBackground(canvas);
                result = 2;
            }

            // 确定重复的页只请求一个后台渲染
            if (nextRender == currentRender) {
                // When both slots hold the same task, the background slot is cleared so one task
                // is not tracked twice.
                nextRender = null;
            }
            // A finished background task needs no further tracking.
            if (nextRender != null && nextRender.isDone()) {
                nextRender = null;
            }

            // A fresh background render is requested only while the foreground is incomplete.
            if (nextRender == null && !lastDraw) {
                // 作为后台页面只需要计算，该结果应该使用未完成的图像
                nextRender = createBackRender();
            }

            // 绘制页眉和页脚
            if (!isEmptyChapter()) {
                // The header and footer are skipped for empty chapters and when the context hides
                // them. Both use headerFontSize and are drawn only when the matching margin is at
                // least that large.
                if (!context.isHeaderFooterHidden()) {
                    // 当前场景支持绘制页眉页脚
                    infoPaint.setTextSize(style.headerFontSize);
                    final TableOfContents navigator = context.getLayoutContext().getToc();
                    // 页眉和页脚均使用相同的字号，并且在上下边距足够大时才显示
                    if (context.getLayoutOptions().margins.top >= style.headerFontSize) {
                        // 加载页眉
                        if (style.showChapterTitle && headerText == null) {
                            // Computed once while null. It starts as the book title and is
                            // replaced by a TOC entry's title when an entry is found whose anchor
                            // differs from the layout's start anchor. It is converted to
                            // traditional Chinese when that style is on.
                            headerText = navigator.getBookTitle();
                            final TocEntry ref = navigator.findEntry(document);
                            if (ref != null && !ref.getAnchor().equals(document.getStartAnchor())) {
                                headerText = ref.getTitle();
                            }
                            if (style.useTraditionalChinese) {
                                // 繁体
                                headerText = DkUtils.chs2chtText(headerText);
                            }
                        }
                        // The header width is shared in proportion to title lengths. With 1000 px
                        // between the margins, a 6-character book title and a 14-character chapter
                        // title get round(1000*6/20)=300 and 700. A title counts only if it has at
                        // least one character.
                        final float bookRate = style.showBookTitle
                            ? navigator.getBookTitle().length() : 0;
                        // The chapter title is dropped when it is the very same String object as
                        // the book title (compared with ==) while the book title is shown, so that
                        // title is not printed twice.
                        final float chapterRate = (style.showChapterTitle &&
                            !TextUtils.isEmpty(headerText) &&
                            !(style.showBookTitle && headerText == navigator.getBookTitle()))
                            ? headerText.length() : 0;
                        final int boundSpanX = getBounds().width() - (getLayoutOptions().margins.left + getLayoutOptions().margins.right);
                        if (Float.compare(bookRate, 1.0f) >= 0) {
                            // 绘制书籍名
                            drawHeaderText(canvas,
                                navigator.getBookTitle(),
                                3,
                                Math.round(boundSpanX * bookRate / (bookRate + chapterRate)),
                                infoPaint);
                        }
                        // Alignment code 3 is used when sideAligned is set without a book title,
                        // otherwise 5.
                        if (Float.compare(chapterRate, 1.0f) >= 0) {
                            // 绘制章节名
                            drawHeaderText(canvas,
                                headerText,
                                (style.sideAligned && !style.showBookTitle) ? 3 : 5,
                                Math.round(boundSpanX * chapterRate / (bookRate + chapterRate)),
                                infoPaint);
                        }
                    }
                    // Footer strings are built once, while they are null, and only when pageIndex
                    // is known.
                    if (context.getLayoutOptions().margins.bottom >= style.headerFontSize) {
                        // 加载页脚
                        if (progressText == null && pageIndex >= 0) {
                            // pageIndex is zero-based, so pageIndex 41 out of 300 pages gives "42
                            // / 300".
                            progressText = String.format(
                                "%d / %d", Long.valueOf(pageIndex + 1), Long.valueOf(context.getPageCount()));
                        }
                        if (pageNumberText == null && pageIndex >= 0) {
                            // 本章剩余页数
                            long chapterPageCount =
                                context.getChapterPageCount(chapterPosition.chapterIndex)
                                    - chapterPosition.pageInChapter;
                            // Pages left means the chapter's page count minus pageInChapter, plus
                            // every chapter before the next TOC entry's chapter. Example: in
                            // chapter 3 with 20 pages and pageInChapter 5 that gives 15; if the
                            // next entry starts at chapter 6, chapters 4 and 5 with 10 and 8 pages
                            // raise it to 33. Without a next entry, the loop is bounded by the
                            // entry's own chapter index + 1.
                            final EpubTocEntry chapter =
                                (EpubTocEntry) navigator
                                    .findEntry(document);
                            if (chapter != null) {
                                final EpubTocEntry nextChapter =
                                    (EpubTocEntry) navigator
                                        .getNextEntry(chapter);
                                final long next = nextChapter == null
                                    ? chapter.getChapterIndex() + 1 : nextChapter.getChapterIndex();
                                // 同一目录项下的后续篇章也计入页数
                                for (long i = chapterPosition.chapterIndex + 1; i < next; ++i) {
                                    chapterPageCount += context.getChapterPageCount(i);
                                }
                            }
                            // style.pageCountFormat is used as the format when non-empty,
                            // otherwise plain "%d".
                            pageNumberText = String.format(
                                TextUtils.isEmpty(style.pageCountFormat) ? "%d" : style.pageCountFormat, Long.valueOf(chapterPageCount));
                        }
                        if (!TextUtils.isEmpty(progressText)) {
                            // Progress goes to alignment 5 when sideAligned is set and pages-left
                            // is hidden, otherwise to 1; the pages-left text takes 5.
                            drawFooterText(canvas,
                                progressText,
                                (style.sideAligned && !style.showPagesLeft) ? 5 : 1,
                                infoPaint);
                        }
                        if (style.showPagesLeft) {
                            if (pageNumberText != null) {
                                drawFooterText(canvas,
                                    pageNumberText,
                                    5,
                                    infoPaint);
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Cancels both tasks in the cache and clears both slots. It is called on a style change, on
     * refresh and on teardown.
     */
    @Override
    protected void releaseRenders() {
        if (currentRender != null) {
            renderCache.cancelTask(currentRender);
            currentRender = null;
        }
        if (nextRender != null) {
            renderCache.cancelTask(nextRender);
            nextRender = null;
        }
    }

    @Override
    public int getIntrinsicHeight() {
        // In flow mode, onPageLoaded can grow this beyond the layout options height.
        return pageHeight;
    }

    @Override
    protected void drawBackground(Canvas canvas) {
        super.drawBackground(canvas);

        // Special layouts paint opaque black over whatever the base background drew. The check is
        // skipped while there is no layout context, since getBook needs one.
        if (context.getLayoutContext() != null && isSpecialLayout()) {
            // 特殊版式使用黑色背景
            canvas.drawColor(0xff000000);
        }
    }

    /**
     * A special layout whose page has no text. renderPage starts such pages from black, and flow
     * mode resets the height for them.
     */
    private boolean isBlankLayout() {
        return isSpecialLayout() && TextUtils.isEmpty(getPage().getTextContent());
    }

    private boolean isSpecialLayout() {
        // Layout types 2, 3 and 4 count as special.
        int layoutType = getBook().getLayoutType();
        return (layoutType == 2 || layoutType == 3
            || layoutType == 4);
    }

    //
    // 构造函数及构造辅助
    //

    public EpubPageDrawable(
        EpubTypesettingContext typesetting, EpubTextLayout layout, EpubPage layoutOptions,
        RenderCache renderCache, PageObserver observer) {
        // The order matters: the context is attached and the page added before the layout copy is
        // created from it. The typeset task is submitted last, so a callback arriving early finds
        // every field assigned.
        assert typesetting != null && layoutOptions != null;
        assert layout != null && layout.isValid();

        Logger2.get().check(isOwnerThread());

        this.context = typesetting;
        this.context.attach(TaskRunner2.current());
        this.context.addPage(this);
        // The page works on its own EpubTextLayout, built from the context and the given layout,
        // not on the passed layout itself.
        this.document = new EpubTextLayout(this.context, layout, 0L);
        this.style = layoutOptions;
        this.renderCache = renderCache;
        this.observer = observer;

        // Starts at the options' height; onPageLoaded can raise it in flow mode.
        this.pageHeight = context.getLayoutOptions().height;
        this.chapterPosition = this.context.submitTask(this.document, this);
    }

    /**
     * The full-page image, images and galleries are released and their references dropped.
     */
    final void releaseObjects() {
        // 释放列表
        if (fullPageImage != null) {
            fullPageImage.release();
            fullPageImage = null;
        }
        if (imageObjects != null) {
            for (EpubImage o : imageObjects) {
                o.release();
            }
            imageObjects = null;
        }
        if (galleries != null) {
            for (EpubGallery o : galleries) {
                o.release();
            }
            galleries = null;
        }
        if (multiCallouts != null) {
            for (EpubMultiCallout c : multiCallouts) {
                c.release();
            }
        }
        if (interactiveGifs != null) {
            for (EpubInteractiveGif o : interactiveGifs) {
                o.release();
            }
        }

        // 废弃的排版对象
        footnotes = null;
        // Footnotes and pre-texts have no release call and are only dereferenced.
        preTexts = null;
    }

    /**
     * The width is rounded up to an even number, so a width of 1081 becomes 1082; the height
     * follows pageHeight.
     */
    private Rect getRenderBounds() {
        Rect r = new Rect(0, 0, context.getLayoutOptions().width, pageHeight);
        if (r.width() % 2 != 0) {
            ++r.right;
        }
        return r;
    }

    /**
     * Returns the first gallery whose bounds contain the point, or null. Callers reach it only
     * when ready, so galleries is set.
     */
    private EpubGallery findGalleryAt(Point position) {
        assert galleries != null;

        EpubGallery gallery = null;
        for (int i = 0; i < galleries.length; ++i) {
            if (galleries[i].bounds.contains(position.x, position.y)) {
                gallery = galleries[i];
                break;
            }
        }
        return gallery;
    }

    /**
     * Returns the first gallery that contains the range; null sends callers to the page's own
     * text.
     */
    private EpubGallery findGalleryFor(EpubRange range) {
        assert galleries != null;

        EpubGallery currentGallery = null;
        for (int i = 0; i < galleries.length; ++i) {
            if (galleries[i].containsRange(range)) {
                currentGallery = galleries[i];
                break;
            }
        }

        return currentGallery;
    }

    /**
     * Sums the page arrays of all earlier chapters, then adds the page's place in its own chapter.
     * Example: chapters 0 to 2 with 12, 30 and 8 pages, and pageInChapter 4 in chapter 3, give
     * 12+30+8+4 = 54.
     */
    private long computeGlobalOffset(TypesetFuture location) {
        assert location != null && context.getPageCount() >= 0;

        long result = 0;
        for (int i = 0; i < location.chapterIndex; ++i) {
            result += context.chapterPages[i].length;
        }
        return location.pageInChapter + result;
    }

    /**
     * The book is reached through the layout context on every call rather than being stored.
     */
    final DkeBook getBook() {
        return context.getLayoutContext().getBook();
    }

    /**
     * Needs the galleries built first. Each gallery is switched through every cell to collect that
     * cell's footnotes, tagged with the gallery and cell index, and is then restored to its
     * original cell. Page footnotes follow, tagged -1, -1.
     */
    private void buildFootnotes(DkePage page) {
        assert footnotes == null;

        if (document.isEmpty()) {
            footnotes = new EpubFootnote[0];
        } else {
            // 优先构造图集内部的脚注，同时记录内部脚注所在的图集以及副本的位置。
            LinkedList<EpubFootnote> result = new LinkedList<>();
            for (int i = 0; i < galleries.length; ++i) {
                int curActiveCell = galleries[i].dkeGallery.getCurActiveCell();
                // 需遍历所有副本的脚注
                for (int j = 0; j < galleries[i].dkeGallery.getCellCount(); ++j) {
                    // 切换到该副本后获取其脚注
                    galleries[i].dkeGallery.setCurActiveCell(j);
                    // 获取脚注
                    DkeHitTestInfo[] dkeFootnotes = galleries[i].dkeGallery.getFootnotes();
                    assert dkeFootnotes != null;
                    for (int k = 0; k < dkeFootnotes.length; ++k) {
                        result.add(new EpubFootnote(this, dkeFootnotes[k], i, j));
                    }
                }
                // 将图集恢复为原副本
                galleries[i].dkeGallery.setCurActiveCell(curActiveCell);
            }
            // 处理图集外部的脚注
            final DkeHitTestInfo[] dkeFootnotes = page.getFootnotes();
            assert dkeFootnotes != null;
            for (int i = 0; i < dkeFootnotes.length; ++i) {
                result.add(new EpubFootnote(this, dkeFootnotes[i], -1, -1));
            }

            footnotes = result.toArray(new EpubFootnote[0]);
        }
    }

    /**
     * hitTestImages must already be set by onPageLoaded.
     */
    private void buildImageObjects(DkePage page) {
        assert imageObjects == null;

        if (imageObjects == null) {
            if (document.isEmpty()) {
                imageObjects = new EpubImage[0];
            } else {
                // 判断页面是否为全屏图像页面
                final int chapterType = getBook().getChapterType(chapterPosition.chapterIndex);
                // Chapter types 5 and 6 with at least one hit-test image take only the first one,
                // as the full-page image, and get no plain images.
                if ((chapterType == 5 || chapterType == 6) && hitTestImages.length > 0) {
                    // 全屏图片页面，只取第一个图片作为满页图片
                    fullPageImage = new EpubFullPageImage(this, hitTestImages[0], chapterType);
                    imageObjects = new EpubImage[0];
                } else {
                    // 通常的页面，可能包含多个图片，在对应的位置显示。
                    List<EpubImage> list = new ArrayList<>(hitTestImages.length);
                    for (int i = 0; i < hitTestImages.length; ++i) {
                        // On other pages, only hit-test objects of type 2, 3 or 5 become image
                        // objects, kept in page order.
                        if (hitTestImages[i].mObjType == 2
                            || hitTestImages[i].mObjType == 3
                            || hitTestImages[i].mObjType == 5) {
                            list.add(new EpubImage(this, hitTestImages[i]));
                        }
                    }
                    imageObjects = list.toArray(new EpubImage[0]);
                }
            }
        }
    }

    /**
     * Creates one EpubMedia per media hit-test entry, in the same order.
     */
    private void buildMedias(DkePage page) {
        assert medias == null;

        if (medias == null) {
            if (document.isEmpty()) {
                medias = new EpubMedia[0];
            } else {
                final DkeHitTestInfo[] dkeMedias = page.getMedias();
                assert dkeMedias != null;
                EpubMedia[] result = new EpubMedia[dkeMedias.length];
                for (int i = 0; i < result.length; ++i) {
                    result[i] = new EpubMedia(this, dkeMedias[i]);
                }
                medias = result;
            }
        }
    }

    /**
     * Creates one EpubPreText per DkePreText; the array index is the id getPreText takes.
     */
    private void buildPreTexts(DkePage page) {
        assert preTexts == null;

        if (preTexts == null) {
            if (document.isEmpty()) {
                preTexts = new EpubPreText[0];
            } else {
                // 获取最新的文本列表
                final DkePreText[] dkePreTexts = page.getPreTexts();
                assert dkePreTexts != null;
                // 构造文本排版
                EpubPreText[] result = new EpubPreText[dkePreTexts.length];
                for (int i = 0; i < result.length; ++i) {
                    result[i] = new EpubPreText(this, dkePreTexts[i]);
                }
                preTexts = result;
            }
        }
    }

    /**
     * Creates one EpubMultiCallout per DkeMultiCallout; the array index is the id getMultiCallout
     * takes.
     */
    private void buildMultiCallouts(DkePage page) {
        assert multiCallouts == null;

        if (multiCallouts == null) {
            if (document.isEmpty()) {
                multiCallouts = new EpubMultiCallout[0];
            } else {
                // 获取最新的多重批注列表
                final DkeMultiCallout[] dkeMultiCallout = page.getMultiCallouts();
                assert dkeMultiCallout != null;
                // 构造多重批注排版
                EpubMultiCallout[] result = new EpubMultiCallout[dkeMultiCallout.length];
                for (int i = 0; i < dkeMultiCallout.length; ++i) {
                    result[i] = new EpubMultiCallout(this, dkeMultiCallout[i]);
                }
                multiCallouts = result;
            }
        }
    }

    /**
     * Creates one EpubInteractiveGif per DkeInteractiveGifImage; the array index is the id
     * getInteractiveGif takes.
     */
    private void buildInteractiveGifs(DkePage page) {
        assert interactiveGifs == null;

        if (interactiveGifs == null) {
            if (document.isEmpty()) {
                interactiveGifs = new EpubInteractiveGif[0];
            } else {
                // 获取最新的交互gif触点列表
                final DkeInteractiveGifImage[] dkeGifs = page.getInteractiveGifImages();
                assert dkeGifs != null;
                // 构造交互gif排版
                EpubInteractiveGif[] result = new EpubInteractiveGif[dkeGifs.length];
                for (int i = 0; i < dkeGifs.length; ++i) {
                    result[i] = new EpubInteractiveGif(this, dkeGifs[i]);
                }
                interactiveGifs = result;
            }
        }
    }

    /**
     * Creates one EpubGallery per DkeGallery. The array index is the gallery index that footnotes
     * record and getGallery takes.
     */
    private void buildGalleries(DkePage page) {
        assert galleries == null;

        if (galleries == null) {
            if (document.isEmpty()) {
                galleries = new EpubGallery[0];
            } else {
                // 获取最新的图集描述列表
                final DkeGallery[] dkeGalleries = page.getGalleries();
                assert dkeGalleries != null;
                // 构造图集排版
                EpubGallery[] result = new EpubGallery[dkeGalleries.length];
                for (int i = 0; i < result.length; ++i) {
                    result[i] = new EpubGallery(this, dkeGalleries[i]);
                }
                galleries = result;
            }
        }
    }

    private void sortRects(Rect[] rects) {
        // 按书写方向对矩形排序。
        final Comparator<Rect> comparator;
        final int writingMode = getBook().getWritingMode();
        // Writing mode 2 sorts with VerticalLrRectComparator, mode 1 with
        // VerticalRlRectComparator, and any other mode with HorizontalRectComparator.
        if (writingMode == 2) {
            comparator = new VerticalLrRectComparator(this);
        } else if (writingMode == 1) {
            comparator = new VerticalRlRectComparator(this);
        } else {
            comparator = new HorizontalRectComparator(this);
        }

        Arrays.sort(rects, comparator);
    }

    /**
     * Reuses a finished image when the cache has one; otherwise submits a PageRenderJob for this
     * page. Both results are unlocked at once, since the page only tracks its background task
     * without holding it.
     */
    private RenderTask createBackRender() {
        RenderTask backRender;

        Rect margins = getRenderBounds();
        backRender = renderCache.reuseOrRender(
            context, document, margins, style, 1.0f, getBackgroundBitmap());
        if (backRender != null) {
            renderCache.unlockTask(backRender);
            // A reused but unfinished task is not kept; a new render is submitted instead.
            if (backRender.getCompleteness(margins, 1.0f) == Integer.MAX_VALUE) {
                // 已经存在完成的图像
                return backRender;
            }
        }
        backRender = renderCache.submitRender(
            context, document, margins, style, 1.0f, getBackgroundBitmap(), new PageRenderJob(this));
        renderCache.unlockTask(backRender);

        return backRender;
    }

    /**
     * The base bitmap is black for a blank special layout, otherwise a copy of lastFrame when one
     * is given, otherwise transparent.
     */
    private void renderPage(Bitmap bitmap, Bitmap lastFrame) {
        assert bitmap != null;
        assert style != null;
        assert context.active;

        // 先准备底图
        if (isBlankLayout()) {
            bitmap.eraseColor(Color.BLACK);
        } else if (lastFrame != null) {
            // 有前一帧图像，直接用前一帧图像
            synchronized (lastFrame) {
                // The copy happens under lastFrame's monitor and skips a recycled bitmap, which
                // leaves the bitmap's existing pixels.
                if (!lastFrame.isRecycled()) {
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(lastFrame, 0, 0, null);
                }
            }
        } else {
            bitmap.eraseColor(0x00000000);
        }
        int chapterType = getBook().getChapterType(chapterPosition.chapterIndex);

        // For chapter types 5 and 6, only the base bitmap is prepared and nothing more is drawn
        // here.
        if (chapterType == 5 || chapterType == 6) {
            // 全屏图像页面不在此绘制。
        } else {
            ah_setup:
            {
            }
            // The conversion flag is set on the shared kernel before each render, so this page
            // draws with its own style's setting.
            EpubLibrary.get().getKernel().setChsToCht(style.useTraditionalChinese);
            DkePage page = getPage();
            assert page != null;
            if (page != null) {
                DkFlowRenderOption ro = new DkFlowRenderOption();
                // 填充绘图选项
                fillRenderOption(ro, bitmap, style);
                // The context is prepared before rendering and read afterwards. extraMarks and
                // extraNotes hold the entries it collected, which getMarks and getNotes then
                // return.
                context.prepare();
                page.render(ro);
                this.extraMarks = context.getContentEntries();
                this.extraNotes = context.getMediaItems();

                // 设置内核绘制的页面的状态
                renderStatus = page.checkRenderStatus();
                // Bit 0 of the status is discarded, so a status of 1 alone counts as zero.
                renderStatus &= ~1;
                if ((page instanceof DkeErrorPage) || !extraNotes.isEmpty()) {
                    // The gray mask applies only to an error page or a page with media items, with
                    // a non-zero status, outside chapter type 2. Its alpha is round(0.05*255) =
                    // 13.
                    if (renderStatus != 0L && getBook().getChapterType(chapterPosition.chapterIndex) != 2) {
                        // 为未能加载的图片绘制灰色遮罩
                        Canvas canvas = new Canvas(bitmap);
                        Paint paint = (Paint) ViewUtils.sSecondaryPool.acquire();
                        paint.setColor(Color.argb(Math.round(0.05f * 255), 0, 0, 0));
                        for (EpubResource annotation : (List<EpubResource>) extraNotes) {
                            // A resource that failed or has no data is matched to a hit-test image
                            // by source path; only the first match per resource is masked.
                            if (annotation.isFailed() || annotation.getData() == null) {
                                for (DkeHitTestInfo dkeHitTestInfo : hitTestImages) {
                                    if (dkeHitTestInfo.mSrcImagePath.equals(annotation.getSource().path)) {
                                        canvas.drawRect(dkeHitTestInfo.mBoundingBox.toRect(), paint);
                                        break;
                                    }
                                }
                            }
                        }
                        // The paint is borrowed from the shared pool and returned once the masks
                        // are drawn.
                        ViewUtils.sSecondaryPool.release(paint);
                    }

                    // 通知观察者
                    if (observer != null) {
                        // The observer is notified with a null first argument whenever this branch
                        // runs, whether or not a mask was drawn.
                        observer.onPageInvalidated(null, this);
                    }
                }
            }
        }
    }

    private void fillRenderOption(
        DkFlowRenderOption ro, Bitmap bitmap, EpubPage style) {
        // The size comes from the bitmap the page is drawn into.
        ro.mWidth = bitmap.getWidth();
        ro.mHeight = bitmap.getHeight();
        ro.mBitmap = bitmap;
        ro.mNightColor = new DkArgbColor(style.nightColor);
        // Chapter type 2 turns both night optimizations off; other chapters take them from the
        // style.
        if (getBook().getChapterType(chapterPosition.chapterIndex) != 2) {
            ro.mOptimizeForNight = style.optimizeForNight;
            ro.mOptimizeForDarkBackground = style.optimizeForDarkBackground;
        } else {
            // 此类篇章不使用夜间模式增强
            ro.mOptimizeForNight = false;
            ro.mOptimizeForDarkBackground = false;
        }
        // A zero text color passes null instead of a color.
        if (style.textColor == 0) {
            ro.mTextColor = null;
        } else {
            ro.mTextColor = new DkArgbColor(style.textColor);
        }
    }

    private DkePage getPage() {
        // The page is looked up anew on each call from the chapter index and page number; nothing
        // is cached here.
        return getBook().getPageOfChapterEx(chapterPosition.chapterIndex, chapterPosition.pageInChapter);
    }

    //
    // 私有成员变量及其辅助
    //

    static final String loadPicTag = EpubPageDrawable.class.getName() + ".loadPic";
    /**
     * The shared typesetting context, which also provides layout options, page counts and links.
     */
    final EpubTypesettingContext context;
    /**
     * This page's own layout, created in the constructor.
     */
    final EpubTextLayout document;
    /**
     * Replaced by setStyle; render tasks are matched against it by identity.
     */
    EpubPage style = null;
    /**
     * Set from submitTask, then from onPageLoaded; its cancellation ends readiness.
     */
    TypesetFuture chapterPosition = null;
    // 渲染上下文
    private List extraMarks = Collections.emptyList();
    /**
     * Filled by renderPage; its items are read as EpubResource for the gray mask.
     */
    private List extraNotes = Collections.emptyList();
    /**
     * ready means the page can answer queries. initialized, once set, only means onPageLoaded has
     * run, and drawContent branches on it.
     */
    boolean ready = false;
    boolean initialized = false;
    private boolean dummyPage = false;
    private boolean errorPage = false;
    private boolean stuffingPage = false;
    /**
     * Holds -1 only until the constructor copies the options' height.
     */
    private int pageHeight = -1;
    /**
     * The zero-based page index in the whole book, or -1 while unknown.
     */
    private long pageIndex = -1;
    // 排版结果信息
    private String headerText = null;
    /**
     * pageNumberText and progressText are built only in drawContent, and only while null.
     */
    private String pageNumberText = null;
    private String progressText = null;
    /**
     * Raw hit-test data of the page, the source for image objects and for matching masked images.
     */
    private DkeHitTestInfo[] hitTestImages = null;
    private EpubFullPageImage fullPageImage = null;
    private EpubImage[] imageObjects = null;
    /**
     * Ordered with gallery footnotes first, then page footnotes.
     */
    private EpubFootnote[] footnotes = null;
    private EpubMedia[] medias = null;
    private EpubGallery[] galleries = null;
    private EpubMultiCallout[] multiCallouts = null;
    private EpubInteractiveGif[] interactiveGifs = null;
    private EpubPreText[] preTexts = null;
    // 图像渲染的基本信息
    private RenderTask currentRender = null;
    /**
     * nextRender is the unlocked background task; currentRender is the foreground task drawn each
     * frame and handed back in release.
     */
    private RenderTask nextRender = null;
    /**
     * The status from the last renderPage with bit 0 cleared. A non-zero value keeps an empty
     * chapter from counting as finished.
     */
    private long renderStatus = 0;
    private final RenderCache renderCache;
    /**
     * Told by renderPage when masks may have changed; may be null.
     */
    final PageObserver observer;
}
