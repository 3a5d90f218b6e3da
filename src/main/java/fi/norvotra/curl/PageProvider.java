/*
 * Supplies bitmaps for pages and the background by CurlAnchor, steps an anchor to its next or
 * previous page, and receives notifications after frames, flips, surface changes and page size
 * changes.
 */
package fi.norvotra.curl;

import android.graphics.Bitmap;

public interface PageProvider {
    void afterDrawFrame();
    void afterFlip(boolean right);
    void afterSurfaceChanged();
    void flipPage(CurlDirection direction);
    Bitmap getBackgroundBitmap();
    Bitmap getPageBitmap(CurlAnchor anchor);
    CurlAnchor nextPageAnchor(CurlAnchor anchor);
    void onPageSizeChanged(int width, int height);
    CurlAnchor prevPageAnchor(CurlAnchor anchor);
}
