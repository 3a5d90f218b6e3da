/*
 * A scene that holds one background model and, after setDefaultSelect, one item model obtained
 * from the adapter, along with a status value that callers set and read. setAdapter must be called
 * before setDefaultSelect, because the selection reads the adapter's count and items. The
 * background transform is computed from the viewport size at the moment the model is set.
 */
package com.evlerio.reader.ui.general;

public class GlGallery extends GlScene implements GlItemHost {
    private GlGalleryStatus status;
    private GlModel backgroundModel;
    private GlGalleryAdapter adapter;

    private GlGalleryItem itemHolder;
    private GlModel itemModel;

    private int viewportWidth, viewportHeight;
    private int selectedIndex;
    /**
     * Starts out equal to selectedIndex when a default selection is made.
     */
    private int focusIndex;

    public enum GlGalleryStatus {
        Opening,
        Watching,
        Closing,
        Closed
    }

    public GlGallery() {

    }

    public GlGalleryStatus getGlGalleryStatus() {
        return status;
    }

    public int getViewportWidth() {
        return viewportWidth;
    }

    public int getViewportHeight() {
        return viewportHeight;
    }

    public void setGlGalleryStatus(GlGalleryStatus status) {
        this.status = status;
    }

    public void setBackgroundModel(GlBackgroundModel model) {
        // Removing the previous model first keeps at most one background in the scene.
        if (backgroundModel != null)
            removeModel(backgroundModel);
        backgroundModel = model;
        addModel(backgroundModel, createBackgroundTransform(model));
    }

    public void setAdapter(GlGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDefaultSelect(int default_index) {
        assert (adapter != null);
        // Only indexes from 0 to count-1 are accepted; any other value leaves the selection and
        // the scene unchanged.
        if (default_index >= 0 && default_index <= adapter.getCount() - 1) {
            selectedIndex = default_index;
            focusIndex = selectedIndex;
            itemHolder = adapter.getItem(selectedIndex, this, false);
            itemModel = itemHolder.getModel();
            addModel(itemHolder.getModel(), itemHolder.getTransform());
        }
    }

    private GlTransform createBackgroundTransform(GlBackgroundModel model) {
        // Centers the background in the viewport: for 1080x1920 the position is (540, 960, 1).
        return new GlTransform(new float[] { (float) viewportWidth / 2, (float) viewportHeight / 2, 1 }, 0,
                1, 1f);
    }
}
