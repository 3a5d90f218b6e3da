/*
 * Cache task that sizes its bitmap as the source's bounds times its scale and fills it by having
 * the owning BitmapRenderer draw that region at that scale. For example, bounds of 200 by 100 at
 * scale 1.5 give a 300 by 150 bitmap, with Math.round settling fractional sizes.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Bitmap;

import com.evlerio.reader.common.cache.BitmapTask;
import com.evlerio.reader.common.cache.ScaledRegion;

class BitmapRenderTask extends BitmapTask {
    final BitmapRenderer owner;
    final ScaledRegion renderSource;

    public BitmapRenderTask(BitmapRenderer owner, RenderSource source) {
        super(Math.round(source.getBounds().width() * source.getScale()), Math.round(source.getBounds().height() * source.getScale()), owner.config);
        this.owner = owner;
        this.renderSource = source;
    }

    @Override
    protected void renderInto(Bitmap bitmap) {
        this.owner.drawTile(bitmap, this.renderSource.getBounds(), this.renderSource.getScale());
    }

    @Override
    protected void onRecycle() {
    }
}
