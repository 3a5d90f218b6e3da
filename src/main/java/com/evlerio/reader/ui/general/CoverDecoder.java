/*
 * Produces a cover bitmap for a local book file. For EPUB it decodes the embedded cover image and
 * falls back to the bundled default cover. For PDF it renders the first page and fits it into the
 * cover grid size. Any result wider than 300 pixels is then scaled down to 300 wide, keeping its
 * aspect ratio. CoverRenderTask calls decodeCover on the cover queue and saves the returned
 * bitmap.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;

import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkRenderInfo;
import com.evlerio.kernel.epublib.DKFileInfo;
import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.kernel.pdflib.DkPdfLib;
import com.evlerio.kernel.pdflib.DkpBook;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.bitmap.BitmapHelper;
import com.evlerio.reader.domain.document.layout.PdfEngine;
import com.evlerio.resources.DrawableIds;
import com.evlerio.resources.ResourceIds;

import java.io.File;

public class CoverDecoder {
    private final Context context;

    public CoverDecoder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    /**
     * Returns null when the file is missing or its name ends in neither epub nor pdf. The
     * extension check is case-insensitive, and filePath may be a URI or a plain path because only
     * its path part is used.
     */
    public Bitmap decodeCover(String filePath, Bitmap.Config colorFormat, String bookKey) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = colorFormat;
        File file = new File(Uri.parse(filePath).getPath());
        Bitmap cover = null;
        if (!file.exists()) {
            return null;
        }
        if (file.getName().toLowerCase().endsWith("epub")) {
            DkeBook dkeBook = new DkeBook(file.toString(), ReaderEnv.get().getTempDirectory().toString(), null, (byte[][]) null);
            // An invalid EPUB, or one with an empty cover entry, leaves cover null, so the default
            // drawable below is used instead. The book is closed only after its cover bytes have
            // been decoded.
            if (dkeBook.isValid()) {
                DKFileInfo dkFileInfo = new DKFileInfo();
                dkeBook.getBookCover(dkFileInfo);
                if (dkFileInfo.dataLength > 0L) {
                    cover = BitmapHelper.decodeByteArrayWithOptions(getContext(), dkFileInfo.data, 0, dkFileInfo.data.length, options);
                }
                dkeBook.close();
            }
            if (cover == null) {
                cover = BitmapFactory.decodeResource(getResources(), DrawableIds.general__book_cover_view__evlerio_cover, options);
            }
        } else if (file.getName().toLowerCase().endsWith("pdf")) {
            DkPdfLib pdfLib = PdfEngine.getInstance().getPdfLib();
            DkpBook dkpBook = pdfLib.openBook(file.getAbsolutePath());
            // The system font file is registered as the default font under two identifiers before
            // the page is rendered.
            dkpBook.setDefaultFont(ReaderEnv.get().getSystemFontFile().getAbsolutePath(), 134);
            dkpBook.setDefaultFont(ReaderEnv.get().getSystemFontFile().getAbsolutePath(), 0);
            int width = (int) getResources().getDimension(ResourceIds.general__shared__cover_grid_width);
            int height = (int) getResources().getDimension(ResourceIds.general__shared__cover_grid_height);
            // The larger ratio makes the page fill the grid in both directions. For a 100x140 grid
            // and a 600x800 page the ratios are 0.1667 and 0.175, so scale is 0.175 and the
            // rendered bitmap is 105x140.
            float scale = Math.max((width * 1.0f) / dkpBook.getPageWidth(1), (height * 1.0f) / dkpBook.getPageHeight(1));
            Bitmap bitmap = BitmapHelper.createBitmap(Math.round(dkpBook.getPageWidth(1) * scale), Math.round(dkpBook.getPageHeight(1) * scale), colorFormat);
            // -1 is opaque white as an ARGB int, so parts of the page that the renderer leaves
            // unpainted come out white.
            bitmap.eraseColor(-1);
            DkRenderInfo dkRenderInfo = new DkRenderInfo();
            dkRenderInfo.mPageNum = 1L;
            dkRenderInfo.mPageRect = new DkBox(0.0f, 0.0f, dkpBook.getPageWidth(1), dkpBook.getPageHeight(1));
            dkRenderInfo.mScale = scale;
            dkRenderInfo.mBitmap = bitmap;
            dkpBook.renderFixedPage(dkRenderInfo);
            pdfLib.closeBook(dkpBook);
            // The final cover always has exactly the grid size, so the rendered page is stretched
            // into it.
            cover = BitmapHelper.createBitmap(width, height, colorFormat);
            Canvas canvas = new Canvas(cover);
            Rect grid = new Rect(0, 0, width, height);
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // A landscape render is cropped to its centred square before stretching. At 200x140,
            // startX is 30 and the source rect spans 30 to 170.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                int startX = (bitmap.getWidth() - bitmap.getHeight()) / 2;
                rect.set(startX, 0, bitmap.getWidth() - startX, bitmap.getHeight());
            }
            canvas.drawBitmap(bitmap, rect, grid, null);
            bitmap.recycle();
        }
        // Caps the width at 300, so a 600x800 cover becomes 300x400. The original is recycled
        // because only the scaled copy is returned.
        if (cover != null && cover.getWidth() > 300) {
            int height = Math.round(300.0f / cover.getWidth() * cover.getHeight());
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(cover, 300, height, false);
            cover.recycle();
            cover = scaledBitmap;
        }
        return cover;
    }
}
